/*
 * Keeps one process-wide uploader and the OSS client state that OssTokenCallback fills in.
 * getInstance must run first, because it creates both the instance and the client configuration,
 * and upload does nothing until the instance exists. upload asks the app's server for STS
 * credentials and leaves the rest to OssTokenCallback.
 */
package app.oss;

import android.content.Context;
import android.util.Log;

import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.Tool;

import com.alibaba.sdk.android.oss.OSS;

import java.util.HashMap;
import java.util.Map;

public class OssUploader {

    /**
     * Set by OssTokenCallback on each accepted token reply, together with credentials.
     */
    static OSS ossClient;
    static com.alibaba.sdk.android.oss.ClientConfiguration clientConfig;
    static com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider credentials;
    private static OssUploader instance;

    /**
     * 获取oss上传实例
     *
     * @param mContext context application 上下文
     * @return 返回 OssUploader 实例
     */
    public static OssUploader getInstance(Context mContext) {
        if (instance == null) {
            instance = new OssUploader();
            // Built once with the first instance: 15-second connect and socket timeouts, at most
            // five concurrent requests and two retries for a failed request.
            clientConfig = new com.alibaba.sdk.android.oss.ClientConfiguration();
            clientConfig.setConnectionTimeout(15 * 1000);
            clientConfig.setSocketTimeout(15 * 1000);
            clientConfig.setMaxConcurrentRequest(5);
            clientConfig.setMaxErrorRetry(2);

        }
        return instance;
    }

    /**
     * 先获取STS凭证，再把本地文件上传到OSS
     *
     * @param context   context
     * @param filePath  本地文件路径
     * @param objectKey OSS 对象名
     * @param callback  上传回调
     */

    public void upload(Context context, String filePath, String objectKey, UploadCallback callback) {
        if (instance != null) {
            Map<String, String> headMap = new HashMap<>();
            // The sign header is computed from this map's toString form, so changing the map also
            // changes the signature.
            headMap.put("type", "2");
            Log.i("123456", "" + headMap.toString());
            OkhttpUtil.okHttpGet("https://app.example/api/oss/ossUploadBatch", headMap, Tool.setHeaderAndtokenAndSign(headMap.toString() + ""), new OssTokenCallback(this, context, objectKey, filePath, callback));
        }
    }

}
