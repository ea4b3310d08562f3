/*
 * Shows a detail screen with a title bar, a banner and a two-column grid of portfolio items.
 * onCreate inflates the layout, fills the view fields through ButterKnife, registers the activity
 * with AppManager and then runs initView. initView sets the title, the back listener and the grid
 * adapter. Clicks go through onClick, which drops rapid repeats before acting on the view id.
 */
package com.obvirel.car_modification.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.Portfolio_Adapter;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;

public class Company_Detail_Activity extends BaseActivity implements View.OnClickListener {


    public static final String TAG = "123232";
    ImageView ivBack;

    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    Banner banner;
    RecyclerView ReList;
    Portfolio_Adapter mPortfolio_Adapter;
    LinearLayout mainContent;


    @SuppressLint("WrongConstant")
    private void initView() {
        ivBack.setOnClickListener(this);

        backTitle.setText("公司名称");

        // GridLayoutManager is a subclass of LinearLayoutManager, so this makes a vertical grid
        // with two cells per row.
        LinearLayoutManager ll = new GridLayoutManager(this, 2);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        ReList.setLayoutManager(ll);
        mPortfolio_Adapter = new Portfolio_Adapter(this);
        ReList.setAdapter(mPortfolio_Adapter);

    }


    @Override
    public void onClick(View v) {
        //防止重复点击
        if (ClickFastUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Tv_forgetPwd:
                // Opens Login_ForGetPwd_Phone through Tool.startActivityClearTop.
                Tool.startActivityClearTop(this, Login_ForGetPwd_Phone.class);

                break;


        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks views up in it, and bind must run
        // before initView uses the bound fields.
        setContentView(R.layout.ac_store_detail);
        // binds the views through the generated view binder
        butterknife.ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initView();
    }


}
