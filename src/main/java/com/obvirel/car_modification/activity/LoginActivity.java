/*
 * Checks the typed number and passes it on; no request is sent from this screen. initView wires
 * the back arrow, both buttons and a privacy-policy link made from a span appended after plain
 * text, and onCreate must set the layout before calling it. Taps for which
 * ClickFastUtil.isFastClick returns true are ignored.
 */
package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.CheckUtils;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.ui.ShuoMClickableSpan10;

/**
 * 登录入口: the phone number goes to LoginCode_Activity, which sends the code and logs in; "验证码登录"
 * opens LoginActivityByPhoneCode. It gets type "188", the one type that makes it return to
 * MainActivity after login and come back here from its "手机号登录" link.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Read only on the get-code tap and trimmed, so spaces around the number do not fail the
     * format check.
     */
    EditText EtPhone;

    private void initView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ((TextView) findViewById(R.id.back_title)).setText("登录");
        EtPhone = findViewById(R.id.Et_phone);
        findViewById(R.id.Tv_getCode).setOnClickListener(this);
        findViewById(R.id.Tv_codeLogin).setOnClickListener(this);

        SpannableString privateSpan = new SpannableString("《隐私政策》");
        // The span covers the whole text, from 0 to its length, so a tap anywhere on 《隐私政策》 hits
        // it.
        privateSpan.setSpan(new ShuoMClickableSpan10("《隐私政策》", this), 0, privateSpan.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView TvPrivate = findViewById(R.id.Tv_private);
        TvPrivate.setText("登录即表示您已阅读并同意");
        TvPrivate.append(privateSpan);
        // Without LinkMovementMethod the TextView would not pass taps to the clickable span.
        TvPrivate.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        if (ClickFastUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Tv_getCode:
                String phone = EtPhone.getText().toString().trim();
                // Empty input is checked first, so it gets its own message instead of the format
                // error.
                if (phone.isEmpty()) {
                    showToast("手机号码不能为空");
                } else if (!CheckUtils.isMobileNO(phone)) {
                    showToast("手机号码格式不正确");
                } else {
                    // Only the trimmed number is passed on.
                    Intent intent = new Intent(this, LoginCode_Activity.class);
                    intent.putExtra("newPhone", phone);
                    startActivity(intent);
                }
                break;
            case R.id.Tv_codeLogin:
                Intent intent = new Intent(this, LoginActivityByPhoneCode.class);
                intent.putExtra("type", "188");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        AppManager.getAppManager().addActivity(this);
        initView();
    }
}
