/*
 * Second step of password recovery: takes a phone number from the launching intent, requests an
 * SMS code for it as soon as the screen opens if the number passes Aerifly.isMobile, and lets the
 * user request again after a 60-second countdown. The countdown TimeCount and onClick share the
 * text of TvGetCode as their state: onClick only resends while the label reads 获取验证码, and the
 * timer's onFinish restores exactly that label. getSms reports its result through asynchronous
 * callbacks that start the countdown and show a masked number on success, or show a toast
 * otherwise. The static instance and setPwd carry the phone and the code typed into pc1 on to the
 * new-password screen.
 */
package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.Aerifly;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.PhoneCode_ForGetPwd;

import butterknife.ButterKnife;
import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

/*
 * 忘记密码：验证码
 * */
public class Login_ForGetPwd_Code_Activity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "123";
    public static final int ACCEPT_DOWN = 0x2;
    private static final int CODE_GETMalfunctionFixing = 3;
    public TextView loginSubmitBtn;//登录
    /**
     * Static handle to the most recently created instance, read through getInstance and used as
     * the Context in setPwd; it is null before the first onCreate and again after that instance is
     * destroyed.
     */
    public static Login_ForGetPwd_Code_Activity mLogin_ForGetPwd_Code_Activity;
    public Bundle bundle;
    private boolean BCode1;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    TextView UserImg;
    TextView TvMyphone;
    LinearLayout llyUserContent;
    PhoneCode_ForGetPwd pc1;
    TextView TvGetCode;
    TextView TvNogetCode;
    TextView TvPhoneinfo;
    private boolean BCode2 = false;


    /**
     * Created once in onCreate and started only after a successful send; onDestroy cancels it so
     * its ticks stop updating views of a finished screen.
     */
    private TimeCount time;
    /**
     * Phone number from the "myPhone" extra; getSms sends it and setPwd passes it on.
     */
    private String myPhone = "";

    public static Login_ForGetPwd_Code_Activity getInstance() {
        return mLogin_ForGetPwd_Code_Activity;
    }

    /**
     * Only logs the current content of pc1 and changes no state.
     */
    private void getPhoneCode() {
        Log.i("123456", "phoneCode=====================>>" + pc1.getPhoneCode());

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i("123", "onCreate: LoginActivityByPhoneCode");
        setContentView(R.layout.activity_forgetpwd_code);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        mLogin_ForGetPwd_Code_Activity = this;
        bundle = getIntent().getExtras();
        myPhone = getIntent().getStringExtra("myPhone");
        Log.i("123456", "BindUpdataPhone_YuanYuActivity=====myPhone===========》》" + myPhone);
        //计时
        time = new TimeCount(60000, 1000);
        // time is already created at this point because the success callback of getSms calls
        // time.start().
        initView();
        // The first code is requested automatically only for a number that passes
        // Aerifly.isMobile; otherwise nothing is sent until the user taps Tv_getCode.
        if (Aerifly.isMobile(this, myPhone)) {
            getSms(myPhone);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        time.cancel();
        // The identity check keeps a newer instance's reference when an older instance is
        // destroyed after the newer one was created.
        if (mLogin_ForGetPwd_Code_Activity == this) {
            mLogin_ForGetPwd_Code_Activity = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("123", "onKeyDown");
        // 4 is the Android key code for Back: the press is consumed and the screen finishes, while
        // every other key goes to the default handling.
        if (keyCode == 4) {//检测是否 点击返回键
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the back arrow, clears the title and hides viewButtom; the input listener on pc1 has
     * empty callbacks, so finishing a code entry triggers nothing on this screen.
     */
    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        backTitle.setText("");
        ivBack.setOnClickListener(this);
        loginSubmitBtn.setOnClickListener(this);
        tvRightAdd.setOnClickListener(this);


        TvGetCode.setOnClickListener(this);
        viewButtom.setVisibility(View.GONE);


        pc1.setOnInputListener(new PhoneCode_ForGetPwd.OnInputListener() {
            @Override
            public void onSucess(String code) {
            }

            @Override
            public void onInput() {
            }
        });

    }

    @Override
    public void onClick(View view) {
        //处理防止快速点击
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.Tv_getCode:
                //获取验证码
                if (TvGetCode.getText().toString().equals("获取验证码")) {
                    getSms(myPhone);
                }

                break;

            default:
                break;
        }

    }


    /**
     * Inner class, so its callbacks reach the enclosing activity's TvGetCode directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            TvGetCode.setText("获取验证码");
            TvGetCode.setClickable(true);

        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            // Example: with 45300 ms left, 45300 / 1000 is 45 by integer division, so the label
            // shows " 重新获取45s"; the label is made non-clickable again on every tick.
            TvGetCode.setClickable(false);
            TvGetCode.setText(" 重新获取" + millisUntilFinished / 1000 + "s");
        }
    }


    /**
     * Sends a GET with the phone and a fixed smsType of "2" plus the headers from Tool.setHeader;
     * exactly one of the two callbacks below handles the outcome later.
     */
    private void getSms(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smsType", "2");

        Log.i("12345", "当前GET请求的参数================》》" + params.toString());
        OkhttpUtil.okHttpGet("https://app.service.example/api/sendSms.pub", params, Tool.setHeader(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // On a transport failure the exception text is shown as a toast and the countdown
                // is not started, so the label stays at 获取验证码 and can be tapped again.
                Log.i("12345", "获取验证码=========onFailure=======》》" + e.toString());
                Tool.toastShow(Login_ForGetPwd_Code_Activity.this, e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("12345", "获取验证码=========onResponse=======》》" + response);

                // Tool.doHttpRequest judges the response body; only on success does the countdown
                // start, and otherwise the message from Tool.doHttpRequestResult is shown.
                if (Tool.doHttpRequest(response)) {
                    time.start();
                    //验证码已发送至，请在下方输框内输入4位 数字验证码
                    TvPhoneinfo.setText("验证码已发送至" + myPhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") + "，请在下方输框内输入4位 数字验证码");

                    Tool.toastShow(Login_ForGetPwd_Code_Activity.this, "发送验证码成功!");
                } else {
                    Tool.toastShow(Login_ForGetPwd_Code_Activity.this, Tool.doHttpRequestResult(response));


                }
            }

        });

    }

    //设置新密码
    public void setPwd() {
        // Opens the new-password screen with the phone under "mobile_phone" and the digits
        // currently in pc1 under "getcode"; the static instance serves as the Context, so it must
        // be set when this runs.
        Intent intent = new Intent(mLogin_ForGetPwd_Code_Activity, Login_ForGetPwd_SetPwd.class);
        intent.putExtra("mobile_phone", myPhone);
        intent.putExtra("getcode", pc1.getPhoneCode());
        startActivity(intent);
    }

}
