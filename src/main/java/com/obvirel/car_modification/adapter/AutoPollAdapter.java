/*
 * Shows a list of ZiXunBean items in a RecyclerView. onCreateViewHolder inflates item_zixunl into
 * a RechargeHolder whose views ButterKnife fills. onBindViewHolder then copies the bean at the
 * given position into those views and loads its image with Glide. Tapping a row opens
 * ShowZiXunDetailActivity with that item's infoId. The constructor keeps a reference to the list,
 * which is read again on each bind and click, and a null list gives zero items.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.ShowZiXunDetailActivity;
import com.obvirel.car_modification.bean.ZiXunBean;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class AutoPollAdapter extends RecyclerView.Adapter<AutoPollAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private List<ZiXunBean> mZiXunBeanList;
    public AutoPollAdapter(Context context, List<ZiXunBean> list) {
        mContext = context;
        mZiXunBeanList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ZiXunBean bean = mZiXunBeanList.get(position);
        // The cast holds because onCreateViewHolder creates only RechargeHolder instances.
        RechargeHolder rechargeHolder = (RechargeHolder) holder;
        // Each text view is hidden when its value is reported empty and shown otherwise. The
        // explicit VISIBLE branch is needed because a recycled holder may still be hidden from an
        // earlier row.
        if (Tool.isNullString(bean.getTitle()) ){
            rechargeHolder.TvTitle.setVisibility(View.GONE);
        }else {
            rechargeHolder.TvTitle.setVisibility(View.VISIBLE);
            rechargeHolder.TvTitle.setText(bean.getTitle());
        }
        if (Tool.isNullString(bean.getCreateDate()) ){
            rechargeHolder.Tvdate.setVisibility(View.GONE);
        }else {
            rechargeHolder.Tvdate.setVisibility(View.VISIBLE);
            rechargeHolder.Tvdate.setText(bean.getCreateDate());
        }
        // The page view count is turned into text by concatenation, both for this check and for
        // the display.
        if (Tool.isNullString(bean.getPageView() + "") ){
            rechargeHolder.TvpageView.setVisibility(View.GONE);
        }else {
            rechargeHolder.TvpageView.setVisibility(View.VISIBLE);
            rechargeHolder.TvpageView.setText(bean.getPageView() + "");
        }
        // skipMemoryCache(true) makes Glide bypass its in-memory cache for this load, and
        // default_img is shown while loading and when the load fails.
        Glide.with(mContext).load(bean.getMasterImg()).skipMemoryCache(true).placeholder(R.drawable.default_img).error(R.drawable.default_img).into(rechargeHolder.Img_Icon);

        rechargeHolder.Ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns early when ClickFastUtil.isFastClick reports true, so such a tap starts
                // no activity.
                if (ClickFastUtil.isFastClick()) {
                    return;
                }
                Intent mIntent = new Intent(mContext, ShowZiXunDetailActivity.class);
                // The list is read again at click time, using the position captured when the row
                // was bound, so the infoId comes from whichever item is at that index when the tap
                // happens.
                mIntent.putExtra("infoId", mZiXunBeanList.get(position).getInfoId());
                mContext.startActivity(mIntent);
            }
        });

    }

    @Override
    public int getItemCount() {
        int i = mZiXunBeanList == null ? 0 : mZiXunBeanList.size();
        return i;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot set to false, because RecyclerView
        // attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zixunl, parent, false);
        ViewHolder holder = new RechargeHolder(view);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Views are filled in by the generated AutoPollAdapter$RechargeHolder$$ViewBinder.
     */
    public class RechargeHolder extends ViewHolder {
        ImageView Img_Icon;
        TextView TvpageView;
        TextView Tvdate;
        TextView TvTitle;

        LinearLayout Ll_item;

        public RechargeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
