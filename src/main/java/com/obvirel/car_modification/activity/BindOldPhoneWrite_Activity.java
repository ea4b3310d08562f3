/*
 * Screen where the user retypes their current phone number before the change-phone flow goes on.
 * onCreate inflates the layout, binds the views, registers with AppManager and reads the oldPhone
 * extra. onClick then checks the entered number and, on a match, opens
 * BindPhoneWritePhone_Activity with the old number and the entered one.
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
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ClearEditText;
import com.obvirel.car_modification.ui.ProDialog;

import butterknife.ButterKnife;

public class BindOldPhoneWrite_Activity extends BaseActivity implements
		View.OnClickListener {
	ImageView ivBack;
	TextView backTitle;
	TextView tvRight;
	TextView tvRightAdd;
	ImageView phoneImg;
	ClearEditText loginUserphoneEdittext;
	LinearLayout llyUserContent;
	Button loginSubmitBtn;
	RelativeLayout lineAll;
	private static final String TAG = "123";
	private String oldPhone;
	private String newPhone = "";
	private ProDialog mProDialog;
	private boolean BCode1 = false;
	public Bundle bundle;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate: LoginActivityWritePhoneYuanYu");
		setContentView(R.layout.activity_old_phonewrite);
		//将此Activity与layout中的View绑定起来
		ButterKnife.bind(this);
		AppManager.getAppManager().addActivity(this);
		bundle = this.getIntent().getExtras();
		// Left null when the starting intent has no oldPhone extra; the equals check in onClick
		// then never matches, so every submit ends in the mismatch toast.
		oldPhone = getIntent().getStringExtra("oldPhone");
		Log.i("123456","BindPhoneWritePhone_Activity=====MobilePhone===========》》"+oldPhone);
		initView();
	}

	// 初始化界面
	private void initView() {
		mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
		ivBack.setVisibility(View.VISIBLE);
		// The right-side add text is hidden but still gets this listener; onClick has no case for
		// its id, so a tap would fall to default and do nothing.
		tvRightAdd.setVisibility(View.GONE);
		backTitle.setText("绑定手机号");
		ivBack.setOnClickListener(this);
		loginSubmitBtn.setOnClickListener(this);
		tvRightAdd.setOnClickListener(this);
	}
	//设置点击事件
	@Override
	public void onClick(View v) {
		//首先识别用户点击的什么控件，然后再使用v.getId()得到控件的id 与 R.id 中的控件进行比对
		//在根据比对结果进行相应的操作
		//ClickFastUtil.isFastClick() 防止用户连续点击按钮
		if (ClickFastUtil.isFastClick()) {
			return;
		}
		switch (v.getId()) {
			case R.id.iv_back:
				this.finish();
				break;
			case R.id.login_submit_btn:
				// The trimmed text must first pass Aerifly.isMobile; when it does not, nothing
				// else in this branch runs, so the mismatch toast is not shown.
				if (Aerifly.isMobile(this, loginUserphoneEdittext.getText()
						.toString().trim())) {
					if (loginUserphoneEdittext.getText().toString().trim()
							.equals(oldPhone)) {
						Intent intent = new Intent(BindOldPhoneWrite_Activity.this,
								BindPhoneWritePhone_Activity.class);
						// Both extras are passed: oldPhone from this screen's intent and newPhone
						// as the trimmed input, which here equals oldPhone because of the check
						// above.
						intent.putExtra("oldPhone", oldPhone);
						intent.putExtra("newPhone", loginUserphoneEdittext.getText()
								.toString().trim());
						startActivity(intent);
					} else {
						Tool.toastShow(this, "您输入的手机号与原手机号不匹配!");
					}
				}
				break;
			default:
				break;
		}
	}

	// 接收返回键
	//返回键为终结当前activity
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.i(TAG, "onKeyDown");
		// Back finishes this screen and is consumed; other keys get their default handling.
		if (keyCode == event.KEYCODE_BACK) {
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


}
