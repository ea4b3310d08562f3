/*
 * Runs the login screen that uses a phone number and an SMS code. onCreate inflates the layout,
 * binds the views, creates a 60-second countdown and wires the listeners. Clicks then go through
 * onClick to request a code (getSms), submit a login (doMobileLogin), open LoginActivity, start a
 * WeChat login or open the forgot-password screen. Two text watchers keep BCode1 and BCode2 in
 * step with the input lengths and recolor the submit button. getSms starts the shared TimeCount
 * and onDestroy cancels it. An accepted login response is saved by bringLogin into
 * SharedPreferenceTool before the screen moves to MainActivity.
 */
package com.obvirel.car_modification.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.UserBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.CheckUtils;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.IsInstallWeChatOrAliPay;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ClearEditText;
import com.obvirel.car_modification.ui.ProDialog;
import com.obvirel.car_modification.wxapi.WXService;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//验证码登录页
public class LoginActivityByPhoneCode extends BaseActivity implements View.OnClickListener {
    public static final int ACCEPT_DOWN = 0x02;
    private static final int CODE_GETMalfunctionFixing = 0x03;
    private static final String TAG = "123";
    public static boolean mWechatLogion = true;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    ImageView UserImg;
    ImageView phoneImg;
    ClearEditText loginUserphoneEdittext;
    ClearEditText loginUserpwdEdittext;
    TextView TvGetcode;
    LinearLayout llyUserContent;
    Button loginSubmitBtn;
    TextView loginWritePhone;
    TextView TvForgetpwd;
    ImageView weixinimgBig;
    LinearLayout loginfastLl;
    LinearLayout lineAll;
    /**
     * BCode1 tracks an 11-character phone field and BCode2 a 6-character code field. Both start
     * false. They only change the submit button's background, not whether login is allowed.
     */
    private boolean BCode1 , BCode2 = false;
    private ProDialog mProDialog;

    private WXService wxService;
    /**
     * Overwritten in onCreate from the launching intent, so it is null when no "type" extra was
     * passed. onClick compares it with "188" to choose how the phone and WeChat buttons behave.
     */
    private String type = "";
    /**
     * Created in onCreate before any click can reach getSms, which calls start on it without a
     * null check.
     */
    private TimeCount time;

    /**
     * Loads the avatar URL into img cropped to a circle. If the load fails, default_head is shown
     * instead.
     */
    private void bringGlide(String avaterurl, ImageView img, Context context) {
        RequestOptions requestOptions = new RequestOptions()
                .circleCrop()
                .error(R.drawable.default_head);
        Glide.with(context).load(avaterurl)
                .apply(requestOptions)
                .into(img);
    }
    /**
     * Expects the user object under "data" in the response JSON. That object is turned back into a
     * string and read by Gson into UserBean, with MyEnumAdapterFactory registered on the builder.
     * Any failure, including a missing "data" key or non-JSON text, is caught and leaves
     * myinfoBean null.
     */
    private void bringLogin(String result) {
        UserBean myinfoBean = null;
        try {
            GsonBuilder gson = new GsonBuilder();
            gson.registerTypeAdapterFactory(new MyEnumAdapterFactory());
            JSONObject jsonObj = new JSONObject(result);
            String currentString = jsonObj.getJSONObject("data").toString();
            myinfoBean = gson.create().fromJson(currentString, new TypeToken<UserBean>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            Log.i(TAG, "setTaskData:e=== " + e.toString());
        }
        if (myinfoBean == null) {
            // A null bean only produces this toast, and nothing is written to preferences.
            Tool.toastShow(this, "没有更多数据了");
        } else {
            // Stored in its String.valueOf form, so it is kept as text whatever its type is in
            // UserBean.
            SharedPreferenceTool.putidCardStatus(String.valueOf(myinfoBean.getIdCardStatus()));
            SharedPreferenceTool.putToken(myinfoBean.getToken());
            SharedPreferenceTool.putKey(myinfoBean.getKey());
            SharedPreferenceTool.putuserId(myinfoBean.getUserId());
            SharedPreferenceTool.putPhone(myinfoBean.getPhone());
            SharedPreferenceTool.putuserAvatar(myinfoBean.getAvatar());
            SharedPreferenceTool.putusernickName(myinfoBean.getNickName());

            SharedPreferenceTool.putOpenId(myinfoBean.getOpenId());//登录成功 保存OpenId
            Log.i(TAG, "getOpenId==============>> " + SharedPreferenceTool.getOpenId());

            Log.i(TAG, "getNickName==============>> " + SharedPreferenceTool.getusernickName());
            Log.i(TAG, "getPhone==============>> " + SharedPreferenceTool.getPhone());
            Log.i(TAG, "getId==============>> " + SharedPreferenceTool.getuserId());
        }
    }
    //执行登录
    private void doMobileLogin(String loginUserphoneEdittext, String loginUserpwdEdittext) {
        // Sends the phone and code as the JSON body of a POST. Tool.doHttpRequest then judges the
        // response text.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone",loginUserphoneEdittext );
            jsonObject.put("code", loginUserpwdEdittext);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("12345", "当前POST请求的参数================》》"+jsonObject.toString());
        OkhttpUtil.okHttpPost2("https://app.backend.example/api/phoneLogin.pub", jsonObject.toString(), Tool.setHeader(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // A network failure shows the request_str message through the application instance
                // rather than the activity.
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }
            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====手机验证码登录====onResponse===》》");
                // When Tool.doHttpRequest rejects the response, the message taken out by
                // Tool.doHttpRequestResult is toasted and the user stays on this screen.
                if (Tool.doHttpRequest(response)) {
                    bringLogin(response);
                    // Whatever the type, an accepted login is saved, told and taken to MainActivity.
                    Tool.toastShow(LoginActivityByPhoneCode.this, "登录成功!");
                    Tool.startActivityClearTop(LoginActivityByPhoneCode.this, MainActivity.class);
                    SharedPreferenceTool.putExitLogin(false);
                } else {
                    Tool.toastShow(LoginActivityByPhoneCode.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }
    /**
     * Requests an SMS code for the phone, with smsType "3", as GET query parameters. The countdown
     * starts only in the accepted branch, so a failed or rejected request leaves the get-code
     * label as it was.
     */
    private void getSms(String loginUserphoneEdittext) {
        Map<String, String> requestParams = new HashMap<String, String>();
        requestParams.put("phone", loginUserphoneEdittext);
        requestParams.put("smsType", "3");
        Log.i("12345", "当前GET请求的参数================》》"+requestParams.toString());
        OkhttpUtil.okHttpGet("https://app.backend.example/api/sendSms.pub", requestParams,Tool.setHeader(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(),TtApplication.getInstance().getResources().getString(R.string.request_str));
            }
            @Override
            public void onResponse(String response) {
                if (Tool.doHttpRequest(response)) {
                    time.start();
                    Tool.toastShow(LoginActivityByPhoneCode.this, "发送验证码成功!");

                } else {
                    Tool.toastShow(LoginActivityByPhoneCode.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }
    /**
     * Must run after ButterKnife.bind, since every view field used here is set there.
     */
    private void initView() {
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");

        ivBack.setVisibility(View.VISIBLE);
        tvRightAdd.setVisibility(View.VISIBLE);

        tvRightAdd.setText("注册");
        backTitle.setText("登录");

        weixinimgBig.setOnClickListener(this);
        TvForgetpwd.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        loginSubmitBtn.setOnClickListener(this);
        loginUserpwdEdittext.setOnClickListener(this);
        loginUserphoneEdittext.setOnClickListener(this);
        tvRightAdd.setOnClickListener(this);
        TvForgetpwd.setOnClickListener(this);
        weixinimgBig.setOnClickListener(this);
        TvGetcode.setOnClickListener(this);
        loginWritePhone.setOnClickListener(this);
        TvForgetpwd.setVisibility(View.VISIBLE);

        // Prefills the phone number stored at an earlier login. BCode1 is set by hand because this
        // setText runs before etCode adds the watchers, so no watcher sees the change.
        if(!Tool.isNullString(SharedPreferenceTool.getPhone())){
            loginUserphoneEdittext.setText(SharedPreferenceTool.getPhone());//设置最近一次登录的手机号
            BCode1 = true;
        }
    }
    //添加键盘输入框事件
    public void etCode(){
        // Each watcher recomputes its own flag from the full, untrimmed text length on every
        // change, then repaints the button from both flags. For example, a phone of 11 characters
        // and a code of 5 gives true and false, so the default box shows. Typing the sixth digit
        // switches the button to the click box.
        loginUserphoneEdittext.addTextChangedListener(new TextWatcher() {  //号码
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i(TAG, "手机号码.length()==============>> " + loginUserphoneEdittext.getText().toString().length());
                if(loginUserphoneEdittext.getText().toString().length() == 11){
                    BCode1 = true;
                }else {
                    BCode1 = false;
                }
                if(BCode1 && BCode2){
                    loginSubmitBtn.setBackground(getResources().getDrawable(R.drawable.chooce_click_box));
                }else {
                    loginSubmitBtn.setBackground(getResources().getDrawable(R.drawable.chooce_default_box));
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        loginUserpwdEdittext.addTextChangedListener(new TextWatcher() {  //验证码
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.i(TAG, "验证码.length()==============>> " + loginUserpwdEdittext.getText().toString().length());
                if(loginUserpwdEdittext.getText().toString().length() == 6){
                    BCode2 = true;
                }else {
                    BCode2 = false;
                }
                if(BCode1 && BCode2){
                    loginSubmitBtn.setBackground(getResources().getDrawable(R.drawable.chooce_click_box));
                }else {
                    loginSubmitBtn.setBackground(getResources().getDrawable(R.drawable.chooce_default_box));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    @Override
    public void onClick(View v) {
        // ClickFastUtil.isFastClick acts as a shared throttle: when it returns true, the click is
        // dropped for every button handled here.
        if (ClickFastUtil.isFastClick()) return;//防止重复点击
        switch (v.getId()) {
            case R.id.Tv_Getcode:
                String getcode = TvGetcode.getText().toString();
                // The label reads "获取验证码" before the first send and after TimeCount.onFinish.
                // During the countdown it shows seconds, so taps then send nothing.
                if(getcode.equals("获取验证码")){
                    isVaildCode(loginUserphoneEdittext.getText().toString());
                }
                break;
            case R.id.Tv_forgetpwd:
                Tool.startActivity(this, Login_ForGetPwd_Phone.class);//忘记密码
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.login_submit_btn://登录
                // Runs the same phone checks as isVaildCode. The trimmed code must then be exactly
                // 6 characters; "12345", for example, gets the six-digit toast. The button's
                // background plays no part in this check.
                if (TextUtils.isEmpty(loginUserphoneEdittext.getText().toString().trim())) {
                    showToast("手机号码不能为空");
                } else if (!CheckUtils.isMobileNO(loginUserphoneEdittext.getText().toString().trim())) {
                    showToast("手机号码格式不正确");
                } else if (TextUtils.isEmpty(loginUserpwdEdittext.getText().toString().trim())) {
                    showToast("请填写验证码");
                } else if (loginUserpwdEdittext.getText().toString().trim().length() == 6) {
                    doMobileLogin(loginUserphoneEdittext.getText().toString().trim(), loginUserpwdEdittext.getText().toString().trim());
                } else {
                    showToast("请填写六位数验证码");
                }
                break;
            case R.id.login_write_phone://手机号登录
                // With type "188", LoginActivity opens with NEW_TASK and CLEAR_TOP and the "188"
                // extra. When Tool.isNullString accepts type, it opens via startActivityClearTop.
                // Any other type opens nothing.
                if(!Tool.isNullString(type)){
                    if(type.equals("188")){
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("188", "188");
                        startActivity(intent);
                    }
                }else {
                    Tool.startActivityClearTop(this, LoginActivity.class);
                }
                break;

            case R.id.weixinimgBig//微信登录
                : {
                // Runs only when WeChat is installed. mScLogin becomes true for type "188", false
                // when Tool.isNullString accepts type, and keeps its value for any other type. The
                // application's mWechatLogion is then set before WXService sends the login
                // request.
                if (IsInstallWeChatOrAliPay.isWeixinAvilible(this)) {
                if(!Tool.isNullString(type)){
                    if(type.equals("188")){
                        TtApplication.getInstance().mScLogin = true;
                    }
                }else {
                     TtApplication.getInstance().mScLogin =false;
                }
                TtApplication.getInstance().mWechatLogion = true;
                wxService.WXLoginRequest();
            }else {
                Tool.toastShow(this,"设备未安装微信");
            }
            break;
        }
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here. The layout must be set before ButterKnife.bind, bind must run before
        // initView and etCode use the fields, and time must exist before a get-code click can
        // reach getSms.
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: LoginActivityByPhoneCode");
        setContentView(R.layout.activity_login_bycode);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        type = getIntent().getStringExtra("type");
        wxService = new WXService(this);
        time = new TimeCount(60000, 1000);
        initView();
        etCode();
        bringGlide(SharedPreferenceTool.getuserAvatar(), UserImg, LoginActivityByPhoneCode.this);
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks, so onTick and onFinish no longer write to TvGetcode
        // after the activity is destroyed.
        time.cancel();
        super.onDestroy();
    }
    //判断输入是否有效（获取验证码）
    private void isVaildCode(String phone) {
        // The empty check and the format check run in that order, and each failure ends with its
        // own toast. Only a phone that passes both reaches getSms, which receives the field's
        // trimmed text.
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空");
        } else if (!CheckUtils.isMobileNO(phone)) {
            showToast("手机号码格式不正确");
        } else {
            getSms(loginUserphoneEdittext.getText().toString().trim());
        }
    }
    //判断输入是否有效（登录）
    private void isVaild(String phone, String pwd) {
        // Runs the same checks as the submit branch of onClick but only shows toasts. It returns
        // nothing and sends no request.
        if (TextUtils.isEmpty(phone)) {
            showToast("手机号码不能为空");
        } else if (!CheckUtils.isMobileNO(phone)) {
            showToast("手机号码格式不正确");
        } else if (TextUtils.isEmpty(pwd)) {
            showToast("请填写验证码");
        } else if (pwd.length() != 6) {
            showToast("请填写六位数验证码");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyDown");
        // Back finishes the activity and is consumed; other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * The countdown lasts 60000 ms in 1000 ms steps, as set in onCreate. onTick disables the label
     * and shows whole seconds left by integer division; 45300 ms, for example, shows "(45) 秒后可获取".
     * onFinish restores the label's text, color and clickability, which lets a get-code tap
     * through again.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {// 计时完毕时触发
            TvGetcode.setTextColor(getResources().getColor(R.color.blue_all));
            TvGetcode.setText("获取验证码");
            TvGetcode.setClickable(true);//重新获得点击

        }
        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            TvGetcode.setClickable(false);//防止重复点击
            TvGetcode.setText("(" + millisUntilFinished / 1000 + ") 秒后可获取");
            TvGetcode.setTextColor(getResources().getColor(R.color.bluecolor));
        }
    }
}
