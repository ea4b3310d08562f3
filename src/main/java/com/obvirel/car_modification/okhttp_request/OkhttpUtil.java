package com.obvirel.car_modification.okhttp_request;

import com.obvirel.car_modification.tool.Constants;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asynchronous HTTP calls of the app. Headers come from the map (Tool's header builders).
 * When the Java system property carmod.backend is set (e.g. http://127.0.0.1:41234), the scheme,
 * host and port of every request are replaced by it; unset, requests go where the code says.
 */
public class OkhttpUtil {

    public static final String BACKEND_PROPERTY = "carmod.backend";

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(Constants.REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
            .readTimeout(Constants.REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
            .writeTimeout(Constants.REQUEST_TIMEOUT, TimeUnit.MILLISECONDS)
            .build();

    /** GET with the params as the query string (null: none). */
    public static void okHttpGet(String url, Map<String, String> paramsMap, Map<String, String> headerMap, CallBackUtil callBack) {
        HttpUrl.Builder urlBuilder = target(url).newBuilder();
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        send(new Request.Builder().url(urlBuilder.build()), headerMap, callBack);
    }

    /** POST of the params as a form (null: an empty form). */
    public static void okHttpPost(String url, Map<String, String> paramsMap, Map<String, String> headerMap, CallBackUtil callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (paramsMap != null) {
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        send(new Request.Builder().url(target(url)).post(form.build()), headerMap, callBack);
    }

    /** POST of the string as it is, as JSON (null: an empty body). */
    public static void okHttpPost2(String url, String body, Map<String, String> headerMap, CallBackUtil callBack) {
        RequestBody requestBody = RequestBody.create(JSON, body == null ? "" : body);
        send(new Request.Builder().url(target(url)).post(requestBody), headerMap, callBack);
    }

    /** Same as okHttpPost2. */
    public static void okHttpPostJson(String url, String json, Map<String, String> headerMap, CallBackUtil callBack) {
        okHttpPost2(url, json, headerMap, callBack);
    }

    private static HttpUrl target(String url) {
        HttpUrl httpUrl = HttpUrl.get(url);
        String backend = System.getProperty(BACKEND_PROPERTY);
        if (backend == null || backend.isEmpty()) {
            return httpUrl;
        }
        HttpUrl base = HttpUrl.get(backend);
        return httpUrl.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    private static void send(Request.Builder builder, Map<String, String> headerMap, final CallBackUtil callBack) {
        if (headerMap != null) {
            for (Map.Entry<String, String> entry : headerMap.entrySet()) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.onError(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                callBack.onSuccess(call, response);
            }
        });
    }
}
