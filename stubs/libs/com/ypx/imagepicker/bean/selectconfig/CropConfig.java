// Stand-in for ImagePicker 3.x (com.ypx.imagepicker): crop settings. The crop is an automatic centre
// crop to the ratio; the crop screen's looks (margin, circle, style, gap colour) have nothing to act on here.
package com.ypx.imagepicker.bean.selectconfig;

public class CropConfig {
    private int cropRatioX = 1;
    private int cropRatioY = 1;

    public void setCropRatio(int x, int y) {
        cropRatioX = x;
        cropRatioY = y;
    }

    public int getCropRatioX() {
        return cropRatioX;
    }

    public int getCropRatioY() {
        return cropRatioY;
    }

    public void setCropRectMargin(int cropRectMargin) {
    }

    public void setCircle(boolean circle) {
    }

    public void setCropStyle(int cropStyle) {
    }

    public void setCropGapBackgroundColor(int cropGapBackgroundColor) {
    }
}
