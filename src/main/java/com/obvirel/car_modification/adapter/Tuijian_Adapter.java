/*
 * Shows RecommedMoreBean entries as cards with an image, an optional title and a price. Tapping a
 * card opens ShopDetail_Activity for that entry's gdsId. onCreateViewHolder inflates item_tuijian
 * into a RechargeHolder, whose fields ButterKnife fills. onBindViewHolder casts the holder back to
 * RechargeHolder and fills it from the list entry at that position. The list passed to the
 * constructor is kept as the same reference, so changes the caller makes to it show up after a
 * notify call.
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
import com.obvirel.car_modification.activity.ShopDetail_Activity;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.RecommedMoreBean;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class Tuijian_Adapter extends RecyclerView.Adapter<Tuijian_Adapter.ViewHolder> {
    /**
     * May be null. getItemCount then reports 0 and onBindViewHolder is never reached.
     */
    private List<RecommedMoreBean> RecommedMoreBeanlist;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    public Tuijian_Adapter(Context context, List<RecommedMoreBean> list) {
        this.mContext = context;
        this.RecommedMoreBeanlist = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Loads through the application instance, so the request follows the application's lifecycle
     * rather than an activity's. A failed load shows default_img.
     */
    private void bringGlide(String str, ImageView imageView) {
        RequestOptions imageOptions = new RequestOptions().error(R.drawable.default_img);
        Glide.with(TtApplication.getInstance()).load(str).apply(imageOptions).into(imageView);
    }

    @Override
    public int getItemCount() {
        List<RecommedMoreBean> list = this.RecommedMoreBeanlist;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Reached only for positions below getItemCount, so the list is non-null here.
        final RecommedMoreBean recommedMoreBean = this.RecommedMoreBeanlist.get(i);
        // Safe only because onCreateViewHolder always returns a RechargeHolder.
        RechargeHolder rechargeHolder = (RechargeHolder) viewHolder;
        // The else branch must reset VISIBLE. A recycled holder may still be GONE from an earlier
        // entry with no title.
        if (Tool.isNullString(recommedMoreBean.getTitle())) {
            rechargeHolder.Tv_title.setVisibility(View.GONE);
        } else {
            rechargeHolder.Tv_title.setVisibility(View.VISIBLE);
            rechargeHolder.Tv_title.setText(recommedMoreBean.getTitle());
        }
        // Prefixes the yuan sign to whatever getPrice returns, e.g. 88 becomes "￥88".
        rechargeHolder.Tv_price.setText("￥" + recommedMoreBean.getPrice());
        bringGlide(recommedMoreBean.getUrl(), rechargeHolder.item_img);
        // A new listener is set on every bind and captures this bind's bean. A recycled card
        // therefore opens the entry it currently shows.
        rechargeHolder.LL_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Tuijian_Adapter.this.mContext, ShopDetail_Activity.class);
                intent.putExtra("gdsId", recommedMoreBean.getGdsId());
                Tuijian_Adapter.this.mContext.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with the parent but not attached to it, so the item takes layout params that
        // suit the RecyclerView.
        return new RechargeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tuijian, viewGroup, false));
    }

    public class RechargeHolder extends ViewHolder {
        LinearLayout LL_bg;
        TextView Tv_price;
        TextView Tv_title;
        ImageView item_img;

        public RechargeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void itemClick(int i);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
