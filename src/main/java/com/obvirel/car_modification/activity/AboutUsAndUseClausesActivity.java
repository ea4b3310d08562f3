/*
 * Shows one of three bundled HTML pages in a WebView and sets the header title to match. The page
 * is chosen by the type string extra of the starting intent. onCreate reads type before initView,
 * which compares it with about_xieyi, about_privateinfo and vipxieyi; for example, type
 * about_privateinfo loads privacy_policy.html from the app assets. A null or unrecognized type
 * matches no branch, so the title and WebView stay as the layout defines them.
 */
package com.obvirel.car_modification.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;

public class AboutUsAndUseClausesActivity extends BaseActivity implements View.OnClickListener {
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    WebView webView;
    private String type;
    /**
     * Fetched by findViewById on the same id the binder uses for webView, so both fields point at
     * one view.
     */
    private WebView mWvShowContent;

    private void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        mWvShowContent = (WebView) findViewById(R.id.webView);
        if (!TextUtils.isEmpty(type) && "about_xieyi".equals(type)) {
            backTitle.setText("用户协议");
            mWvShowContent.loadUrl("file:///android_asset/user_agreement.html");
        } else if (!TextUtils.isEmpty(type) && "about_privateinfo".equals(type)) {
            backTitle.setText("隐私政策");
            mWvShowContent.loadUrl("file:///android_asset/privacy_policy.html");
        } else if (!TextUtils.isEmpty(type) && "vipxieyi".equals(type)) {
            backTitle.setText("会员服务条款");
            mWvShowContent.loadUrl("file:///android_asset/purchase_membership.html");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView runs, because initView chooses the page from it.
        type = getIntent().getStringExtra("type");
        setContentView(R.layout.activity_about_us);
        // binds the view fields through the generated view binder
        butterknife.ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    @Override
    public void onClick(View view) {
        if (ClickFastUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }

    }
}
