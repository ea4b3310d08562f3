/*
 * Shows each Order_Refund_Item_Bean.SkuValueBean as one item_guige_child row whose text is the sku
 * name, a colon, then the value name. onCreateViewHolder makes a RechargeHolder that binds Tv_name
 * through ButterKnife, and onBindViewHolder writes the text for the entry at that position. The
 * list is held as passed, so a null list yields zero rows.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.bean.Order_Refund_Item_Bean;

import butterknife.ButterKnife;

import java.util.List;

public class Order_Refund_Guige_Adapter extends RecyclerView.Adapter<Order_Refund_Guige_Adapter.ViewHolder> {
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public List<Order_Refund_Item_Bean.SkuValueBean> mvalueNameList;


    public Order_Refund_Guige_Adapter(Context context, List<Order_Refund_Item_Bean.SkuValueBean> valueNameList) {
        this.mContext = context;
        this.mvalueNameList = valueNameList;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guige_child, parent, false);
        RechargeHolder holder = new RechargeHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        RechargeHolder recordHolder = (RechargeHolder) holder;
        Order_Refund_Item_Bean.SkuValueBean childrenBeanList = mvalueNameList.get(position);
        // For sku name Size and value name L the text is Size:L; if either getter returns null,
        // the word null is shown in its place.
        recordHolder.Tv_name.setText(childrenBeanList.getSkuName() + ":" + childrenBeanList.getValueName());
    }


    public class RechargeHolder extends Order_Refund_Guige_Adapter.ViewHolder {

        TextView Tv_name;


        public RechargeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Writes the size to the log under tag 123456 whenever RecyclerView asks for the count,
        // which can be many times per layout.
        Log.i("123456", "valueNameList===========================>>" + (mvalueNameList == null ? 0 : mvalueNameList.size()));
        return mvalueNameList == null ? 0 : mvalueNameList.size();

    }

}
