/*
 * Shows a row of value names that work like tabs, and keeps the shop-detail activity's
 * mTiaojiannList in step with whichever rows are checked. Each row reads its checked flag from
 * mCheckBeanList at the same index as its name in mvalueNameList. A tap clears every flag, sets
 * only the tapped one and rebinds all rows. Each rebind then adds or removes that row's name in
 * the shared list and calls the activity's setGoodsData.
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
import com.obvirel.car_modification.activity.ShopDetail_Activity;
import com.obvirel.car_modification.bean.CheckBean;

import butterknife.ButterKnife;

import java.util.List;

public class Guige_Child_Adapter extends RecyclerView.Adapter<Guige_Child_Adapter.ViewHolder> {
    /**
     * Checked flags, indexed like mvalueNameList. The list must have at least as many entries as
     * the name list, because onBindViewHolder reads the same position from both.
     */
    public List<CheckBean> mCheckBeanList;
    public List<String> mvalueNameList;
    public Context mContext;

    public LayoutInflater mLayoutInflater;
    /**
     * Activity whose mTiaojiannList is edited, and whose setGoodsData is called, on every bind.
     */
    public ShopDetail_Activity mShopDetail_Activity;

    public Guige_Child_Adapter(Context context, List<String> valueNameList, List<CheckBean> mylist, ShopDetail_Activity mShopDetail_Activity) {
        mContext = context;
        mvalueNameList = valueNameList;
        mCheckBeanList = mylist;
        this.mShopDetail_Activity = mShopDetail_Activity;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        Log.i("123456", "valueNameList===========================>>" + (mvalueNameList == null ? 0 : mvalueNameList.size()));
        // The row count follows only the name list, and a null list gives zero rows.
        return mvalueNameList == null ? 0 : mvalueNameList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a RechargeHolder.
        RechargeHolder cHolder = (RechargeHolder) holder;
        // An unchecked row gets a gray background and its name is removed from the activity's
        // list. Removing a name that is not there leaves the list unchanged.
        if (!mCheckBeanList.get(position).isIschecked()) {
            cHolder.Tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.graycolor));
            cHolder.Tv_name.setTextColor(mContext.getResources().getColor(R.color.colorTextG2));
            mShopDetail_Activity.mTiaojiannList.remove(mvalueNameList.get(position));
        } else {
            cHolder.Tv_name.setBackgroundColor(mContext.getResources().getColor(R.color.blue_all));
            cHolder.Tv_name.setTextColor(mContext.getResources().getColor(R.color.white));
            // This runs on every bind of a checked row, so the name is added to mTiaojiannList
            // only when it is not already there.
            if (!mShopDetail_Activity.mTiaojiannList.contains(mvalueNameList.get(position))) {
                mShopDetail_Activity.mTiaojiannList.add(mvalueNameList.get(position));
            }
        }
        cHolder.Tv_name.setText(mvalueNameList.get(position));
        Log.i("123456", "mvalueNameList.get(position)===========================>>" + mvalueNameList.get(position));
        cHolder.Tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with three names and row 2 tapped, the flags become false, false, true.
                // notifyDataSetChanged then rebinds all three rows, which removes names 0 and 1
                // from mTiaojiannList and adds name 2.
                for (int i = 0; i < mCheckBeanList.size(); i++) {
                    mCheckBeanList.get(i).setIschecked(false);
                }
                mCheckBeanList.get(position).setIschecked(true);
                notifyDataSetChanged();
            }
        });
        // Called once per bound row, after this row's entry in mTiaojiannList has been updated.
        mShopDetail_Activity.setGoodsData();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not mLayoutInflater. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guige_child, parent, false);
        return new RechargeHolder(view);
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The only holder type this adapter creates. ButterKnife.bind fills Tv_name through the
     * matching ViewBinder, so the row must contain that id.
     */
    public class RechargeHolder extends ViewHolder {

        TextView Tv_name;

        public RechargeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
