package com.obvirel.car_modification.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Static helpers of the screens: toasts, empty checks, starts, dates, and the server's envelope
 * {"code":200,"msg":"...","data":...} and request headers (timestamp, token, sign).
 */
public class Tool {

    public static void toastShow(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static boolean isNullString(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNullList(List<?> list) {
        return list == null || list.isEmpty();
    }

    /** True when the answer's code is 200. */
    public static boolean doHttpRequest(String body) {
        try {
            return new JSONObject(body).optInt("code") == 200;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }

    /** The answer's msg, shown to the user. */
    public static String doHttpRequestResult(String body) {
        try {
            return new JSONObject(body).optString("msg");
        } catch (JSONException | NullPointerException e) {
            return "";
        }
    }

    public static String doHttpMsg(String body) {
        return doHttpRequestResult(body);
    }

    public static Map<String, String> setHeader() {
        Map<String, String> headers = new HashMap<>();
        headers.put("timestamp", String.valueOf(System.currentTimeMillis()));
        return headers;
    }

    public static Map<String, String> setHeaderAndtoken() {
        Map<String, String> headers = setHeader();
        headers.put("token", SharedPreferenceTool.getToken());
        return headers;
    }

    /** The token only when one is stored (pages open to guests). */
    public static Map<String, String> setHeaderAndtoken2() {
        Map<String, String> headers = setHeader();
        String token = SharedPreferenceTool.getToken();
        if (!isNullString(token)) {
            headers.put("token", token);
        }
        return headers;
    }

    /**
     * Token plus sign: lowercase hex HmacSHA1 of signedText + timestamp under the key stored at login.
     * signedText must be exactly what is sent. Without a stored key there is nothing to sign with.
     */
    public static Map<String, String> setHeaderAndtokenAndSign(String signedText) {
        Map<String, String> headers = setHeaderAndtoken();
        String key = SharedPreferenceTool.getKey();
        if (!isNullString(key)) {
            headers.put("sign", hmacSha1(key, signedText + headers.get("timestamp")));
        }
        return headers;
    }

    /** Sign over the form params. */
    public static Map<String, String> createSign(Map<String, String> params) {
        return setHeaderAndtokenAndSign(params.toString());
    }

    private static String hmacSha1(String key, String text) {
        try {
            Mac mac = Mac.getInstance(Constants.MAC_NAME);
            mac.init(new SecretKeySpec(key.getBytes(Constants.ENCODING), Constants.MAC_NAME));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(Constants.ENCODING))) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** Brings cls to the top, closing the screens above it. */
    public static void startActivityClearTop(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /** Money with two decimals. */
    public static String doubleToString(double d) {
        return BigDecimal.valueOf(d).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static String getTime(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Today 18 years ago. */
    public static Calendar getYear18() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, -18);
        return calendar;
    }

    /** A file name stem that differs from run to run. */
    public static String createFileCode() {
        return "IMG_" + System.currentTimeMillis();
    }

    /** The file's bytes in Base64, or null when it can't be read. */
    public static String imageToBase64(String path) {
        InputStream in = null;
        try {
            File file = new File(path);
            byte[] data = new byte[(int) file.length()];
            in = new FileInputStream(file);
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String ImageToBase64(String path) {
        return imageToBase64(path);
    }
}
