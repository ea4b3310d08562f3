/*
 * Shows four tabbed pages, each a separate RecoderAllFragment, in a ViewPager. An optional
 * "selectIndex" intent extra chooses the starting tab. onCreate must build the titles and
 * fragments before initView creates the adapter from both lists, and the pager must be populated
 * before setCurrentItem is applied. setStatusBar styles the system status bar for the screen.
 */
package com.obvirel.car_modification.activity;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.TabFragmentAdapter;
import com.obvirel.car_modification.fragment.RecoderAllFragment;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class OrderList_Activity extends FragmentActivity implements View.OnClickListener {
    /**
     * List order is tab order; fragments are paired with titles by index.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    TabLayout tabs;
    ViewPager viewpager;
    private TabFragmentAdapter mTabFragmentAdapter;
    private ProDialog mProDialog;
    public RecoderAllFragment mRecoderAllFragment;
    /**
     * Fragments are added as All, ShouYi, TiXian, Rechager. Tab 2 ("待付款") is therefore
     * mRecoderTiXianFragment and tab 3 ("待接单") is mRecoderRechagerFragment.
     */
    public RecoderAllFragment mRecoderShouYiFragment;
    public RecoderAllFragment mRecoderRechagerFragment;
    public RecoderAllFragment mRecoderTiXianFragment;
    /**
     * Holds the "selectIndex" extra as a string and is parsed as a tab index in onCreate.
     */
    public String selectIndex;

    private void initFragment() {
        // The four instances come from the same argument-free newInstance call and differ only by
        // their position in fragments.
        mRecoderAllFragment = RecoderAllFragment.newInstance();
        fragments.add(mRecoderAllFragment);
        mRecoderShouYiFragment = RecoderAllFragment.newInstance();
        fragments.add(mRecoderShouYiFragment);
        mRecoderTiXianFragment = RecoderAllFragment.newInstance();
        fragments.add(mRecoderTiXianFragment);
        mRecoderRechagerFragment = RecoderAllFragment.newInstance();
        fragments.add(mRecoderRechagerFragment);
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
    }

    private void initTitle() {
        backTitle.setText("记录");
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        // The four titles must match the four fragments in count and order.
        titles.add("全部");
        titles.add("已完成");
        titles.add("待付款");
        titles.add("待接单");
    }

    private void initView() {
        mTabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(mTabFragmentAdapter);
        tabs.setTabIndicatorFullWidth(false);
        // Creates one tab per adapter page and keeps tab selection and pager position in sync.
        tabs.setupWithViewPager(viewpager);
        // The page-change listener only logs the selected index.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                Log.i("12345", "选择位置：" + i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /*
     * 调整TabLayout之间的间隔
     *
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Conversion uses the system display metrics and truncates: 10 dip at density 2.0 gives 20
        // px, and at density 1.5 it gives 15 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // A zero width with weight 1 makes every tab take an equal share of the strip.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            //设置距左边的距离
            params.leftMargin = left;
            //设置距右边的距离
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_walletrecoder);
        butterknife.ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        // Reads the starting tab before the pager exists; it is applied after initView.
        selectIndex = getIntent().getStringExtra("selectIndex");
        setStatusBar();
        initTitle();
        initFragment();
        initView();
        initListener();
        // selectIndex must be a decimal integer, or Integer.valueOf throws. ViewPager clamps the
        // value to the page range, so "2" opens "待付款" and "9" opens the last tab.
        if (!Tool.isNullString(selectIndex)) {
            viewpager.setCurrentItem(Integer.valueOf(selectIndex));
        }
    }

    @Override
    public void onClick(View view) {
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }


    /**
     * From Lollipop, the layout extends under a white status bar. KitKat devices get a translucent
     * status bar instead. From Marshmallow, a second setSystemUiVisibility call replaces the
     * earlier flags with fullscreen layout plus a light status bar, which gives dark icons on
     * white and drops LAYOUT_STABLE.
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            getWindow().setStatusBarColor(getResources().getColor(R.color.white));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WindowManager.LayoutParams localLayoutParams = getWindow().getAttributes();
            localLayoutParams.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | localLayoutParams.flags);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
