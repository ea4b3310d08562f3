/*
 * Registers the app id with the WeChat SDK and sends a SendAuth request. WeChat delivers the
 * answer to WXEntryActivity rather than back to this class.
 */
package com.obvirel.car_modification.wxapi;

import android.content.Context;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信登录: asks WeChat for an authorization code; WeChat returns it to the app's WXEntryActivity.
 */
public class WXService {

    private static final String APP_ID = "YOUR_WECHAT_APP_ID";
    private IWXAPI api;

    public WXService(Context context) {
        api = WXAPIFactory.createWXAPI(context, APP_ID, false);
        // Registration happens in the constructor, so it always precedes any sendReq made through
        // this instance.
        api.registerApp(APP_ID);
    }

    public void WXLoginRequest() {
        SendAuth.Req req = new SendAuth.Req();
        // snsapi_userinfo asks for access to the user's profile. The state value is sent along
        // with the request.
        req.scope = "snsapi_userinfo";
        req.state = "wechat_login";
        api.sendReq(req);
    }
}
