/*
 * Lists each Order_Item_Bean.ItemsBean.SkuValueBean as one item_guige_child row that shows its sku
 * name and value name joined by a colon. Order_Item_Info_Adapter builds a new instance for each
 * order row and shows it in that row's nested RecyclerView. The list is used as passed, and a null
 * list gives zero rows.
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
import com.obvirel.car_modification.bean.Order_Item_Bean;

import butterknife.ButterKnife;

import java.util.List;

public class Order_Guige_Adapter extends RecyclerView.Adapter<Order_Guige_Adapter.ViewHolder> {
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public List<Order_Item_Bean.ItemsBean.SkuValueBean> mvalueNameList;


    public Order_Guige_Adapter(Context context, List<Order_Item_Bean.ItemsBean.SkuValueBean> valueNameList) {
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
        Order_Item_Bean.ItemsBean.SkuValueBean childrenBeanList = mvalueNameList.get(position);
        // With sku name Color and value name Red the row reads Color:Red; a null from either
        // getter appears as the word null.
        recordHolder.Tv_name.setText(childrenBeanList.getSkuName() + ":" + childrenBeanList.getValueName());
    }


    public class RechargeHolder extends Order_Guige_Adapter.ViewHolder {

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
        // Logs the current size under the tag 123456 each time RecyclerView asks for the count,
        // which it does repeatedly during layout.
        Log.i("123456", "valueNameList===========================>>" + (mvalueNameList == null ? 0 : mvalueNameList.size()));
        return mvalueNameList == null ? 0 : mvalueNameList.size();

    }

}
