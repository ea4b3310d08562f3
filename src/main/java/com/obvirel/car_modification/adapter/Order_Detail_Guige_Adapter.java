/*
 * Lists the SKU values of one order item as rows that join skuName and valueName with a colon, so
 * Size and XL read "Size:XL". Order_Detail_Info_Adapter creates one of these for each goods row it
 * binds and passes in that item's skuValue list, which is kept by reference. onCreateViewHolder
 * inflates item_guige_child into a RechargeHolder that ButterKnife fills. onBindViewHolder sets
 * the text for each position. A null list reports zero rows, so the bind step never reads from a
 * null list.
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
import com.obvirel.car_modification.bean.OrderBean;

import butterknife.ButterKnife;

import java.util.List;

public class Order_Detail_Guige_Adapter extends RecyclerView.Adapter<Order_Detail_Guige_Adapter.ViewHolder> {
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public List<OrderBean.ItemsBean.SkuValueBean> mvalueNameList;

    public Order_Detail_Guige_Adapter(Context context, List<OrderBean.ItemsBean.SkuValueBean> nameList ) {
        this.mContext = context;
        this.mvalueNameList = nameList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        Log.i("123456", "valueNameList===========================>>" + (mvalueNameList == null ? 0 : mvalueNameList.size()));
        if (mvalueNameList == null) {
            return 0;
        }
        return mvalueNameList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ViewHolder holder, int i) {
        // Safe cast, since every holder this adapter creates is a RechargeHolder.
        RechargeHolder viewHolder = (RechargeHolder) holder;
        OrderBean.ItemsBean.SkuValueBean bean = mvalueNameList.get(i);
        // A null skuName or valueName shows as the literal text null, because Java string
        // concatenation writes null that way.
        viewHolder.Tv_name.setText(bean.getSkuName()+":"+bean.getValueName());
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context is used for inflation, and attachToRoot is false so the
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guige_child, parent, false);
        return new RechargeHolder(view);
    }


    public class RechargeHolder extends ViewHolder {
        TextView Tv_name;

        public RechargeHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View convertView) {
            super(convertView);
        }
    }
}
