/*
 * Shows the currently bound phone number with its middle digits masked, and offers a button to
 * start rebinding. onCreate binds the views, registers with AppManager and reads the MobilePhone
 * extra before initView uses it. The submit button passes that number on, as oldPhone, to
 * BindOldPhoneWrite_Activity.
 */
package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;

import butterknife.ButterKnife;

/*换绑手机*/
public class BindUpdataPhone_Activity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "123232";
    public Bundle bundle;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;

    TextView TvBindphone;
    Button loginSubmitBtn;

    RelativeLayout lineAll;

    /**
     * Overwritten in onCreate by the MobilePhone extra. initView calls replaceAll on it, so the
     * launching intent must supply that extra.
     */
    public String MobilePhone = "";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_updatebind_phone);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        bundle = getIntent().getExtras();
        MobilePhone = getIntent().getStringExtra("MobilePhone");
        Log.i("123456","BindUpdataPhone_YuanYuActivity=====MobilePhone===========》》"+ MobilePhone);
        initView();
    }

    /**
     * The mask keeps the first three and last four digits of eleven: 12345678901 becomes
     * 123****8901. Text without that digit pattern is shown unchanged.
     */
    private void initView() {
       backTitle.setText("账号与安全");

       loginSubmitBtn.setOnClickListener(this);
       ivBack.setOnClickListener(this);
       // 手机号中间四位以星号遮挡
       TvBindphone.setText("已绑定的手机号: "+MobilePhone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
    }

    @Override
    public void onClick(View v) {
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.login_submit_btn:

                Intent intent = new Intent(this, BindOldPhoneWrite_Activity.class);
                intent.putExtra("oldPhone",MobilePhone);
                startActivity(intent);
                break;

        }
    }

}
