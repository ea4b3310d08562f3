/*
 * Lists nearby stores as cards, using at most the first two entries of the store list. Each bind
 * fills the name, distance and address, and hides any field that Tool.isNullString reports as
 * empty. It also loads the logo with Glide and makes the whole card open Store_Detail_Activity for
 * that store's id. Rows are always RechargeHolder instances, built in onCreateViewHolder from
 * item_girl.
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

import com.bumptech.glide.Glide;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Store_Detail_Activity;
import com.obvirel.car_modification.bean.StoreDetailBean;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import java.util.List;

/**
 * LocalGirlAdapter
 */
public class LocalGirlAdapter extends RecyclerView.Adapter<LocalGirlAdapter.ViewHolder> {

    private Context mContext;

    private List<StoreDetailBean> mStoreBeanList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;


    public LocalGirlAdapter(Context context, List<StoreDetailBean> tongpeiBeanLists) {
        mContext = context;
        mStoreBeanList = tongpeiBeanLists;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // shows at most two stores
        return mStoreBeanList == null ? 0 : Math.min(2, mStoreBeanList.size());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        final StoreDetailBean bean = mStoreBeanList.get(i);
        RechargeHolder gHolder = (RechargeHolder) holder;

        // Visibility is set in both branches because holders are recycled. A row that hid its name
        // for one store must show it again for the next store.
        if (Tool.isNullString(bean.getStoreName())) {
            gHolder.Tv_name.setVisibility(View.GONE);
        } else {
            gHolder.Tv_name.setVisibility(View.VISIBLE);
            gHolder.Tv_name.setText(bean.getStoreName());
        }
        if (Tool.isNullString(bean.getDistance())) {
            gHolder.Tv_distance.setVisibility(View.GONE);
        } else {
            gHolder.Tv_distance.setVisibility(View.VISIBLE);
            // The distance is shown as given with a km suffix, so "1.5" becomes "1.5km". No
            // rounding or unit conversion is done.
            gHolder.Tv_distance.setText(bean.getDistance() + "km");
        }

        if (Tool.isNullString(bean.getAddress())) {
            gHolder.Tv_address.setVisibility(View.GONE);
        } else {
            gHolder.Tv_address.setVisibility(View.VISIBLE);
            gHolder.Tv_address.setText(bean.getAddress());
        }

        // With the default_img placeholder and error image, a missing or failing logo shows the
        // default image. The memory cache is skipped on every load.
        Glide.with(mContext)
                .load(bean.getLogo())
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(gHolder.store_Img);


        // The listener is replaced on every bind and captures this row's bean, so a tap always
        // uses the store the row is showing now.
        gHolder.LL_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When ClickFastUtil.isFastClick returns true, the tap is ignored and no activity
                // starts.
                if (ClickFastUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, Store_Detail_Activity.class);
                // Store_Detail_Activity receives the store id under the extra key storeId.
                intent.putExtra("storeId", bean.getStoreId());
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_girl, parent, false);
        return new RechargeHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class RechargeHolder extends ViewHolder {

        ImageView store_Img;
        TextView Tv_name;
        TextView Tv_distance;
        TextView Tv_address;

        LinearLayout LL_item;

        public RechargeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

}
