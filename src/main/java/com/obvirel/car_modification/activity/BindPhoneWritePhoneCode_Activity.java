/*
 * Verification-code step of the phone change: it receives oldPhone and newPhone extras, asks the
 * server to text a code to newPhone as soon as it opens, and starts a 60-second countdown on the
 * resend label once the server confirms the send. The code typed into pc1 is length-checked on
 * submit, and doBINDMOBILE posts old phone, new phone and code to the change-phone endpoint. A
 * static field exposes the live instance through getInstance, and the TimeCount inner class drives
 * TvGetCode's text and clickability.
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
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.Aerifly;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.PhoneCodeFourBind;

import butterknife.ButterKnife;
import okhttp3.Call;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class BindPhoneWritePhoneCode_Activity extends BaseActivity implements
		View.OnClickListener {
	ImageView ivBack;
	TextView backTitle;
	TextView tvRight;
	TextView tvRightAdd;
	View viewButtom;
	TextView TvMyphone;
	LinearLayout llyUserContent;
	TextView TvGetCode;
	TextView TvNogetCode;
	public TextView loginSubmitBtn;
	public PhoneCodeFourBind pc1;
	public Bundle bundle;
	private static final String TAG = "123";
	public static final int ACCEPT_DOWN = 2;
	private static final int CODE_GETMalfunctionFixing = 3;
	/**
	 * Points at the most recently created instance; it is null before any onCreate and after that
	 * instance is destroyed, so callers of getInstance must handle null.
	 */
	public static BindPhoneWritePhoneCode_Activity mBindPhoneWritePhoneCode_Activity;
	public static BindPhoneWritePhoneCode_Activity getInstance() {
		return mBindPhoneWritePhoneCode_Activity;
	}
	private TimeCount time;
	public String oldPhone;
	private boolean BCode1 ;
	private boolean BCode2 = false;
	public String newPhone = "" ;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i(TAG, "onCreate: LoginActivityByPhoneCode");
		setContentView(R.layout.activity_bindphone_writecode);
		ButterKnife.bind(this);
		AppManager.getAppManager().addActivity(this);
		bundle = this.getIntent().getExtras();
		// Set here and cleared in onDestroy while it still refers to this screen.
		mBindPhoneWritePhoneCode_Activity = this;
		oldPhone = getIntent().getStringExtra("oldPhone");
		newPhone = getIntent().getStringExtra("newPhone");
		Log.i("123456", "BindUpdataPhone_YuanYuActivity=====oldPhone===========》》" + oldPhone);
		Log.i("123456", "BindUpdataPhone_YuanYuActivity=====newPhone===========》》" + newPhone);
		// The timer is built before getSms runs because the SMS callback calls time.start(); 60000
		// ms with 1000 ms ticks gives about sixty updates of the resend label.
		time = new TimeCount(60000, 1000);
		initView();
		// The first SMS request is sent only when Aerifly.isMobile accepts the newPhone extra.
		if(Aerifly.isMobile(this,newPhone)){
			getSms(newPhone);
		}
	}
	// 获取验证码(在请求成功后冲洗开始倒计时)
	private void getSms(String getSmsString) {
		HashMap<String, String> map = new HashMap<>();
		map.put("phone", getSmsString);
		map.put("smsType","1");
		Log.i("12345", "当前GET请求的参数================》》"+map.toString());
		OkhttpUtil.okHttpGet("https://app.service.example/api/sendSms.pub", map, Tool.setHeader(), new CallBackUtil.CallBackString() {
			@Override
			public void onFailure(Call call, Exception e) {
				Tool.toastShow(BindPhoneWritePhoneCode_Activity.this, TtApplication.getInstance().getResources().getString(R.string.request_str));
				Tool.toastShow(BindPhoneWritePhoneCode_Activity.this,"发送验证码失败");
			}
			@Override
			public void onResponse(String response) {
				if (Tool.doHttpRequest(response)) {
					// The countdown starts only after the server reports success, so a failed send
					// leaves the resend label as it was.
					time.start();
					// The regex keeps the first three and the last four of eleven digits, so
					// 12345678901 becomes 123****8901; a number with fewer than eleven digits has
					// no match and is shown unchanged.
					TvMyphone.setText("验证码已发送至" + newPhone.replaceAll
							("(\\d{3})\\d{4}(\\d{4})",
							"$1****$2") + "，请" +
							"在下方输框内输入4位 数字验证码");
					Tool.toastShow(BindPhoneWritePhoneCode_Activity.this,"发送验证码成功!");
				} else {
					Tool.toastShow(BindPhoneWritePhoneCode_Activity.this, Tool
							.doHttpRequestResult(response));
				}
			}
		});
	}
	// 初始化界面
	private void initView() {
		ivBack.setVisibility(View.VISIBLE);
		backTitle.setText("手机验证");
		ivBack.setOnClickListener(this);
		loginSubmitBtn.setOnClickListener(this);
		tvRightAdd.setOnClickListener(this);
		TvGetCode.setOnClickListener(this);
		pc1.setOnInputListener(new PhoneCodeFourBind.OnInputListener() {
			@Override
			public void onSucess(String code) {
			}
			@Override
			public void onInput() {
				//输入参数回掉
			}
		});
	}
	/**
	 * The same JSONObject is serialised for the body and for the signed header, so the signed text
	 * matches the sent body. Change both together. On success, the new phone is stored and
	 * SettingActivity is brought to the top with the stack above it cleared.
	 */
	public void doBINDMOBILE() {
		final JSONObject jsonContent = new JSONObject();
		try {
			jsonContent.put("oldPhone", oldPhone);
			jsonContent.put("newPhone", newPhone);
			jsonContent.put("code", pc1.getPhoneCode());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		OkhttpUtil.okHttpPost2("https://app.service.example/api/usr/changePhone", jsonContent
				.toString(), Tool
						.setHeaderAndtokenAndSign(jsonContent
								.toString()),
				new CallBackUtil.CallBackString() {
					@Override
					public void onFailure(Call call, Exception e) {
						Tool.toastShow(BindPhoneWritePhoneCode_Activity.this,
								TtApplication.getInstance().getResources().getString(R.string.request_str));
						Log.i("123456", "请求返回结果====BINDMOBILE====onFailure===》》" + e.toString());
					}
					@Override
					public void onResponse(String response) {
						Log.i("123456", "请求返回结果====BINDMOBILE====onResponse===》》" + response);
						if (Tool.doHttpRequest(response)) {
							Tool.toastShow(BindPhoneWritePhoneCode_Activity.this,"绑定成功!");
							SharedPreferenceTool.putPhone(newPhone);
							Tool.startActivityClearTop(BindPhoneWritePhoneCode_Activity.this, SettingActivity.class);
						} else {
							Tool.toastShow(BindPhoneWritePhoneCode_Activity.this, Tool
									.doHttpRequestResult(response));
						}
					}
				});
	}
	private void getPhoneCode() {
		Log.i("123456", "phoneCode=====================>>" + pc1.getPhoneCode());
	}
	// 点击事件的处理
	@Override
	public void onClick(View v) {
		//ClickFastUtil.isFastClick() 防止用户连续点击按钮
		if (ClickFastUtil.isFastClick()) {
			return;
		}
		switch (v.getId()) {
			// 获取验证码
			case R.id.Tv_getCode:
				// During the countdown onTick sets the text to the " 重新获取Ns" form, so a click
				// sends again only after onFinish has restored the exact label 获取验证码.
				if (TvGetCode.getText().toString().equals("获取验证码")) {
					getSms(newPhone);
				}
				break;
			// 点击下一步
			case R.id.login_submit_btn:
				getPhoneCode();
				// Codes shorter than four characters are rejected with a toast; a code of four or
				// more passes this check and leaves the switch.
				if(pc1.getPhoneCode().length() < 4) {
					Tool.toastShow(this,"请输入正确的验证码");
					return;
				}
				break;
			// 回到上个页面
			case R.id.iv_back:
				finish();
				break;
			default:
				break;
		}
	}
	@Override
	protected void onDestroy() {
		// Cancelling stops further onTick and onFinish calls from touching this screen's views
		// after it is destroyed.
		time.cancel();
		// The static is cleared only if it still refers to this screen, so a newer instance that
		// replaced it keeps its reference.
		if (mBindPhoneWritePhoneCode_Activity == this) {
			mBindPhoneWritePhoneCode_Activity = null;
		}
		super.onDestroy();
	}
	// 获取验证码倒计时
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}
		//倒计时完成之后调用
		@Override
		public void onFinish() {
			TvGetCode.setText("获取验证码");
			TvGetCode.setClickable(true);
		}
		@Override
		public void onTick(long millisUntilFinished) {
			// Clickability is switched off on every tick and switched back on only in onFinish.
			TvGetCode.setClickable(false);
			// Integer division truncates the remaining time, so 59600 ms left shows as " 重新获取59s".
			TvGetCode.setText(" 重新获取" + millisUntilFinished / 1000 + "s");
		}
	}
	// 接收返回键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.i(TAG, "onKeyDown");
		// The back key closes this step and returns true so the framework does not handle it
		// again; every other key goes to the superclass.
		if (keyCode == event.KEYCODE_BACK) {
			this.finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
