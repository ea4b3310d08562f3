package app.oss;

import android.content.Context;
import android.util.Log;

import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.OssBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.tool.Tool;

import f.a.b.a.a.d_2;
import f.a.b.a.a.i.f.h_2;
import f.a.b.a.a.l.b0;
import f.a.b.a.a.l.h0;
import f.i.c.f_2;
import f.i.c.g_2;

import i.e_2;

import org.json.JSONException;
import org.json.JSONObject;

class OssTokenCallback extends CallBackUtil.CallBackString {
    final Context context;
    final String filePath;
    final String objectKey;
    final UploadCallback callback;

    OssTokenCallback(OssUploader ossUploader, Context context, String objectKey, String filePath, UploadCallback callback) {
        this.context = context;
        this.objectKey = objectKey;
        this.filePath = filePath;
        this.callback = callback;
    }


    @Override
    public void onFailure(e_2 call, Exception e) {
        Tool.toastShow(TtApplication.getInstance(), e.toString());
        Log.i("123456", "" + e.toString());
    }

    @Override
    public void onResponse(String response) {
        OssBean bean = new OssBean();

        // 响应中含有STS密钥，不写入日志
        Log.i("123456", "oss sts response received");
        if (Tool.doHttpRequest(response)) {
            f_2 gson;

            g_2 builder = new g_2();
            builder.a(new MyEnumAdapterFactory());
            gson = builder.a();

            JSONObject jsonObject = null;

            try {
                jsonObject = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                bean = gson.a(jsonObject.getJSONObject("").toString(), new f.i.c.a0.a<OssBean>() {
                }.getType());
            } catch (JSONException e) {
                e.printStackTrace();
            }


            String AccessKeyId = bean.getAccessKeyId();
            String AccessKeySecret = bean.getAccessKeySecret();
            String SecurityToken = bean.getSecurityToken();
            String Expiration = bean.getExpiration();

            OssUploader.credentials = new h_2(AccessKeyId, AccessKeySecret, SecurityToken);


            OssUploader.ossClient = new d_2(context, bean.getEndPoint(), OssUploader.credentials, OssUploader.clientConfig);

            // OSS SDK提供日志开关。开启Log输出后，OSS SDK会产生的日志。
            f.a.b.a.a.i.d_2.a();

            h0 request = new h0(bean.getBucketName(), objectKey, filePath);
            request.a(b0.a.YES);

            request.a(new OssUploadProgressListener(this));

            OssUploader.ossClient.a(request, new OssUploadResultListener(this));


        } else {

            Tool.toastShow(TtApplication.getInstance(), Tool.doHttpMsg(response));
        }
    }

}
