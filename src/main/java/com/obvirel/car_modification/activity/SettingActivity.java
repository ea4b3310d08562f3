/*
 * Settings screen. onCreate sets the layout, binds the views through the generated binder,
 * registers with AppManager and wires the click handlers. onClick dispatches by view id to the
 * login, account, privacy and agreement pages, to cache cleaning or to going back. Cleaning shows
 * a progress dialog and posts a delayed message, and the handler then dismisses the dialog and
 * updates the size label. Logout goes through a confirmation popup and an HTTP POST; on success
 * the stored preferences are cleared, the exit-login flag is set and the screen finishes. onResume
 * refreshes the login label from that same flag.
 */
package com.obvirel.car_modification.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.DataCleanManager;
import com.obvirel.car_modification.tool.PageTurnUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import butterknife.ButterKnife;
import okhttp3.Call;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "123232";
    /**
     * These fields are filled by SettingActivity$$ViewBinder, so they stay package-visible, and
     * renaming one means changing the binder too.
     */
    LinearLayout llyContent;
    ImageView ivBack;  // 返回
    TextView backTitle;  // 返回栏中间文字
    TextView tvRight;  // 栏右侧文字
    TextView tvRightAdd;  // 栏右侧文字
    View viewButtom;
    WebView webView;
    RelativeLayout RlZhanghao; // 账号管理
    TextView TvSmrz;  // 实名认证
    RelativeLayout RlSmrz; // 实名认证
    TextView TvAppdata;  // 缓存
    RelativeLayout RlClean;  // 清理缓存
    RelativeLayout RlPrivate;  // 隐私权限
    RelativeLayout RlXieyi;  //  用户协议
    TextView TvBeshangjia;// 成为商家
    RelativeLayout RlVersion; //  版本号
    RelativeLayout RlChange; //  换身份
    RelativeLayout exitLoginRl;
    TextView TvLogin; // 退出登录
    /**
     * Progress dialog created only in the clean branch of onClick. The handler dismisses it, so
     * messages 1 and 2 must only be posted after it has been assigned.
     */
    private ProDialog dialog;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs it, here the main
     * thread, so handleMessage may touch views. what 1 means cleaning succeeded and resets the
     * size label. what 2 means it threw, and only the dialog is closed, so the old size stays on
     * screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:  // 清理成功
                    dialog.dismiss();
                    TvAppdata.setText("0.0KB");
                    break;
                case 2:
                    dialog.dismiss();
                    break;
            }
        }
    };

    /**
     * Builds a full-screen dialog from the same layout the logout popup uses, but with the given
     * title and a confirm button labelled for verification. Both buttons only dismiss it.
     */
    public void SMRZdIALOG(Context context, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_contentexitlogin_dialog, null);
        final Dialog dialog = new Dialog(context, R.style.operation_appear);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        // 设置window属性
        Window window = dialog.getWindow();
        // The window is sized after setContentView, so the dialog's background covers the whole
        // screen and the content is centred.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.CENTER);
        dialog.show();
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(title);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvSure.setText("去认证");
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rapid repeat taps are ignored, so a double tap does not run dismiss twice.
                if (ClickFastUtil.isFastClick())
                    return;
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order is required: the binder finds views in the content set by setContentView, and
        // initView dereferences the fields that ButterKnife.bind fills.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tt_setting);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(SettingActivity.this);
        initView();
    }

    private void initView() {
        ivBack.setOnClickListener(SettingActivity.this);
        RlPrivate.setOnClickListener(SettingActivity.this);
        RlXieyi.setOnClickListener(SettingActivity.this);
        backTitle.setText("设置");
        RlZhanghao.setOnClickListener(SettingActivity.this);
        exitLoginRl.setOnClickListener(SettingActivity.this);
        RlSmrz.setOnClickListener(SettingActivity.this);
        RlClean.setOnClickListener(SettingActivity.this);
        // The size label is computed once, from the app's internal cache directory. If measuring
        // throws, the error is only printed and the label keeps its layout text.
        File file = new File(getCacheDir().getPath());
        try {
            TvAppdata.setText(DataCleanManager.getCacheSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onClick(View v) {
        // Every button shares this guard, so a tap that ClickFastUtil treats as too fast is
        // dropped before the switch.
        if (ClickFastUtil.isFastClick())
            return;
        Class activity = null;
        Map<String, Serializable> map = null;
        switch (v.getId()) {
            case R.id.exitLogin_Rl: // 退出登录
                // The exit-login flag is true when the user is logged out (doExitLogin sets it
                // after a successful logout). In that case the row opens the login screen;
                // otherwise the confirmation popup is shown.
                if (SharedPreferenceTool.getExitLogin() == true) {
                    activity = LoginActivity.class;
                    Tool.startActivityClearTop(this, activity);
                } else {
                    new PopupWindows(SettingActivity.this, exitLoginRl);
                }
                break;
            case R.id.Rl_smrz: // 实名认证
                if (SharedPreferenceTool.getidCardStatus().equals("1")) {

                }
                break;
            case R.id.Rl_zhanghao:// 账号管理
                // Account management opens only when the flag says a user is logged in; otherwise
                // the row falls back to the login screen.
                if (SharedPreferenceTool.getExitLogin() == false) {
                    activity = AccountManageActivity.class;
                    Tool.startActivityClearTop(this, activity);
                } else {
                    activity = LoginActivity.class;
                    Tool.startActivityClearTop(this, activity);
                }
                break;
            case R.id.Rl_private: // 隐私权限
                // The "type" entry tells AboutUsAndUseClausesActivity which content to show. The
                // privacy row and the agreement row differ only in this value.
                map = new HashMap<String, Serializable>();
                map.put("type", "about_privateinfo");
                activity = AboutUsAndUseClausesActivity.class;
                PageTurnUtil.gotoActivity(SettingActivity.this, activity, false, map);
                break;
            case R.id.Rl_xieyi: // 用户协议
                map = new HashMap<String, Serializable>();
                map.put("type", "about_xieyi");
                activity = AboutUsAndUseClausesActivity.class;
                PageTurnUtil.gotoActivity(SettingActivity.this, activity, false, map);
                break;
            case R.id.Rl_clean: // 清理缓存
                // message.what records whether cleanInternalCache threw: 1 for success, 2 for
                // failure. Cleaning runs synchronously on the UI thread, and the 1000 ms delay
                // keeps the progress dialog up for at least a second even when cleaning is
                // instant.
                final Message message = new Message();
                dialog = new ProDialog(this, "清理中....");
                dialog.show();
                try {
                    DataCleanManager.cleanInternalCache(SettingActivity.this.getApplicationContext());
                    message.what = 1;
                } catch (Exception e) {
                    e.printStackTrace();
                    message.what = 2;
                }
                handler.sendMessageDelayed(message, 1000);
                break;
            case R.id.iv_back: // 返回
                finish();
                break;
        }
    }


    /**
     * Constructing an instance shows it at once; parent is used only as the anchor for
     * showAtLocation. Being an inner class, it can call the activity's doExitLogin.
     */
    public class PopupWindows extends PopupWindow {
        public PopupWindows(final Context mContext, View parent) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A background drawable is set because, on older Android versions, a PopupWindow
            // dismisses on an outside touch or the back key only when it has a background.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();
            // The title and buttons are filled after the popup is shown, which works because they
            // belong to the view already set as content.
            TextView tvTitle = (TextView) view.findViewById(R.id.tv_dialog_title);
            tvTitle.setText("确定要退出登录吗?");
            TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            tvSure.setText("确定");
            tvCancel.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });
            //确定
            tvSure.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The popup closes first, then the logout request starts; nothing stops the
                    // user from tapping the row again while the request is pending.
                    dismiss();
                    doExitLogin();
                }
            });
        }
    }


    /**
     * 退出登录
     */
    private void doExitLogin() {
        // POST with no body, using the headers and token from Tool.setHeaderAndtoken. A network
        // failure shows a generic toast through the application context. Otherwise
        // Tool.doHttpRequest decides whether the server accepted the logout, and on rejection the
        // server's message is shown as a toast.
        OkhttpUtil.okHttpPost("https://app.service.example/api/logout", null, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====LOGINOUT====onFailure===》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====LOGINOUT====onResponse===》》" + response);
                if (Tool.doHttpRequest(response)) {
                    //清除用户信息
                    SharedPreferenceTool.clear();
                    SharedPreferenceTool.putExitLogin(true);
                    // Finishing returns to the previous screen; this activity stays registered
                    // with AppManager as it was in onCreate.
                    finish();
                } else {
                    Tool.toastShow(SettingActivity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // These two lines only log the stored verification status and user type for debugging, and
        // the screen does not use them.
        Log.i("123456", "=====SharedPreferenceTool=================实人认证状态===1-未认证   0-认证中  1-认证通过====>>" + SharedPreferenceTool.getidCardStatus());
        Log.i("123456", "=====SharedPreferenceTool=================用户类型=== 0-普通用户  1-个体商户  2-企业商户 3-平台用户====>>" + SharedPreferenceTool.getType());
        // This runs in onResume rather than onCreate, so the label is correct again after
        // returning from LoginActivity or after a logout elsewhere.
        if (SharedPreferenceTool.getExitLogin() == false) {
            TvLogin.setText("退出登录");
        } else {
            TvLogin.setText("立即登录");
        }
    }
}
