/*
 * Runs the phone-code login screen. On creation it reads the old and new phone numbers from the
 * intent, binds the views, and requests an SMS code for the new number if that number passes the
 * mobile check. A 60-second TimeCount disables the get-code label while it counts down, and the
 * label's text decides whether a tap sends another SMS. Submitting posts the phone number and the
 * entered code. On a successful reply the user data is parsed, stored through
 * SharedPreferenceTool, and MainActivity is opened with the stack cleared.
 */
package com.obvirel.car_modification.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.UserBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.Aerifly;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.PhoneCodeFour;
import com.obvirel.car_modification.ui.ProDialog;

import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;

import com.google.gson.reflect.TypeToken;

import okhttp3.Call;

import java.lang.reflect.Type;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/***
 * @ 手机验证码登录界面
 */

public class LoginCode_Activity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "123";
    public static final int ACCEPT_DOWN = 2;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    TextView UserImg;
    TextView TvMyphone;
    LinearLayout llyUserContent;
    public PhoneCodeFour pc1;
    TextView TvGetCode;
    TextView TvNogetCode;
    public TextView loginSubmitBtn;
    TextView TvPhoneinfo;

    public Bundle bundle;
    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this instance, so
     * destroying an older screen does not erase a newer one.
     */
    public static LoginCode_Activity mLoginCode_Activity;
    private boolean BCode1 = false;
    private boolean BCode2 = false;
    private static final int CODE_GETMalfunctionFixing = 0X03;
    private TimeCount time;
    /**
     * Only newPhone starts as an empty string. onCreate overwrites both with the intent extras,
     * which are null when those extras are absent.
     */
    public String oldPhone, newPhone = "";

    public static LoginCode_Activity getInstance() {
        return mLoginCode_Activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.i(TAG, "onCreate: LoginActivityByPhoneCode");
        setContentView(R.layout.activity_login_code);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        mLoginCode_Activity = this;
        bundle = this.getIntent().getExtras();

        oldPhone = getIntent().getStringExtra("oldPhone");
        newPhone = getIntent().getStringExtra("newPhone");

        Log.i("123456", "BindUpdataPhone_YuanYuActivity=====oldPhone===========》》" + oldPhone);
        Log.i("123456", "BindUpdataPhone_YuanYuActivity=====newPhone===========》》" + newPhone);
        // Created here but started only after getSms gets a successful reply: 60000 ms in total,
        // with a tick every 1000 ms.
        time = new TimeCount(60000, 1000);//构造CountDownTimer对象

        initView();

        // The SMS is requested automatically only when Aerifly accepts newPhone; otherwise no
        // request is made here.
        if (Aerifly.isMobile(this, newPhone)) {
            getSms(newPhone);
        }
    }

    // 倒计时并得到验证码
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Restoring exactly this text re-enables resending, because onClick calls getSms only
            // when the label equals it.
            TvGetCode.setText("获取验证码");
            TvGetCode.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            TvGetCode.setClickable(false);
            // Integer division truncates, so 59999 ms remaining shows as 59s.
            TvGetCode.setText(" 重新获取" + millisUntilFinished / 1000 + "s");
        }
    }

    /**
     * 初始化视图
     */
    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        backTitle.setText("");
        ivBack.setOnClickListener(this);
        loginSubmitBtn.setOnClickListener(this);
        tvRightAdd.setOnClickListener(this);
        TvGetCode.setOnClickListener(this);

        viewButtom.setVisibility(View.GONE);

        // 验证码监听
        pc1.setOnInputListener(new PhoneCodeFour.OnInputListener() {
            @Override
            public void onSucess(String code) {

            }

            @Override
            public void onInput() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops later onTick and onFinish calls from touching this activity's views
        // after it is destroyed.
        if (time != null) {
            time.cancel();
        }
        if (mLoginCode_Activity == this) {
            mLoginCode_Activity = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // ClickFastUtil decides whether a tap came too soon after the last one; such taps are
        // ignored for every button.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // 返回
            case R.id.iv_back:
                this.finish();
                break;
            case R.id.Tv_getCode:
                // The label text doubles as the timer state. While counting down it shows the
                // seconds left, so this check blocks a second request until onFinish restores the
                // text.
                if (TvGetCode.getText().toString().equals("获取验证码")) {
                    getSms(newPhone);
                }
                break;
            case R.id.login_submit_btn:
                getPhoneCode();
                // Codes shorter than four characters stop here with a toast. A code of four or
                // more characters is sent to the server as entered.
                if (pc1.getPhoneCode().length() < 4) {
                    Tool.toastShow(this, "请输入正确的验证码");
                    return;
                }

                doMobileLogin();
                break;

        }
    }

    /**
     * Only logs the current code; it neither returns nor stores it.
     */
    private void getPhoneCode() {

        Log.i("123456", "phoneCode=====================>>" + pc1.getPhoneCode());
    }

    /**
     * @Do_联网获取登录
     * @na_phoneLogin
     * @methods_POST
     */

    public void doMobileLogin() {
        // Both callbacks dismiss the dialog, so it closes whether the request fails or a response
        // arrives.
        final ProDialog mProDialog = new ProDialog(LoginCode_Activity.this, "正在加载数据，请稍后...");
        mProDialog.show();
        final JSONObject object = new JSONObject();
        try {
            object.put("phone", newPhone);
            object.put("code", pc1.getPhoneCode());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("12345", "当前POST请求的参数================》》" + object.toString());
        OkhttpUtil.okHttpPost2("https://app.service.example/api/phoneLogin.pub", object.toString(), Tool.setHeader(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(LoginCode_Activity.this, TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                // Tool.doHttpRequest judges success from the response body. bringLogin runs first,
                // so the user data is stored before MainActivity starts, and the exit-login flag
                // is cleared last.
                if (Tool.doHttpRequest(response)) {
                    bringLogin(response);
                    Tool.toastShow(LoginCode_Activity.this, "登录成功!");
                    Tool.startActivityClearTop(LoginCode_Activity.this, MainActivity.class);
                    SharedPreferenceTool.putExitLogin(false);
                } else {
                    Tool.toastShow(LoginCode_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /**
     * @获取验证码
     * @na_sendSms.pub
     * @methods_GET
     */
    private void getSms(final String phone) {
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        // The map carries the phone number and a fixed smsType for this screen.
        map.put("smsType", "3");
        Log.i("12345", "当前GET请求的参数================》》" + map.toString());
        OkhttpUtil.okHttpGet("https://app.service.example/api/sendSms.pub", map, Tool.setHeader(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("12345", "获取验证码=========onFailure=======》》" + e.toString());
                // A failure shows the raw exception text and never starts the timer, so the label
                // stays tappable.
                Tool.toastShow(LoginCode_Activity.this, e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("12345", "获取验证码=========onResponse=======》》" + response);
                if (Tool.doHttpRequest(response)) {
                    // The countdown begins only after the server reports success, so a rejected
                    // request leaves resending available.
                    time.start();
                    // The regex masks the middle four digits of an eleven-digit run, so
                    // 13812345678 becomes 138****5678; text with no such run is shown unchanged.
                    // The number shown is newPhone, which is also what both callers pass as phone.
                    TvPhoneinfo.setText("验证码已发送至" + newPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "，请在下方输框内输入6位 数字验证码");
                    Tool.toastShow(LoginCode_Activity.this, "发送验证码成功!");
                } else {
                    Tool.toastShow(LoginCode_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /**
     * 绑定登录信息
     *
     * @param phoneInfo
     */
    private void bringLogin(String phoneInfo) {
        UserBean userBean;
        try {
            //字符串转对象
            GsonBuilder gsonBuilder = new GsonBuilder();
            // The adapter factory is registered before create, so it takes part in the UserBean
            // conversion.
            gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
            JSONObject jsonObject = new JSONObject(phoneInfo);
            //字符串中抽取部位节点的值
            JSONObject data = jsonObject.getJSONObject("data");
            String jsonString = data.toString();
            //字符串转UserBean
            Type jsonType = new TypeToken<UserBean>() {
            }.getType();
            userBean = gsonBuilder.create().fromJson(jsonString, jsonType);
        } catch (Exception e) {
            e.printStackTrace();
            // Any parse failure leaves a null bean, which the toast reports instead of rethrowing.
            userBean = null;
            Log.i(TAG, "setTaskData:e=== " + e.toString());
        }

        if (userBean == null) {
            Tool.toastShow(LoginCode_Activity.this, "没有更多数据了");
        } else {
            // idCardStatus is stored as its string form; the other fields are passed to their
            // setters as returned.
            SharedPreferenceTool.putidCardStatus(String.valueOf(userBean.getIdCardStatus()));
            SharedPreferenceTool.putToken(userBean.getToken());
            SharedPreferenceTool.putKey(userBean.getKey());
            SharedPreferenceTool.putuserId(userBean.getUserId());
            SharedPreferenceTool.putPhone(userBean.getPhone());
            SharedPreferenceTool.putuserAvatar(userBean.getAvatar());
            SharedPreferenceTool.putusernickName(userBean.getNickName());
            SharedPreferenceTool.putOpenId(userBean.getOpenId());
            Log.i(TAG, "getOpenId==============>> " + SharedPreferenceTool.getOpenId());
            Log.i(TAG, "getNickName==============>> " + SharedPreferenceTool.getusernickName());
            Log.i(TAG, "getPhone==============>> " + SharedPreferenceTool.getPhone());
            Log.i(TAG, "getId==============>> " + SharedPreferenceTool.getuserId());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        Log.i(TAG, "onKeyDown");
        // Returning true here keeps Back from reaching the default handling after finish closes
        // the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        // Only Back is consumed here; other keys fall through to default handling.
        return super.onKeyDown(keyCode, event);
    }
}
