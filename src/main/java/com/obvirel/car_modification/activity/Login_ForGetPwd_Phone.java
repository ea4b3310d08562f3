/*
 * First step of password recovery: the user types a phone number, the submit button's background
 * tracks on every edit whether the trimmed text passes Aerifly.isMobile2, and a tap on submit
 * opens Login_ForGetPwd_Code_Activity only if the text passes Aerifly.isMobile. The watcher stores
 * its verdict in BCode1, which only selects the button background, while the tap checks the text
 * again itself. The number reaches the next screen as the "myPhone" extra, which that screen reads
 * to request the SMS code.
 */
package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.bean.UserBean;
import com.obvirel.car_modification.tool.Aerifly;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.ui.ClearEditText;
import com.obvirel.car_modification.wxapi.WXService;

import butterknife.ButterKnife;

/*
 * 忘记密码：输入手机号
 * */
public class Login_ForGetPwd_Phone extends BaseActivity implements View.OnClickListener {
    private static final int MSG_ACTION_CCALLBACK = 0;
    private static final int REQ_PERMISSION_CODE = 0x100;
    private static final String TAG = "123232";
    public static boolean mWechatLogion = true;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView loginWritePhone;
    View viewButtom;
    TextView UserImg;
    TextView phoneImg;
    ClearEditText loginUserphoneEdittext;

    TextView TvRegister;
    TextView TvForgetpwd;
    LinearLayout llyUserContent;


    TextView loginSubmitBtn;
    LinearLayout lineAll;


    private boolean mIsShow = true;
    private UserBean loginuserBean;
    private boolean isagree = false;
    private boolean BCode1;
    private boolean BCode2 = false;
    private String isNotLogin = "";
    private WXService wxService;
    private String type;
    private Bitmap mSignBitmap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: LoginActivityByPwd");
        setContentView(R.layout.activity_forgetpwd_phone);

        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        // Replaces the StrictMode policy of the calling thread with one that permits all
        // operations, on API levels above 9; the change stays in effect on that thread after this
        // screen closes.
        if (android.os.Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Runs after ButterKnife.bind, since initView dereferences the bound views.
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Clears the title, gives click handlers only to the back arrow and the submit button, then
     * attaches the phone watcher.
     */
    private void initView() {
        backTitle.setText("");
        ivBack.setOnClickListener(this);
        loginSubmitBtn.setOnClickListener(this);
        etCode();

    }

    /*
     * 手机号输入框
     * */
    public void etCode() {
        // The watcher reads the field's own trimmed text rather than the CharSequence argument, so
        // leading and trailing spaces never affect the verdict.
        loginUserphoneEdittext.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //判断手机号是否正确
                if (Aerifly.isMobile2(Login_ForGetPwd_Phone.this, loginUserphoneEdittext.getText().toString().trim())) {
                    BCode1 = true;
                } else {
                    BCode1 = false;
                }


                // A true verdict selects default_button_background_selector2 and a false one
                // com_introduction_orange_back2; only the look changes, and the button stays
                // clickable either way.
                if (BCode1) {
                    loginSubmitBtn.setBackground(getResources().getDrawable(R.drawable.default_button_background_selector2));
                } else {
                    loginSubmitBtn.setBackground(getResources().getDrawable(R.drawable.com_introduction_orange_back2));
                }


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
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


            case R.id.login_submit_btn:

                // The tap validates the trimmed text again with Aerifly.isMobile instead of
                // trusting BCode1, so a number that fails this check opens nothing.
                if (Aerifly.isMobile(Login_ForGetPwd_Phone.this, loginUserphoneEdittext.getText().toString().trim())) {

                    Intent intent = new Intent(Login_ForGetPwd_Phone.this, Login_ForGetPwd_Code_Activity.class);
                    // The key "myPhone" must match the key Login_ForGetPwd_Code_Activity reads in
                    // onCreate; the trimmed number is passed on.
                    intent.putExtra("myPhone", loginUserphoneEdittext.getText().toString().trim());
                    startActivity(intent);
                }

                break;


        }
    }

}
