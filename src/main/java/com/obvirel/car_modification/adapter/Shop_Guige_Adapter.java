/*
 * RecyclerView adapter that lists SkuListBean.ValListBean entries, one text row each, showing a
 * spec name and its value. onCreateViewHolder inflates item_guige_child into a RechargeHolder,
 * whose Tv_name is bound on construction. onBindViewHolder writes the joined text for the entry at
 * that position.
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
import com.obvirel.car_modification.bean.SkuListBean;

import butterknife.ButterKnife;

import java.util.List;

public class Shop_Guige_Adapter extends RecyclerView.Adapter<Shop_Guige_Adapter.ViewHolder> {
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    public List<SkuListBean.ValListBean> mvalueNameList;

    public Shop_Guige_Adapter(Context context, List<SkuListBean.ValListBean> goodsBeanList) {
        this.mContext = context;
        this.mvalueNameList = goodsBeanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class RechargeHolder extends ViewHolder {

        TextView Tv_name;

        public RechargeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // Logs the current count under tag 123456 on every call, and RecyclerView calls this
        // often. A null list counts as zero, as in the return below.
        Log.i("123456", "valueNameList===========================>>" + (mvalueNameList == null ? 0 : mvalueNameList.size()));

        return mvalueNameList == null ? 0 : mvalueNameList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but RechargeHolder.
        RechargeHolder rechargeHolder = (RechargeHolder) holder;

        SkuListBean.ValListBean itemBean = mvalueNameList.get(position);

        // Name and value are joined with a colon: skuName Color and valueName Red give Color:Red.
        rechargeHolder.Tv_name.setText(itemBean.getSkuName() + ":" + itemBean.getValueName());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored mLayoutInflater. attachToRoot
        // is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guige_child, parent, false);
        RechargeHolder rechargeHolder = new RechargeHolder(view);
        return rechargeHolder;
    }
}
