/*
 * Shows the about-us screen and routes taps on its rows. onCreate inflates the layout, fills the
 * view fields through the generated binder, registers the activity with AppManager and then wires
 * click listeners in initView. onClick drops rapid repeat taps and closes the screen on the back
 * icon. For the agreement and privacy rows it opens AboutUsAndUseClausesActivity with a type of
 * about_xieyi or about_privateinfo.
 */
package com.obvirel.car_modification.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.PageTurnUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AboutUsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Fields stay package-private because AboutUsActivity$$ViewBinder, in the same package,
     * assigns them directly.
     */
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    LinearLayout imgLogo;
    TextView TvVision;
    RelativeLayout RlVision;
    TextView TvWeb;
    RelativeLayout RlWeb;
    TextView TvCallme;
    RelativeLayout RlCallme;
    RelativeLayout RlAboutyuanyu;
    RelativeLayout RlXieyi;
    RelativeLayout RlPrivateinfo;
    LinearLayout llyContent;

    public static final String TAG = "123232";

    /**
     * Needs the bound fields, so it must run after ButterKnife.bind; called earlier, the first
     * setOnClickListener would hit a null field.
     */
    private void initView() {

        ivBack.setOnClickListener(this);
        RlVision.setOnClickListener(this);
        backTitle.setText("关于我们");
        RlAboutyuanyu.setOnClickListener(this);
        RlXieyi.setOnClickListener(this);
        RlPrivateinfo.setOnClickListener(this);
        RlWeb.setOnClickListener(this);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since the binder looks the views up in it.
        setContentView(R.layout.activity_tt_about);
        // binds the view fields through the generated view binder
        butterknife.ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    @Override
    public void onClick(View view) {
        if (ClickFastUtil.isFastClick()) return;
        Map<String, Serializable> map;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Rl_xieyi:
                // These type values match the strings AboutUsAndUseClausesActivity compares
                // against its type intent extra to choose which page to show.
                map = new HashMap<>();
                map.put("type", "about_xieyi");
                PageTurnUtil.gotoActivity(this, AboutUsAndUseClausesActivity.class, false, map);
                break;
            case R.id.Rl_privateinfo:
                map = new HashMap<>();
                map.put("type", "about_privateinfo");
                PageTurnUtil.gotoActivity(this, AboutUsAndUseClausesActivity.class, false, map);
                break;
        }
    }
}
