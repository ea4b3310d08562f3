/*
 * Lists spec groups, one row per CartSkuBean. Each row has an optional name and a nested
 * RecyclerView of that group's value names. Every bind builds a fresh CheckBean list with only the
 * first value checked, and a new Guige_Child_Adapter that receives those flags along with the
 * activity. onCreateViewHolder always builds a RechargeHolder, whose views ButterKnife fills
 * through its generated binder, so the cast during binding always holds.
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
import com.obvirel.car_modification.bean.CartSkuBean;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.MyLayoutManager;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class GuigeAdapter extends RecyclerView.Adapter<GuigeAdapter.ViewHolder> {
    public Context mContext;
    public LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    public List<CartSkuBean> mCartSkuBeanList;
    /**
     * Holds only the child adapter from the most recent bind; earlier rows keep their own
     * instances.
     */
    public Guige_Child_Adapter mGuige_Child_Adapter;
    public ShopDetail_Activity mShopDetail_Activity;

    public GuigeAdapter(Context mContext, List<CartSkuBean> list, ShopDetail_Activity mShopDetail_Activity) {
        this.mContext = mContext;
        this.mCartSkuBeanList = list;
        this.mShopDetail_Activity = mShopDetail_Activity;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return mCartSkuBeanList == null ? 0 : mCartSkuBeanList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        CartSkuBean bean = mCartSkuBeanList.get(i);
        // Safe because onCreateViewHolder only ever returns RechargeHolder.
        RechargeHolder holder = (RechargeHolder) viewHolder;
        // Rows with an empty name hide Tv_name, and the visibility is set both ways because
        // holders are recycled.
        if (Tool.isNullString(bean.getSkuName())) {
            holder.Tv_name.setVisibility(View.GONE);
        } else {
            holder.Tv_name.setVisibility(View.VISIBLE);
            holder.Tv_name.setText(bean.getSkuName());
        }
        Log.i("123456", "bean.getValueName()=============size==============>>" + bean.getValueName().size());
        // get(0) needs at least one value name; an empty list throws IndexOutOfBoundsException
        // here and again at the default selection.
        Log.i("123456", "=============0==============>>" + bean.getValueName().get(0));
        Log.i("123456", "=============1==============>>" + (bean.getValueName().size() > 1 ? bean.getValueName().get(1) : null));

        // New flags on every bind, so a rebound row resets to the first value being checked.
        List<CheckBean> mCheckBeanList = new ArrayList<>();

        MyLayoutManager mMyLayoutManager = new MyLayoutManager();
        // Auto-measure lets the nested list size itself to its contents inside the outer row.
        mMyLayoutManager.setAutoMeasureEnabled(true);
        holder.Re_item.setLayoutManager(mMyLayoutManager);

        // 默认选中第一项
        for (int j = 0; j < bean.getValueName().size(); j++) {
            CheckBean mCheckBean = new CheckBean();
            mCheckBean.setIschecked(false);
            mCheckBeanList.add(mCheckBean);
        }
        // Example: values "red" and "blue" produce flags true and false.
        mCheckBeanList.get(0).setIschecked(true);

        mGuige_Child_Adapter = new Guige_Child_Adapter(mContext, bean.getValueName(), mCheckBeanList, mShopDetail_Activity);
        holder.Re_item.setAdapter(mGuige_Child_Adapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_guige, viewGroup, false);
        ViewHolder viewHolder = new RechargeHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class RechargeHolder extends ViewHolder {
        TextView Tv_name;
        RecyclerView Re_item;

        public RechargeHolder(View view) {
            super(view);
            // Runs the generated ViewBinder, which throws if Tv_name or Re_item is missing from
            // item_guige.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {

        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.mOnItemClickListener = onItemClickListener;
    }
}
