/*
 * Compresses phone images through ImageCompressUtils and reports the results to caller-supplied
 * listeners. The batch method starts one compression per path and gathers finished files in a
 * shared list. Its listener gets the whole list only once that list's size equals the number of
 * input paths, while each failure goes straight to its error callback. The single-image method
 * forwards its one result or error directly.
 */
package com.obvirel.car_modification.tool;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public  class ImageCompress {
    public static final String TAG = "123";//日志TAG

    /**
     * 手机端图片压缩
     *
     * @param photos          待压缩的图片路径集合
     * @param context         Context
     * @param imgCompListener 图片返回的接口回调
     */
    public static void compressImage(final List<String> photos, Context context, final OnImageCompressListener imgCompListener) {
        // The context is wrapped in a weak reference but read back at once while the parameter
        // still holds it, so the builder receives the caller's context as passed.
        WeakReference<Context> weakReference = new WeakReference<>(context);
        final List<File> compressedFileList = new ArrayList<>();
        final long startTime = System.currentTimeMillis();
        Log.i(TAG, "开始压缩");
        // An empty photos list starts no compression, so neither callback of the listener is ever
        // called.
        for (String photo : photos) {
            ImageCompressUtils.from(weakReference.get()).load(photo).execute(new ImageCompressUtils.OnCompressListener() {
                @Override
                public void onSuccess(File file) {
                    //每张压缩完成后，加入结果集合
                    compressedFileList.add(file);
                    // Files are added in the order the callbacks arrive, not input order; if any
                    // image fails, the count never reaches the total and onSuccess is not called.
                    if (compressedFileList.size() == photos.size()) {
                        //以此为回调，所有图片压缩完成，可进行其他操作
                        long endTime = System.currentTimeMillis();
                        // Integer division truncates to whole seconds, e.g. 2500 ms logs as 2.
                        long time = (endTime - startTime)/1000 ;
                        Log.i(TAG,"压缩完成啦,共用了"+time+"秒");
                        imgCompListener.onSuccess(compressedFileList);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.i(TAG,"图片压缩失败");
                    // Called once per failed image, so a batch with several failures reports
                    // several errors.
                    imgCompListener.onError(e);
                }
            });
        }
    }

    //手机端单个压缩
    public static void compressImageOne(String photo, Context context, final OnImageCompressOneListener imgCompListener) {
        WeakReference<Context> weakReference = new WeakReference<>(context);
        final long starttime = System.currentTimeMillis();
        Log.d(TAG,"开始压缩");
        ImageCompressUtils.from(weakReference.get()).load(photo).execute(new ImageCompressUtils.OnCompressListener() {
            @Override
            public void onSuccess(File file) {
                long endTime = System.currentTimeMillis();
                long time = (endTime - starttime)/1000 ;
                Log.d(TAG,"压缩完成啦,共用了"+time+"秒");
                //以此为回调，图片压缩完成，可进行其他操作
                imgCompListener.onSuccessOne(file);
            }

            @Override
            public void onError(Throwable e) {
                Log.d(TAG,"图片压缩失败");

                imgCompListener.onErrorOne(e);
            }
        });
    }


    public interface OnImageCompressListener {
        void onSuccess(List<File> compressedFileList);

        void onError(Throwable e);
    }

    public interface OnImageCompressOneListener {
        void onSuccessOne(File compressedFile);

        void onErrorOne(Throwable e);
    }
}
