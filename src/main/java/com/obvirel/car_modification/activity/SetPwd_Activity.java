/*
 * Two separate requests share this screen. getSms asks for a code and starts a 60-second countdown
 * on the get-code button; setPwd posts phone, code and password as JSON and finishes the activity
 * on success. The button's own label serves as the countdown state, and onDestroy cancels a
 * running timer. Field values are read at tap time, so a prefilled phone can still be edited,
 * while a code passed in sits in a hidden row and is sent as it is.
 */
package com.obvirel.car_modification.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.CheckUtils;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import okhttp3.Call;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设置密码: phone, SMS code (smsType 2) and the new password twice, sent to setPwd.pub. Opened from
 * account management with no extras (phone = the logged-in one), and as Login_ForGetPwd_SetPwd with
 * "mobile_phone" and "getcode" from the forgotten-password code page, which hides the code row.
 */
public class SetPwd_Activity extends BaseActivity implements View.OnClickListener {
    EditText EtPhone;
    EditText EtCode;
    EditText EtPwd;
    EditText EtPwd2;
    TextView TvGetCode;
    /**
     * Set only after a successful send; it stays null until then, which onDestroy checks.
     */
    private CountDownTimer timer;

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.back_title)).setText("设置密码");
        EtPhone = findViewById(R.id.Et_phone);
        EtCode = findViewById(R.id.Et_code);
        EtPwd = findViewById(R.id.Et_pwd);
        EtPwd2 = findViewById(R.id.Et_pwd2);
        TvGetCode = findViewById(R.id.Tv_getCode);
        TvGetCode.setOnClickListener(this);
        findViewById(R.id.Tv_submit).setOnClickListener(this);

        String phone = getIntent().getStringExtra("mobile_phone");
        // A missing or empty extra falls back to the stored phone, so the account-management entry
        // needs no extras.
        EtPhone.setText(Tool.isNullString(phone) ? SharedPreferenceTool.getPhone() : phone);
        String code = getIntent().getStringExtra("getcode");
        // With a code passed in, the field is filled and its row hidden, so submit sends that code
        // without showing it.
        if (!Tool.isNullString(code)) {
            EtCode.setText(code);
            findViewById(R.id.Ll_code).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (ClickFastUtil.isFastClick()) return;
        // Read once for every tap, including back, where it goes unused.
        String phone = EtPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Tv_getCode:
                // The label reads exactly 获取验证码 only while no countdown runs, so taps during the
                // countdown do nothing; the countdown text starts with a space and never matches.
                if (!TvGetCode.getText().toString().equals("获取验证码")) {
                    break;
                }
                if (!CheckUtils.isMobileNO(phone)) {
                    showToast("手机号码格式不正确");
                } else {
                    getSms(phone);
                }
                break;
            case R.id.Tv_submit:
                String code = EtCode.getText().toString().trim();
                // Both passwords are trimmed before they are compared, so "abc " and "abc" count
                // as equal and "abc" is sent.
                String pwd = EtPwd.getText().toString().trim();
                // Checks run in this order, and only the first failing one shows a message.
                if (!CheckUtils.isMobileNO(phone)) {
                    showToast("手机号码格式不正确");
                } else if (code.isEmpty()) {
                    showToast("请填写验证码");
                } else if (pwd.isEmpty()) {
                    showToast("请输入新密码");
                } else if (!pwd.equals(EtPwd2.getText().toString().trim())) {
                    showToast("两次输入的密码不一致");
                } else {
                    setPwd(phone, code, pwd);
                }
                break;
        }
    }

    private void getSms(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("smsType", "2");
        OkhttpUtil.okHttpGet("https://app.service.example/api/sendSms.pub", params, Tool.setHeader(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                if (Tool.doHttpRequest(response)) {
                    Tool.toastShow(SetPwd_Activity.this, "发送验证码成功!");
                    // 60,000 ms in steps of 1,000 ms; onTick shows whole seconds by integer
                    // division, e.g. 42,700 ms left shows 重新获取42s.
                    timer = new CountDownTimer(60000, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            TvGetCode.setText(" 重新获取" + millisUntilFinished / 1000 + "s");
                        }

                        @Override
                        public void onFinish() {
                            // Restoring this exact label is what lets the get-code check in
                            // onClick pass again.
                            TvGetCode.setText("获取验证码");
                        }
                    }.start();
                } else {
                    Tool.toastShow(SetPwd_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    private void setPwd(String phone, String code, String pwd) {
        // Dismissed in both callbacks, so a failed request does not leave the dialog showing.
        final ProDialog mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("phone", phone);
            object.put("code", code);
            object.put("password", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text built above, sent with the same headers as the SMS request.
        OkhttpUtil.okHttpPost2("https://app.service.example/api/setPwd.pub", object.toString(), Tool.setHeader(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                if (Tool.doHttpRequest(response)) {
                    // Uses the application context, because the activity finishes right after the
                    // toast.
                    Tool.toastShow(TtApplication.getInstance(), "设置密码成功!");
                    finish();
                } else {
                    Tool.toastShow(SetPwd_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pwd);
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Stops onTick from writing to the button after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
