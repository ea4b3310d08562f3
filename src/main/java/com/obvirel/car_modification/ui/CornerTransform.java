/*
 * Center-crops a bitmap to the size Glide asks for, then rounds its corners with one radius per
 * corner, where a corner flagged by setExceptCorner gets radius 0. The string from key() joins the
 * settings into one value, and equals, hashCode and updateDiskCacheKey all use it. Two instances
 * with the same radius and flags therefore share Glide's cached results, while any change of
 * radius or corner gets its own cache entry.
 */
package com.obvirel.car_modification.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆角图片: crops the image to the target size and rounds its corners by the given radius in
 * pixels, except the corners passed as true to setExceptCorner.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "com.obvirel.car_modification.ui.CornerTransform";
    private float radius;
    private boolean exceptLeftTop, exceptRightTop, exceptLeftBottom, exceptRightBottom;

    public CornerTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * true keeps that corner square; all false rounds every corner.
     */
    public void setExceptCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        exceptLeftTop = leftTop;
        exceptRightTop = rightTop;
        exceptLeftBottom = leftBottom;
        exceptRightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // TransformationUtils.roundedCorners takes its radii in the order top-left, top-right,
        // bottom-right, bottom-left, so the right-bottom flag is passed before the left-bottom
        // one. For example, radius 12 with setExceptCorner(false, false, true, true) gives 12, 12,
        // 0, 0: a rounded top and a square bottom.
        return TransformationUtils.roundedCorners(pool, cropped,
                exceptLeftTop ? 0 : radius, exceptRightTop ? 0 : radius,
                exceptRightBottom ? 0 : radius, exceptLeftBottom ? 0 : radius);
    }

    private String key() {
        // With radius 12 and only the bottom corners excepted, the key is ID followed by
        // "12.0falsefalsetruetrue". The constructor's context plays no part in it.
        return ID + radius + exceptLeftTop + exceptRightTop + exceptLeftBottom + exceptRightBottom;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && ((CornerTransform) o).key().equals(key());
    }

    @Override
    public int hashCode() {
        return key().hashCode();
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(key().getBytes(Charset.forName("UTF-8")));
    }
}
