// Stand-in for ImagePicker 3.x (com.ypx.imagepicker): what the app supplies to the picker, which is how
// a picture is drawn into a grid cell.
package com.ypx.imagepicker.presenter;

import android.view.View;

import com.ypx.imagepicker.bean.ImageItem;

public interface IPickerPresenter {
    /** Draws item into view (an ImageView), about size pixels wide; fromBrowse is false for grid thumbnails. */
    void displayImage(View view, ImageItem item, int size, boolean fromBrowse);
}
