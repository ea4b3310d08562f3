/*
 * Receives the server's reply to the STS credential request and, when the reply is accepted, turns
 * it into an OSS upload. The reply JSON is parsed into an OssBean. Its key id, secret and token
 * build a credential provider, and its endpoint builds a new OSS client. Both replace the static
 * fields of OssUploader and use the client configuration that OssUploader.getInstance set up. A
 * put request for the bean's bucket and the stored object key and file path then starts
 * asynchronously. Every failure path in this file ends in UploadCallback.failure().
 */
package app.oss;

import android.content.Context;
import android.util.Log;

import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.OssBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.tool.Tool;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

class OssTokenCallback extends CallBackUtil.CallBackString {
    final Context context;
    final String filePath;
    final String objectKey;
    /**
     * Shared with the two OSS listeners, which reach it through their reference to this object.
     */
    final UploadCallback callback;

    OssTokenCallback(OssUploader ossUploader, Context context, String objectKey, String filePath, UploadCallback callback) {
        this.context = context;
        this.objectKey = objectKey;
        this.filePath = filePath;
        this.callback = callback;
    }


    @Override
    public void onFailure(Call call, Exception e) {
        Tool.toastShow(TtApplication.getInstance(), e.toString());
        Log.i("123456", "" + e.toString());
        // A failed token request never reaches OSS, so the caller is told right after the toast.
        callback.failure();
    }

    @Override
    public void onResponse(String response) {
        // Starts as an empty bean so it is not null if the parse below throws JSONException.
        OssBean bean = new OssBean();

        // 响应中含有STS密钥，不写入日志
        Log.i("123456", "oss sts response received");
        // Tool.doHttpRequest decides whether the reply counts as success. If it does not, the
        // message Tool.doHttpMsg takes from the reply is shown and the upload is reported as
        // failed.
        if (Tool.doHttpRequest(response)) {
            Gson gson;

            GsonBuilder builder = new GsonBuilder();
            // The factory must be registered before create(), since a built Gson cannot take more
            // factories.
            builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
            gson = builder.create();

            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bean = gson.fromJson(jsonObject.getJSONObject("").toString(), new com.google.gson.reflect.TypeToken<OssBean>() {
                }.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }


            String AccessKeyId = bean.getAccessKeyId();
            String AccessKeySecret = bean.getAccessKeySecret();
            String SecurityToken = bean.getSecurityToken();
            String Expiration = bean.getExpiration();

            // The credentials and the client are rebuilt on every accepted reply, so each upload
            // uses the token from its own request.
            OssUploader.credentials = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);


            OssUploader.ossClient = new OSSClient(context, bean.getEndPoint(), OssUploader.credentials, OssUploader.clientConfig);

            // OSS SDK提供日志开关。开启Log输出后，OSS SDK会产生的日志。
            com.alibaba.sdk.android.oss.common.OSSLog.enableLog();

            PutObjectRequest request = new PutObjectRequest(bean.getBucketName(), objectKey, filePath);
            // With CRC64 set to YES, the SDK compares the CRC64 of the uploaded data with the one
            // OSS returns and fails the request on a mismatch.
            request.setCRC64(OSSRequest.CRC64Config.YES);

            request.setProgressCallback(new OssUploadProgressListener(this));

            // Returns at once; the outcome arrives later in OssUploadResultListener.
            OssUploader.ossClient.asyncPutObject(request, new OssUploadResultListener(this));


        } else {

            Tool.toastShow(TtApplication.getInstance(), Tool.doHttpMsg(response));
            callback.failure();
        }
    }

}
