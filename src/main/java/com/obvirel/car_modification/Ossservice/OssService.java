/*
 * Wraps an OSS client and a bucket name given at construction; asyncPutImage builds a put request
 * and hands it to the client's asynchronous upload. Both outcomes go through report, which posts
 * to the host activity's UI thread and reads the listener only at that moment. A listener set or
 * replaced after an upload started therefore still receives its result, and nothing is called when
 * the listener is null.
 */
package com.obvirel.car_modification.Ossservice;

import android.app.Activity;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * 阿里云OSS上传: puts local files into the bucket through a client the caller built from the STS
 * credentials of the backend. Each put ends in one callback, run on the host's UI thread.
 */
public class OssService {

    private OSS oss;
    private String bucketName;
    /**
     * Read when each upload ends, not when it starts.
     */
    private OnUploadFile onUploadFile;

    public OssService(OSS oss, String bucketName) {
        this.oss = oss;
        this.bucketName = bucketName;
    }

    public void setOnUploadFile(OnUploadFile onUploadFile) {
        this.onUploadFile = onUploadFile;
    }

    /**
     * Uploads the file at localPath under objectKey. Success reports the object key; failure the
     * error text.
     */
    public void asyncPutImage(final String objectKey, String localPath, final Activity host) {
        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, localPath);
        oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                report(host, true, objectKey);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Stays empty when neither exception is set.
                String message = "";
                if (clientException != null) {
                    message = clientException.getMessage();
                }
                // Checked after the client error, so when both are present the service's raw
                // message is the one reported.
                if (serviceException != null) {
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    message = serviceException.getRawMessage();
                }
                report(host, false, message);
            }
        });
    }

    private void report(Activity host, final boolean success, final String result) {
        // Posting through the host puts listener calls on its UI thread, whichever thread the
        // client calls back on.
        host.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (onUploadFile == null) {
                    return;
                }
                if (success) {
                    onUploadFile.onUploadFileSuccess(result);
                } else {
                    onUploadFile.onUploadFileFailed(result);
                }
            }
        });
    }

    public interface OnUploadFile {
        void onUploadFileSuccess(String result);

        void onUploadFileFailed(String result);
    }
}
