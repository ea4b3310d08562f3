/*
 * The activity WeChat opens to deliver a login or bind answer. onCreate and onNewIntent both pass
 * the intent to handleIntent, which calls back onReq or onResp. onReq only closes the screen.
 * onResp toasts the outcome, reloads account bindings when the flow was not a login, and closes
 * the screen.
 */
package com.obvirel.car_modification.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obvirel.car_modification.activity.AccountManageActivity;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.tool.Tool;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat answers WXService.WXLoginRequest. TtApplication.mWechatLogion tells a login from a
 * bind (account management), which reloads the bindings it shows. No backend path that takes the
 * authorization code is known, so it is not sent anywhere.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this newer intent rather than the one
        // that created the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            Tool.toastShow(TtApplication.getInstance(), "授权成功");
            // Bindings are reloaded only for a bind flow while account management is open. For a
            // login, or when that screen is gone, the answer ends at the toast.
            if (!TtApplication.mWechatLogion && AccountManageActivity.getInstance() != null) {
                AccountManageActivity.getInstance().getUserBind();
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            Tool.toastShow(TtApplication.getInstance(), "授权取消");
        } else {
            Tool.toastShow(TtApplication.getInstance(), "授权失败");
        }
        // Every branch reaches this finish, so the screen never stays open after an answer.
        finish();
    }
}
