package com.obvirel.car_modification.tool;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

/**
 * What the image picker asks of the app: drawing a picture into a cell, through Glide.
 */
public class WeChatPresenter implements IPickerPresenter {

    @Override
    public void displayImage(View view, ImageItem item, int size, boolean fromBrowse) {
        Glide.with(view.getContext()).load(item.getPath()).into((ImageView) view);
    }
}
