// Stand-in for ImagePicker 3.x (com.ypx.imagepicker): entry points for a camera photo and for picking
// one of the device's pictures, each centre-cropped to the ratio and handed to the listener.
package com.ypx.imagepicker;

import android.app.Activity;

import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.bean.selectconfig.CropConfig;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

public class ImagePicker {
    private ImagePicker() {
    }

    public static void takePhotoAndCrop(Activity activity, IPickerPresenter presenter, CropConfig cropConfig,
                                        OnImagePickCompleteListener listener) {
        ImagePickerActivity.start(activity, presenter, cropConfig.getCropRatioX(), cropConfig.getCropRatioY(), true,
                4, MimeType.ofImage(), false, false, listener);
    }

    public static MultiPickerBuilder withMulti(IPickerPresenter presenter) {
        return new MultiPickerBuilder(presenter);
    }
}
