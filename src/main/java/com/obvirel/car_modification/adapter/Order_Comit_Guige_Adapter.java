/*
 * Shows a list of SKU attribute pairs with one text row each, so a skuName of Color and a
 * valueName of Red show as "Color:Red". The constructor keeps the list by reference.
 * onCreateViewHolder inflates item_guige_child and wraps it in a RechargeHolder, whose constructor
 * has ButterKnife fill Tv_name. onBindViewHolder then writes the pair for each position. A null
 * list counts as zero rows, so no bind call ever reads from it.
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
import com.obvirel.car_modification.bean.Order_Detail_Bean;

import butterknife.ButterKnife;

import java.util.List;

public class Order_Comit_Guige_Adapter extends RecyclerView.Adapter<Order_Comit_Guige_Adapter.ViewHolder> {
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public List<Order_Detail_Bean.GoodsListBean.ValListBean> mvalueNameList;

    public Order_Comit_Guige_Adapter(Context context, List<Order_Detail_Bean.GoodsListBean.ValListBean> nameList) {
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
        // The cast holds because onCreateViewHolder only ever creates RechargeHolder instances.
        RechargeHolder viewHolder = (RechargeHolder) holder;
        Order_Detail_Bean.GoodsListBean.ValListBean bean = mvalueNameList.get(i);
        // String concatenation turns a null name or value into the text null rather than throwing.
        viewHolder.Tv_name.setText(bean.getSkuName()+":"+bean.getValueName());

    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false gives the row the RecyclerView's
        // layout params and leaves attaching the row to the RecyclerView.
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
