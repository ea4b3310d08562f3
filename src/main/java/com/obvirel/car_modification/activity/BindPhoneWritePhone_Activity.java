/*
 * Screen where the user enters a new phone number to bind. onCreate inflates the layout, binds the
 * views through the generated ViewBinder, registers with AppManager and reads the oldPhone extra;
 * initView then sets the title and the listeners. On submit, a number accepted by Aerifly.isMobile
 * is sent together with oldPhone to BindPhoneWritePhoneCode_Activity. The back arrow or the
 * hardware back key finishes the screen.
 */
package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.tool.Aerifly;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.ui.ClearEditText;
import com.obvirel.car_modification.ui.ProDialog;

import butterknife.ButterKnife;

/*进行 输入手机号 短信验证界面*/
public class BindPhoneWritePhone_Activity extends BaseActivity implements View.OnClickListener {
    private final static String TAG = "123";
    public Bundle bundle;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;

    ImageView phoneImg;
    ClearEditText loginUserphoneEdittext;
    LinearLayout llyUserContent;
    Button loginSubmitBtn;

    RelativeLayout lineAll;
    private String newPhone = "";
    private String oldPhone;
    private boolean BCode1 = false;
    private ProDialog mProDialog;           //提示对话

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: LoginActivityWritePhoneYuanYu");
        // The layout must be inflated before ButterKnife.bind, which looks the views up in it, and
        // initView must come after bind because it dereferences the bound fields.
        setContentView(R.layout.activity_bindphonewrite);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        bundle = getIntent().getExtras();
        // Stays null when the launching intent has no oldPhone extra; it is only forwarded, never
        // checked here.
        oldPhone = getIntent().getStringExtra("oldPhone");
        Log.i("123456","BindPhoneWritePhone_Activity=====MobilePhone===========》》"+ oldPhone);
        initView();
    }

    private void initView() {
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        ivBack.setVisibility(View.VISIBLE);
        tvRightAdd.setVisibility(View.GONE);
        backTitle.setText("绑定手机号");

        ivBack.setOnClickListener(this);

        loginSubmitBtn.setOnClickListener(this);
        tvRightAdd.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click that ClickFastUtil.isFastClick reports as too soon is dropped before any branch
        // runs.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            // The input is trimmed before both the check and the extra, so surrounding spaces
            // never reach the next screen; when the check fails, this branch starts nothing.
            case R.id.login_submit_btn:
                /*判断手机号格式是否正确*/

                if (Aerifly.isMobile(this, loginUserphoneEdittext.getText().toString().trim())) {
                    //获取到手机号 进行下一步 二次验证操作
                    Intent intent = new Intent(BindPhoneWritePhone_Activity.this, BindPhoneWritePhoneCode_Activity.class);
                    intent.putExtra("oldPhone",oldPhone);
                    intent.putExtra("newPhone",loginUserphoneEdittext.getText().toString().trim());
                    startActivity(intent);
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i(TAG, "onKeyDown");
        // Back finishes this screen and returns true to consume the event; other keys keep the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
