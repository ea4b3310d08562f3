// Stand-in for the Alipay SDK's AuthTask (com.alipay.sdk.app). Alipay sign-in is an outside service and is
// not rebuilt: authV2 answers at once as the SDK does for a user who authorised (resultStatus 9000,
// result_code 200), with an auth_code made from the authInfo it is given.
package com.alipay.sdk.app;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        String authCode = UUID.nameUUIDFromBytes(String.valueOf(authInfo).getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true&result_code=200&auth_code=" + authCode);
        return result;
    }
}
