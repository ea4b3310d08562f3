/*
 * RecyclerView adapter for choosing one address from a list. Selection is kept in mCheckBeanList,
 * which runs in parallel with the address list by position. Tapping a row clears every flag, sets
 * the tapped one and redraws all rows, so at most one row shows the checked box after a tap. Each
 * row is a RechargeHolder whose views ButterKnife binds.
 */
package com.obvirel.car_modification.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.My_AddressBean;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class Address_Select_List_Adapter extends RecyclerView.Adapter<Address_Select_List_Adapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<My_AddressBean> mAddressBeanList;

    /**
     * Check state per row, matched to addresses by index. The three-argument constructor replaces
     * this empty list.
     */
    public List<CheckBean> mCheckBeanList = new ArrayList<>();


    /**
     * The list field is never given a value here, so getItemCount reports 0 and the empty check
     * list is never read.
     */
    public Address_Select_List_Adapter(Context mContext) {
        this.mContext = mContext;
        this.mAddressBeanList = mAddressBeanList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    //构造函数
    public Address_Select_List_Adapter(Context mContext, List<My_AddressBean> mAddressBeanList, List<CheckBean> checkBeanList) {
        this.mContext = mContext;
        this.mAddressBeanList = mAddressBeanList;
        this.mCheckBeanList = checkBeanList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getItemCount() {
        // Counts rows by the address list only, so mCheckBeanList must hold at least as many
        // entries.
        return mAddressBeanList == null ? 0 : mAddressBeanList.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final My_AddressBean mAddressBean = mAddressBeanList.get(position);
        // Read at the same index as the address. A shorter check list makes this call throw.
        final CheckBean mCheckBean = mCheckBeanList.get(position);
        RechargeHolder rechargeHolder = (RechargeHolder) holder;
        // Blank name or phone hides its view, and non-blank values make it visible again for
        // recycled holders.
        if (Tool.isNullString(mAddressBean.getUserName())) {
            rechargeHolder.Tv_name.setVisibility(View.GONE);
        } else {
            rechargeHolder.Tv_name.setVisibility(View.VISIBLE);
            rechargeHolder.Tv_name.setText(mAddressBean.getUserName());
        }

        if (Tool.isNullString(mAddressBean.getPhone())) {
            rechargeHolder.Tv_phone.setVisibility(View.GONE);
        } else {
            rechargeHolder.Tv_phone.setVisibility(View.VISIBLE);
            rechargeHolder.Tv_phone.setText(mAddressBean.getPhone());
        }

        // Region and detail address are joined with no separator.
        rechargeHolder.Tv_address.setText(mAddressBean.getDisName() + mAddressBean.getDetailAddress());

        // The marker follows the CheckBean flag, not the address's own default field.
        if (mCheckBean.isIschecked() == false) {
            rechargeHolder.Img_default.setBackground(mContext.getResources().getDrawable(R.drawable.chooce_default_box));
        } else {
            rechargeHolder.Img_default.setBackground(mContext.getResources().getDrawable(R.drawable.chooce_click_box));
        }


        rechargeHolder.Rl_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single choice: with row 0 checked, tapping row 2 sets row 0 to false and row 2
                // to true. The full refresh then redraws both boxes.
                for (int i = 0; i < mCheckBeanList.size(); i++) {
                    mCheckBeanList.get(i).setIschecked(false);
                }
                mCheckBeanList.get(position).setIschecked(true);
                notifyDataSetChanged();
            }
        });



    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated unattached, and RecyclerView adds it to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_addess, parent, false);
        RechargeHolder studyViewHolder = new RechargeHolder(v);
        return studyViewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class RechargeHolder extends ViewHolder {

        ImageView Img_default;
        TextView Tv_name;
        TextView Tv_phone;
        TextView Tv_address;
        RelativeLayout Rl_address;

        public RechargeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener {
        void itemClick(int position);

    }


}
