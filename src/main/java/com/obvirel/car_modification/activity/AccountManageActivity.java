/*
 * Shows whether the account's phone, WeChat and Alipay bindings are set, and starts the binding
 * flows. onCreate binds views, registers the screen with AppManager, wires clicks and calls
 * getUserBind, whose server reply fills the three status labels and mobilePhone. onResume repaints
 * the phone and WeChat labels from SharedPreferenceTool, so whichever of the two runs last decides
 * what is shown. Tapping the Rl_zfb row while unbound runs AILIPAYINIT to fetch an auth string,
 * then getAuthInfo, which runs AuthTask on a worker thread and posts the result to mHandler, then
 * BINDAILIPAY, which sends the auth code and refreshes through getUserBind.
 */
package com.obvirel.car_modification.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alipay.sdk.app.AuthTask;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.SmrzBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.AuthResult;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.IsInstallWeChatOrAliPay;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;
import com.obvirel.car_modification.wxapi.WXService;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
账号管理
 */
public class AccountManageActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "123456";
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;

    RelativeLayout RlSetpwd;
    RelativeLayout RlBindshouji;
    TextView TvWechat;
    RelativeLayout RlWechat;
    TextView TvZfb;
    RelativeLayout RlZfb;
    RelativeLayout RlChange;
    LinearLayout llyContent;
    TextView TvBindshouji;
    private ProDialog mProDialog;
    /**
     * Static handle to the most recently created instance; getInstance returns null until onCreate
     * has run and again once that instance is destroyed.
     */
    private static AccountManageActivity sInstance;
    private SmrzBean Thisbean = new SmrzBean();
    private WXService wxService;
    /**
     * Phone number from the last getUserBind reply, kept unmasked; it stays "" until that reply
     * arrives, and onClick uses it to choose between the bind-phone and change-phone screens.
     */
    private String mobilePhone = "";
    /**
     * Auth info string taken from the data field of the last alipayInit reply and handed to
     * AuthTask.authV2 by getAuthInfo.
     */
    private String Ailipaydata="";

    public static AccountManageActivity getInstance() {
        return sInstance;
    }

    /**
     * Must run after ButterKnife.bind, because every field used here is null until then; listeners
     * go on exactly the five views that onClick has cases for.
     */
    private void initView() {
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        ivBack.setOnClickListener(this);
        RlSetpwd.setOnClickListener(this);
        RlBindshouji.setOnClickListener(this);
        RlWechat.setOnClickListener(this);
        RlZfb.setOnClickListener(this);
        backTitle.setText("账号管理");
    }

    /**
     * The what code mHandler matches to recognise an AuthTask result posted by getAuthInfo.
     */
    private static final int SDK_AUTH_FLAG = 1;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tt_accountmanage);
        // Binding has to follow setContentView so the ids can be found, and initView has to follow
        // binding because it dereferences the bound fields.
        butterknife.ButterKnife.bind(this);
        sInstance = this;
        AppManager.getAppManager().addActivity(this);
        initView();
        // Created before any tap can arrive, since onClick calls WXLoginRequest on it for the
        // WeChat row.
        wxService = new WXService(this);
        // getUserBind shows mProDialog, which initView has just created; calling it before
        // initView would hit a null dialog.
        getUserBind();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        Tool.toastShow(AccountManageActivity.this, "授权成功");
                        String mAuthCode = authResult.getAuthCode();
                            // A success status with a null auth code shows the success toast but
                            // sends no bind request.
                            if(mAuthCode!=null){
                                BINDAILIPAY(mAuthCode);
                            }
                    } else {
                        // 其他状态值则为授权失败
                        if (TextUtils.isEmpty(authResult.getAuthCode())){
                            Tool.toastShow(AccountManageActivity.this, "授权取消");
                        }else {
                            Tool.toastShow(AccountManageActivity.this, String.format("授权失败_authCode:%s", authResult.getAuthCode()));
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
    //支付宝登录第一步  获取code接口
    private void AILIPAYINIT() {
        // The request body is the empty object "{}"; the call is identified only by the headers
        // from Tool.setHeaderAndtoken.
        JSONObject json = new JSONObject();

        Log.i("12345", "当前POST请求的参数=========支付宝授权=======》》" + json.toString());
        OkhttpUtil.okHttpPost2("https://app.carshop.example/api/alipay/alipayInit", json.toString(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {

                    @Override
                    public void onFailure(Call arg0, Exception arg1) {
                        Log.i(TAG, "请求返回结果====支付宝授权====onFailure===》》" + arg1.toString());
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                    }

                    @Override
                    public void onResponse(String result) {
                        Log.i(TAG, "请求返回结果====支付宝授权===onResponse====》》" + result);
                        if (Tool.doHttpRequest(result)) {
                            try {
                                JSONObject json1 = new JSONObject(result);
                                // getString throws when data is absent, which lands in the catch
                                // and ends the flow without any toast.
                                Ailipaydata= json1.getString("data");
                                getAuthInfo(Ailipaydata);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            Tool.toastShow(AccountManageActivity.this, Tool.doHttpRequestResult(result));
                        }
                    }
                }
        );

    }
    private void getAuthInfo(final String alipay_auth_info){
        // authV2 is a blocking call that returns only when the authorization flow ends, so it runs
        // on its own thread instead of the main thread.
        Runnable authRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造AuthTask 对象
                AuthTask authTask = new AuthTask(AccountManageActivity.this);
                // 调用授权接口，获取授权结果
                Map<String, String> result = authTask.authV2(alipay_auth_info, true);

                // The result map travels back as msg.obj tagged SDK_AUTH_FLAG, the only case
                // handleMessage acts on.
                Message msg = new Message();
                msg.what = SDK_AUTH_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }
    /**
     * 绑定支付宝
     */
    public void BINDAILIPAY(String code){
        // The dialog is dismissed in both callbacks, so every outcome of the request closes it.
        mProDialog.show();
        Map<String, String> Params = new HashMap<String, String>();
        Params.put("code", code);
        // Only the key names are logged, not the code itself.
        Log.i(TAG, "请求参数==支付宝绑定=====》》" + Params.keySet().toString());
        OkhttpUtil.okHttpPost("https://app.carshop.example/api/user/bindAlipay", Params, Tool.createSign(Params), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call arg0, Exception arg1) {
                mProDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i(TAG, "请求返回结果===支付宝绑定==onFailure=====》》" + arg1.toString());
            }
            @Override
            public void onResponse(String result) {
                mProDialog.dismiss();
                Log.i(TAG, "请求返回结果===支付宝绑定==onResponse=====》》" + result);
                if (Tool.doHttpRequest(result)) {
                    Tool.toastShow(TtApplication.getInstance(), "绑定支付宝成功!");
                    getUserBind();
                } else {
                    Tool.toastShow(TtApplication.getInstance(), Tool.doHttpRequestResult(result));
                }
            }
        });

    }
    /**
     * Fetches the binding state with the token headers and repaints the three labels. If the reply
     * lacks data, unionId, phone or alipayUserId, getString throws and the labels and mobilePhone
     * keep their previous values. If Tool.doHttpRequest rejects the reply, the only effect is the
     * closed dialog.
     */
    public void getUserBind() {
        mProDialog.show();
        OkhttpUtil.okHttpGet("https://app.carshop.example/api/user/bindManage", null, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(AccountManageActivity.this, e.toString());
                Log.i(TAG, "请求返回结果====GETUSERBIND==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                mProDialog.dismiss();
            }

            @Override
            public void onResponse(String s) {

                Log.i(TAG, "请求返回结果====GETUSERBIND==onResponse=====》》" + s);
                // Dismissed before parsing so the dialog closes on every response path, including
                // a rejected or malformed reply.
                mProDialog.dismiss();
                if (Tool.doHttpRequest(s)) {
                    try {
                        JSONObject json1 = new JSONObject(s);
                        JSONObject data1 = json1.getJSONObject("data");
                        String unionId = data1.getString("unionId");
                        String phone = data1.getString("phone");
                        String alipayUserId = data1.getString("alipayUserId");
                        Log.i(TAG, "请求返回结果====unionId=====》》" + unionId);
                        Log.i(TAG, "请求返回结果====phone=====》》" + phone);
                        Log.i(TAG, "请求返回结果====alipayUserId=====》》" + alipayUserId);
                        // Kept unmasked because the change-phone screen receives the full number
                        // through the MobilePhone extra.
                        mobilePhone = phone;
                        if (Tool.isNullString(phone)) {
                            TvBindshouji.setText("未绑定");
                            TvBindshouji.setTextColor(getResources().getColor(R.color.colorTextG2));
                        } else {
                            TvBindshouji.setTextColor(getResources().getColor(R.color.colorTextG2));
                            // Masks the middle four digits of the first run of eleven digits, so
                            // 12345678901 becomes 123****8901; a string without eleven consecutive
                            // digits is shown unchanged.
                            phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
                            TvBindshouji.setText(phone);

                        }
                        // An empty unionId shows 未绑定; any other value shows 已绑定 in blue_all.
                        // onClick reads this text back to decide whether to start WeChat login.
                        if (unionId.equals("")) {
                            TvWechat.setText("未绑定");
                            TvWechat.setTextColor(getResources().getColor(R.color.colorTextG2));
                        } else {
                            TvWechat.setTextColor(getResources().getColor(R.color.blue_all));
                            TvWechat.setText("已绑定");
                        }
                        if (alipayUserId.equals("")) {
                            TvZfb.setText("未绑定");
                            TvZfb.setTextColor(getResources().getColor(R.color.colorTextG2));
                        } else {
                            TvZfb.setTextColor(getResources().getColor(R.color.blue_all));
                            TvZfb.setText("已绑定");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (Tool.isNullString(SharedPreferenceTool.getPhone())) {
            TvBindshouji.setText("未绑定");
            TvBindshouji.setTextColor(getResources().getColor(R.color.colorTextG2));
        } else {
            TvBindshouji.setTextColor(getResources().getColor(R.color.colorTextG2));
            String phone = SharedPreferenceTool.getPhone();
            phone = phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
            TvBindshouji.setText(phone);
        }
        if (Tool.isNullString(SharedPreferenceTool.getOpenId())) {
            TvWechat.setText("未绑定");
            TvWechat.setTextColor(getResources().getColor(R.color.colorTextG2));
        } else {
            TvWechat.setTextColor(getResources().getColor(R.color.blue_all));
            TvWechat.setText("已绑定");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing only while the static still points here keeps a newer AccountManageActivity
        // reachable if it was created before this one is destroyed.
        if (sInstance == this) {
            sInstance = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickFastUtil flags as too quick are dropped before any navigation or binding
        // request starts.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        Class<?> cls = null;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Rl_setpwd:
                cls = SetPwd_Activity.class;
                Tool.startActivity(this, cls);
                break;
            case R.id.Rl_bindshouji:
                if (Tool.isNullString(mobilePhone)) {
                    cls = BindPhoneWritePhone_Activity.class;
                    Tool.startActivity(this, cls);
                } else {
                    Intent intent = new Intent(AccountManageActivity.this, BindUpdataPhone_Activity.class);
                    intent.putExtra("MobilePhone", mobilePhone);
                    AccountManageActivity.this.startActivity(intent);
                }

                break;
            case R.id.Rl_wechat:
                // The label text is the only bound or unbound state here: any text other than 未绑定
                // makes the tap do nothing, and the TtApplication flag is cleared before the
                // WeChat request.
                if (TvWechat.getText().toString().equals("未绑定")) {
                    if (IsInstallWeChatOrAliPay.isWeixinAvilible(this)) {
                        TtApplication.mWechatLogion = false;
                        wxService.WXLoginRequest();
                    } else {
                        Tool.toastShow(this, "设备未安装微信");
                        return;
                    }
                }
                break;
            case R.id.Rl_zfb:
                // The Alipay chain starts only while TvZfb reads 未绑定, the text getUserBind sets
                // for an empty alipayUserId.
                if (TvZfb.getText().toString().equals("未绑定")) {
                    AILIPAYINIT();
                }
                break;
        }
    }

}
