package app.oss;

import android.util.Log;

import f.a.b.a.a.f_2;
import f.a.b.a.a.l.h0;
import f.a.b.a.a.l.i0;

class OssUploadResultListener implements f.a.b.a.a.h.a<h0, i0> {
    final OssTokenCallback ossTokenCallback;

    OssUploadResultListener(OssTokenCallback ossTokenCallback) {
        this.ossTokenCallback = ossTokenCallback;
    }

    @Override
    public void onSuccess(h0 request, i0 result) {
        ossTokenCallback.callback.success();

    }

    @Override
    public void onFailure(h0 request, f.a.b.a.a.b clientException, f_2 serviceException) {
        ossTokenCallback.callback.failure();
        if (clientException != null) {
            clientException.printStackTrace();
        }
        if (serviceException != null) {
            Log.e("ErrorCode", serviceException.a());
            Log.e("RequestId", serviceException.d());
            Log.e("HostId", serviceException.b());
            Log.e("RawMessage", serviceException.c());
        }
    }
}
