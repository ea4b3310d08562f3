/*
 * Shows nearby stores from a list of StoreDetailBean in an AdapterView. For each position, getView
 * has onCreateViewHolder inflate item_storelist into a RechargeHolder, which is tagged on the
 * view. onBindViewHolder then fills in name, distance, address and logo, hiding any text whose
 * value Tool.isNullString flags. Tapping a row's Tv_show view opens Store_Detail_Activity for that
 * store's id, and ClickFastUtil.isFastClick gates each tap.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Store_Detail_Activity;
import com.obvirel.car_modification.bean.StoreDetailBean;
import com.obvirel.car_modification.fragment.ShoppingCart_Fragment;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import java.util.List;

/**
 * 附近门店
 */
public class StoreList_Adapter extends BaseAdapter {


    public ShoppingCart_Fragment mShoppingCart_Fragment;
    private Context mContext;

    private LayoutInflater mLayoutInflater;
    /**
     * Held by reference as passed in. A null list yields zero rows in getCount, but getItem and
     * onBindViewHolder index it directly.
     */
    private List<StoreDetailBean> mStoreBeanList;

    private boolean isedit;
    private int selectCount = 0;

    /**
     * mContext is used to start an activity from row taps, so an Activity context is expected
     * here. Starting from any other context requires FLAG_ACTIVITY_NEW_TASK, and the tap handler
     * does not add it.
     */
    public StoreList_Adapter(Context context, List<StoreDetailBean> goodsBeanList) {
        this.mContext = context;
        this.isedit = isedit;
        this.mStoreBeanList = goodsBeanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mStoreBeanList == null ? 0 : mStoreBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mStoreBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ViewHolder viewHolder = onCreateViewHolder(convertView, parent, type);
        onBindViewHolder(viewHolder, type, position);
        return viewHolder.itemView;
    }

    public interface OnItemClickListener {
        void itemClick(int index);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }


    public class RechargeHolder extends ViewHolder {

        ImageView store_Img;
        TextView Tv_name;
        TextView Tv_distance;
        TextView Tv_address;
        TextView Tv_show;
        View View_dis;

        public RechargeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private void onBindViewHolder(ViewHolder holder, int type, int position){
        StoreDetailBean storebean = mStoreBeanList.get(position);
        RechargeHolder rechargeHolder = (RechargeHolder) holder;


        // Visibility is set in both branches, so each row's state follows only its own bean.
        if (Tool.isNullString(storebean.getStoreName())) {
            rechargeHolder.Tv_name.setVisibility(View.GONE);
        } else {
            rechargeHolder.Tv_name.setVisibility(View.VISIBLE);
            rechargeHolder.Tv_name.setText(storebean.getStoreName());
        }
        // Distance and the View_dis divider are hidden or shown together. A distance of 3.5 is
        // shown as 3.5km.
        if (Tool.isNullString(storebean.getDistance())) {
            rechargeHolder.Tv_distance.setVisibility(View.GONE);
            rechargeHolder.View_dis.setVisibility(View.GONE);
        } else {
            rechargeHolder.Tv_distance.setVisibility(View.VISIBLE);
            rechargeHolder.View_dis.setVisibility(View.VISIBLE);
            rechargeHolder.Tv_distance.setText(storebean.getDistance() + "km");
        }
        if (Tool.isNullString(storebean.getAddress())) {
            rechargeHolder.Tv_address.setVisibility(View.GONE);
        } else {
            rechargeHolder.Tv_address.setVisibility(View.VISIBLE);
            rechargeHolder.Tv_address.setText(storebean.getAddress());
        }
        // skipMemoryCache(true) makes Glide bypass its memory cache for logos. default_img shows
        // while the logo loads and stays if the load fails.
        Glide.with(mContext).load(storebean.getLogo()).skipMemoryCache(true)
                .error(R.drawable.default_img).placeholder(R.drawable.default_img).into( rechargeHolder.store_Img);
        // 打开门店详情
        rechargeHolder.Tv_show.setOnClickListener(new View.OnClickListener() {
            // The listener captures this row's bean, so the store id sent is the one bound at this
            // position.
            @Override
            public void onClick(View v) {
                // When ClickFastUtil.isFastClick returns true, the tap is dropped and nothing
                // opens.
                if (ClickFastUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, Store_Detail_Activity.class);
                // The store id travels to Store_Detail_Activity under the extra key storeId.
                intent.putExtra("storeId",storebean.getStoreId());
                mContext.startActivity(intent);
            }
        });
    }


    private ViewHolder onCreateViewHolder(View v,ViewGroup parent, int viewType){
        // attachToRoot is false, so the parent's layout params apply while the AdapterView
        // attaches the row itself.
        View view = mLayoutInflater.inflate(R.layout.item_storelist, parent, false);

        RechargeHolder rechargeHolder = new RechargeHolder(view);
        view.setTag(rechargeHolder);
        return rechargeHolder;
    }

}
