/*
 * Lists the children of an address level in a BaseQuickAdapter, writing each child's name into one
 * text view and coloring it by its status flag.
 */
package com.obvirel.car_modification.addressTool;

import android.graphics.Color;

import com.obvirel.car_modification.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<AddressBean.ChildrenBean, BaseViewHolder> {

    public AreaAdapter(int layoutResId, List<AddressBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddressBean.ChildrenBean item) {

        helper.setText(R.id.textview, item.getName());
        // A true status picks the first color and a false status picks the second.
        helper.setTextColor(R.id.textview, Color.parseColor(item.isStatus() ? "#CE0000" : "#333333"));

    }
}
