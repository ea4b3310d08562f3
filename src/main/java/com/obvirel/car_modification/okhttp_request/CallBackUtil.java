package com.obvirel.car_modification.okhttp_request;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Callback of OkhttpUtil. OkHttp answers on its own threads; both methods are delivered on the main
 * thread, because the callers touch views in them. Every received answer goes to onResponse, whatever
 * its HTTP status (callers judge it with Tool.doHttpRequest); onFailure is for network errors.
 */
public abstract class CallBackUtil {

    public abstract void onFailure(Call call, Exception e);

    public abstract void onResponse(String response);

    void onError(final Call call, final Exception e) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onFailure(call, e);
            }
        });
    }

    void onSuccess(Call call, Response response) {
        final String body;
        try {
            body = response.body().string();
        } catch (IOException e) {
            onError(call, e);
            return;
        } finally {
            response.close();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onResponse(body);
            }
        });
    }

    /** The answer body as text. */
    public static abstract class CallBackString extends CallBackUtil {
        public CallBackString() {
        }
    }
}
