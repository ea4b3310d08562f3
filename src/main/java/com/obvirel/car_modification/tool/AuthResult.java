/*
 * Parses an authorization result map into three fields; each stays null when the map, its result
 * entry or that key is missing. The getters only read these fields.
 */
package com.obvirel.car_modification.tool;

import java.util.Map;

/**
 * Alipay's authorization answer: resultStatus ("9000" = done), and result, an "&"-joined list of
 * key=value pairs holding result_code ("200" = granted) and auth_code.
 */
public class AuthResult {

    private String resultStatus;
    private String resultCode;
    private String authCode;

    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        // A pair without '=' is skipped, and only the first '=' splits, so auth_code=a=b gives
        // a=b. A key that repeats keeps its last value.
        for (String pair : result.split("&")) {
            int index = pair.indexOf('=');
            if (index < 0) {
                continue;
            }
            String value = pair.substring(index + 1);
            // Strips one pair of surrounding double quotes, e.g. result_code="200" gives 200; the
            // length check keeps a lone quote character as it is.
            if (removeBrackets && value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            String key = pair.substring(0, index);
            if (key.equals("result_code")) {
                resultCode = value;
            } else if (key.equals("auth_code")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
