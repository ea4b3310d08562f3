/*
 * Builds a one-use compressor: from binds a context, load sets the source, and execute runs
 * compress on the calling thread. compress decodes the bounds only, picks a power-of-two sample
 * size, decodes the reduced bitmap and writes it as a temp JPEG.
 */
package com.obvirel.car_modification.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture to at most MAX_SIDE pixels a side and saves it as a JPEG in the cache folder.
 * One callback per load.
 */
public class ImageCompressUtils {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private final Context context;
    /**
     * Must be set through load before execute is called.
     */
    private String path;

    private ImageCompressUtils(Context context) {
        this.context = context;
    }

    public static ImageCompressUtils from(Context context) {
        return new ImageCompressUtils(context);
    }

    public ImageCompressUtils load(String path) {
        this.path = path;
        return this;
    }

    public void execute(OnCompressListener listener) {
        try {
            listener.onSuccess(compress());
        } catch (IOException e) {
            listener.onError(e);
        }
    }

    private File compress() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Halves until the longer side fits: 4000x3000 tries 4000, then 2000, then 1000, giving a
        // sampleSize of 4. A failed bounds decode leaves sides of -1, so sampleSize stays 1 and
        // the null bitmap below raises the error.
        while (Math.max(options.outWidth, options.outHeight) / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            throw new IOException("not a picture: " + path);
        }
        // The temp file name is unique, and cleanInternalCache removes these files along with the
        // rest of the cache.
        File file = File.createTempFile("compress_", ".jpg", context.getCacheDir());
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        } finally {
            // Runs even when writing fails, so the stream is closed and the bitmap memory is
            // released either way.
            out.close();
            bitmap.recycle();
        }
        return file;
    }

    public interface OnCompressListener {
        void onSuccess(File file);

        void onError(Throwable e);
    }
}
