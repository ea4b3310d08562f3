/*
 * The activity WeChat Pay opens with its result. onCreate and onNewIntent both pass the intent to
 * handleIntent, which calls onResp. A failed or cancelled payment only toasts and closes. A
 * successful one toasts, then acts on the first TtApplication pay flag that applies, and closes.
 */
package com.obvirel.car_modification.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.obvirel.car_modification.activity.Order_DetailActivity;
import com.obvirel.car_modification.activity.ShowVrActivity;
import com.obvirel.car_modification.activity.Vip_Activity;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Where WeChat Pay answers. On success the flag set before paying picks what follows: a VIP
 * purchase reloads Vip_Activity, an order opens its detail (SharedPreferenceTool.getOrderId()), a
 * VR car opens it (getCarId()). A failed or cancelled payment only says so; the order stays unpaid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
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
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
            // A user cancel shows "取消支付"; every other error code shows "支付失败!".
            Tool.toastShow(TtApplication.getInstance(), resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "取消支付" : "支付失败!");
            finish();
            return;
        }
        Tool.toastShow(TtApplication.getInstance(), "支付成功!");
        // The flags are checked in order: VIP, then order, then VR. If mVipPay is set but
        // Vip_Activity is gone, the order and VR flags are still checked. If no flag matches, only
        // the toast shows.
        if (TtApplication.mVipPay && Vip_Activity.getInstance() != null) {
            Vip_Activity.getInstance().getVIPSTATUS();
            Vip_Activity.getInstance().getVipList();
        } else if (TtApplication.mOrderPay) {
            Intent intent = new Intent(this, Order_DetailActivity.class);
            // The order and car ids come from SharedPreferenceTool, which has to hold them from
            // before the payment started.
            intent.putExtra("orderId", SharedPreferenceTool.getOrderId());
            startActivity(intent);
        } else if (TtApplication.mShowVrPay) {
            Intent intent = new Intent(this, ShowVrActivity.class);
            intent.putExtra("cateId", SharedPreferenceTool.getCarId());
            startActivity(intent);
        }
        finish();
    }
}
