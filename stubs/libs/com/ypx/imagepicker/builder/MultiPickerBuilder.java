// Stand-in for ImagePicker 3.x (com.ypx.imagepicker): settings for picking from the device's pictures;
// crop() opens the picker for one picture, centre-cropped to the ratio.
package com.ypx.imagepicker.builder;

import android.app.Activity;

import com.ypx.imagepicker.ImagePickerActivity;
import com.ypx.imagepicker.bean.MimeType;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class MultiPickerBuilder {
    private final IPickerPresenter presenter;
    private int columnCount = 4;
    private Set<MimeType> mimeTypes = MimeType.ofImage();
    private boolean showCamera;
    private boolean cropSaveInDCIM;
    private int cropRatioX = 1;
    private int cropRatioY = 1;

    public MultiPickerBuilder(IPickerPresenter presenter) {
        this.presenter = presenter;
    }

    public MultiPickerBuilder setColumnCount(int columnCount) {
        this.columnCount = columnCount;
        return this;
    }

    public MultiPickerBuilder mimeTypes(Set<MimeType> mimeTypes) {
        this.mimeTypes = new HashSet<>(mimeTypes);
        return this;
    }

    /** Kinds left out of the listed ones. */
    public MultiPickerBuilder filterMimeTypes(MimeType... filterMimeTypes) {
        Set<MimeType> kept = new HashSet<>(mimeTypes);
        for (MimeType type : filterMimeTypes) {
            kept.remove(type);
        }
        mimeTypes = kept;
        return this;
    }

    /** Adds a button that takes the picture with the device camera instead. */
    public MultiPickerBuilder showCamera(boolean showCamera) {
        this.showCamera = showCamera;
        return this;
    }

    /** Where the cropped picture goes: the DCIM folder, else the app's cache. */
    public MultiPickerBuilder cropSaveInDCIM(boolean cropSaveInDCIM) {
        this.cropSaveInDCIM = cropSaveInDCIM;
        return this;
    }

    public MultiPickerBuilder setCropRatio(int x, int y) {
        cropRatioX = x;
        cropRatioY = y;
        return this;
    }

    public void crop(Activity activity, OnImagePickCompleteListener listener) {
        ImagePickerActivity.start(activity, presenter, cropRatioX, cropRatioY, false, columnCount, mimeTypes,
                showCamera, cropSaveInDCIM, listener);
    }

    // Options of the real picker's screens (counts and modes for multi-selection, original-size toggle,
    // preview, video, restoring earlier picks, crop-screen looks). Cropping takes one picture and this
    // picker lists pictures only, so they have nothing to act on.
    public MultiPickerBuilder setMaxCount(int maxCount) {
        return this;
    }

    public MultiPickerBuilder setSelectMode(int selectMode) {
        return this;
    }

    public MultiPickerBuilder cropRectMinMargin(int cropRectMinMargin) {
        return this;
    }

    public MultiPickerBuilder cropStyle(int cropStyle) {
        return this;
    }

    public MultiPickerBuilder setOriginal(boolean original) {
        return this;
    }

    public MultiPickerBuilder setDefaultOriginal(boolean defaultOriginal) {
        return this;
    }

    public MultiPickerBuilder setPreview(boolean preview) {
        return this;
    }

    public MultiPickerBuilder setPreviewVideo(boolean previewVideo) {
        return this;
    }

    public MultiPickerBuilder setVideoSinglePick(boolean videoSinglePick) {
        return this;
    }

    public MultiPickerBuilder setSinglePickImageOrVideoType(boolean singlePickImageOrVideoType) {
        return this;
    }

    public MultiPickerBuilder setSinglePickWithAutoComplete(boolean singlePickWithAutoComplete) {
        return this;
    }

    public MultiPickerBuilder setMaxVideoDuration(long maxVideoDuration) {
        return this;
    }

    public MultiPickerBuilder setMinVideoDuration(long minVideoDuration) {
        return this;
    }

    public MultiPickerBuilder setLastImageList(ArrayList lastImageList) {
        return this;
    }

    public MultiPickerBuilder setShieldList(ArrayList shieldList) {
        return this;
    }
}
