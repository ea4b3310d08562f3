/*
 * Forwards the result of the asynchronous OSS put to the caller's UploadCallback and logs the
 * error details when the put fails.
 */
package app.oss;

import android.util.Log;

import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

class OssUploadResultListener implements com.alibaba.sdk.android.oss.callback.OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
    final OssTokenCallback ossTokenCallback;

    OssUploadResultListener(OssTokenCallback ossTokenCallback) {
        this.ossTokenCallback = ossTokenCallback;
    }

    @Override
    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
        ossTokenCallback.callback.success();

    }

    @Override
    public void onFailure(PutObjectRequest request, com.alibaba.sdk.android.oss.ClientException clientException, ServiceException serviceException) {
        // The caller hears of the failure before any logging. Either exception may be null, so
        // each is checked on its own: the client exception covers local or network errors, and the
        // service exception covers an error response from OSS.
        ossTokenCallback.callback.failure();
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.getErrorCode());
            Log.e("RequestId", serviceException.getRequestId());
            Log.e("HostId", serviceException.getHostId());
            Log.e("RawMessage", serviceException.getRawMessage());
        }
    }
}
