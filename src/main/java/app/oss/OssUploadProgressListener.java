/*
 * Turns OSS upload progress into a whole-number percentage for the caller's UploadCallback.
 */
package app.oss;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

class OssUploadProgressListener implements com.alibaba.sdk.android.oss.callback.OSSProgressCallback<PutObjectRequest> {
    final OssTokenCallback ossTokenCallback;

    OssUploadProgressListener(OssTokenCallback ossTokenCallback) {
        this.ossTokenCallback = ossTokenCallback;
    }

    @Override
    public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
        // For 512 of 2048 bytes the ratio is 0.25, passed on as 25. The int cast truncates, so
        // 99.9 percent shows as 99.
        double percent = (double) currentSize / (double) totalSize;
        ossTokenCallback.callback.progress((int) (percent * 100));
    }
}
