/*
 * RecyclerView adapter for the address management list. Each row shows name, phone, region plus
 * detail address, and a default marker. Row controls call back into the owning
 * Address_Manage_List_Activity to toggle the default or delete an address, or open the edit screen
 * with the address. onCreateViewHolder always builds a RechargeHolder, which binds its views
 * through ButterKnife, and onBindViewHolder relies on that when it casts.
 */
package com.obvirel.car_modification.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Address_Manage_List_Activity;
import com.obvirel.car_modification.activity.Addrss_Update_Activity;
import com.obvirel.car_modification.bean.My_AddressBean;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

public class Address_List_Adapter extends RecyclerView.Adapter<Address_List_Adapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<My_AddressBean> mAddressBeanList;
    /**
     * Required by the set-default and delete clicks. Only the three-argument constructor sets it.
     */
    public Address_Manage_List_Activity mAddress_Manage_List_Activity;


    /**
     * This constructor sets no list, so getItemCount reports 0 and no rows are bound.
     */
    public Address_List_Adapter(Context mContext) {
        this.mContext = mContext;
        this.mAddressBeanList = mAddressBeanList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    //构造函数
    public Address_List_Adapter(Context mContext, List<My_AddressBean> mAddressBeanList,
                                Address_Manage_List_Activity mAddress_Manage_List_Activity) {
        this.mContext = mContext;
        this.mAddressBeanList = mAddressBeanList;
        this.mAddress_Manage_List_Activity = mAddress_Manage_List_Activity;
        mLayoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getItemCount() {
        // Treats a null list as empty instead of failing.
        return mAddressBeanList == null ? 0 : mAddressBeanList.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final My_AddressBean mAddressBean = mAddressBeanList.get(position);
        // This cast holds because onCreateViewHolder returns only RechargeHolder instances.
        RechargeHolder rechargeHolder = (RechargeHolder) holder;
        // Empty or missing name and phone hide their views instead of showing blank text. The
        // visible branch must be set again because recycled holders may have been hidden by an
        // earlier row.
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

        // Joins the region name and the detail address with no separator between them.
        rechargeHolder.Tv_address.setText(mAddressBean.getDisName() + mAddressBean.getDetailAddress());

        // An isDefault of 0 means not default. Any other value shows the selected box.
        if (mAddressBean.getIsDefault() == 0) {
            rechargeHolder.Img_default.setBackground(mContext.getResources().getDrawable(R.drawable.chooce_default_box));
        } else {
            rechargeHolder.Img_default.setBackground(mContext.getResources().getDrawable(R.drawable.chooce_click_box));
        }


        rechargeHolder.Ll_setDefault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the opposite of the current state: "1" when the row is not default, "0"
                // when it is. The activity does the update, so nothing changes on screen here.
                if (mAddressBean.getIsDefault() == 0) {
                    mAddress_Manage_List_Activity.UPDATEADDRESS(mAddressBean.getAddressId(), "1");
                } else {
                    mAddress_Manage_List_Activity.UPDATEADDRESS(mAddressBean.getAddressId(), "0");
                }
            }
        });

        rechargeHolder.Tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion takes a list of ids. One row sends a single-element list with its own
                // address id.
                List<String> mDelet = new ArrayList<>();
                mDelet.clear();
                mDelet.add(mAddressBean.getAddressId());
                if (!Tool.isNullList(mDelet)) {
                    mAddress_Manage_List_Activity.DELETEADDRESS(mDelet);
                }
            }
        });

        rechargeHolder.Tv_update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i2 = new Intent();
                i2.setClass(mContext, Addrss_Update_Activity.class);
                Bundle bundle = new Bundle();
                // The whole bean travels to the edit screen under the key "addressBean", so
                // My_AddressBean must be Serializable.
                bundle.putSerializable("addressBean", mAddressBean);
                i2.putExtras(bundle);
                mContext.startActivity(i2);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the row with parent layout params but without attaching it, because
        // RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_addess, parent, false);
        RechargeHolder studyViewHolder = new RechargeHolder(v);
        return studyViewHolder;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The only concrete holder. Its constructor binds all row fields through the generated binder.
     */
    public class RechargeHolder extends ViewHolder {
        ImageView Img_default;
        TextView Tv_address;
        TextView Tv_phone;
        TextView Tv_name;
        LinearLayout Ll_setDefault;
        TextView Tv_delete;
        ImageView Img_more;
        TextView Tv_update;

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
