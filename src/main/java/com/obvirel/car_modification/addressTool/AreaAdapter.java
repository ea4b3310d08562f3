package com.obvirel.car_modification.addressTool;

import android.graphics.Color;

import com.obvirel.car_modification.R;

import f.h.a.c.a.a;
import f.h.a.c.a.b;

import java.util.List;

public class AreaAdapter extends a<AddressBean.ChildrenBean, b> {

    public AreaAdapter(int layoutResId, List<AddressBean.ChildrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(b helper, AddressBean.ChildrenBean item) {

        helper.a(R.id.textview, item.getName());
        // Items whose status is true show in #CE0000 and others in #333333, on the same
        // R.id.textview.
        helper.a(R.id.textview, Color.parseColor(item.isStatus() ? "#CE0000" : "#333333"));

    }
}
