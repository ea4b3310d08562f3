/*
 * Builds a compressed, signed ticket for a user ID. GenTLSSignature records version, user, app ID,
 * expiry and one current Unix second in a JSON object, then signs those same fields with
 * hmacsha256. It stores that Base64 signature under TLS.sig, deflates the JSON's UTF-8 bytes, and
 * returns them through base64EncodeUrl. genTestUserSig is the public entry. An empty string comes
 * back when the key is empty or signing fails.
 */
package com.obvirel.car_modification.tool;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.zip.Deflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class GenerateTestUserSig {
    private static final int EXPIRETIME = 604800;
    public static final int SDKAPPID = 0; //替换为您的sdkappid
    private static final String SECRETKEY = ""; //替换为您的密钥

    private static String GenTLSSignature(long sdkAppID, String userID, long expire, byte[] userBuf,
                                          String priKeyContent) {
        String m_sdkAppID = "TLS.sdkappid";     // 校验appid
        String m_identifier = "TLS.identifier"; // 校验用户名
        String m_expire = "TLS.expire";         // 校验过期时间
        String m_userBuf = "TLS.userbuf";       // 校验userbuf
        String m_version = "TLS.ver";           // 校验版本号
        String m_sig = "TLS.sig";               // 校验密文
        String m_time = "TLS.time";             // 校验生成校验密文时间

        // An empty or null key ends the call with an empty string before any JSON or HMAC work is
        // done.
        if (TextUtils.isEmpty(priKeyContent)) {
            return "";
        }

        // Create the info to sign, sig should be empty.
        long cur_time = System.currentTimeMillis() / 1000;
        JSONObject sigDoc = new JSONObject();

        try {
            sigDoc.put(m_version, "2.0");
            sigDoc.put(m_identifier, userID);
            sigDoc.put(m_sdkAppID, sdkAppID);
            sigDoc.put(m_expire, expire);
            sigDoc.put(m_time, cur_time);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String base64UserBuf = null;
        // Without userBuf, TLS.userbuf is left out of the JSON. Because base64UserBuf stays null,
        // it is also left out of the signed text.
        if (null != userBuf) {
            base64UserBuf = android.util.Base64.encodeToString(userBuf, android.util.Base64.NO_WRAP);
            try {
                sigDoc.put(m_userBuf, base64UserBuf);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        String sig = hmacsha256(sdkAppID, userID, cur_time, expire, priKeyContent, base64UserBuf);
        // hmacsha256 reports every exception it catches as an empty string, and that is passed on
        // here unchanged.
        if (0 == sig.length()) {
            return "";
        }
        try {
            sigDoc.put(m_sig, sig);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Deflater compressor = new Deflater();
        compressor.setInput(sigDoc.toString().getBytes(Charset.forName("UTF-8")));
        compressor.finish();
        byte[] compressedBytes = new byte[2048];
        // deflate writes at most 2048 bytes and returns how many it wrote; copyOfRange keeps only
        // those bytes.
        int compressedBytesLength = compressor.deflate(compressedBytes);
        compressor.end();

        return new String(base64EncodeUrl(Arrays.copyOfRange(compressedBytes, 0, compressedBytesLength)));
    }

    /**
     * Swaps three Base64 characters: '+' becomes '*', '/' becomes '-' and '=' becomes '_'. For
     * example, "a+b/==" comes back as "a*b-__".
     */
    private static byte[] base64EncodeUrl(byte[] bytes){
        byte[] base64Bytes = new String(android.util.Base64.encode(bytes, android.util.Base64.NO_WRAP)).getBytes();
        for (int i = 0; i < base64Bytes.length; ++i) {
            switch(base64Bytes[i]) {
                case '+':
                    base64Bytes[i] = '*';
                    break;
                case '/':
                    base64Bytes[i] = '-';
                    break;
                case '=':
                    base64Bytes[i] = '_';
                    break;
                default:
                    break;
            }
        }
        return base64Bytes;
    }

    public static String genTestUserSig(String userId) {
        // Passes null for userBuf, so tickets made here never carry TLS.userbuf.
        return GenTLSSignature(SDKAPPID, userId, EXPIRETIME, null, SECRETKEY);
    }

    private static String hmacsha256(long sdkAppID, String userID, long curTime, long expire, String priKey, String base64UserBuf) {
        // The lines go identifier, sdkappid, time, expire, then the optional userbuf, each ending
        // in a newline. Any check of the HMAC must rebuild exactly this text.
        String contentToBeSigned = "TLS.identifier:" + userID + "\n"
                + "TLS.sdkappid:" + sdkAppID + "\n"
                + "TLS.time:" + curTime + "\n"
                + "TLS.expire:" + expire + "\n";
        if (null != base64UserBuf) {
            contentToBeSigned += "TLS.userbuf:" + base64UserBuf + "\n";
        }
        try {
            byte[] byteKey = priKey.getBytes("UTF-8");
            Mac hmac = Mac.getInstance("HmacSHA256");
            SecretKeySpec keySpec = new SecretKeySpec(byteKey, "HmacSHA256");
            hmac.init(keySpec);
            byte[] byteSig = hmac.doFinal(contentToBeSigned.getBytes("UTF-8"));
            return new String(android.util.Base64.encode(byteSig, android.util.Base64.NO_WRAP));
        } catch (UnsupportedEncodingException e) {
            return "";
        } catch (NoSuchAlgorithmException e) {
            return "";
        } catch (InvalidKeyException e) {
            return "";
        }
    }
}
