/*
 * Hosts the address-management screen: a vertical RecyclerView backed by Address_List_Adapter, a
 * back arrow and an add button. onCreate inflates ac_address_list, binds the views, registers with
 * AppManager, and copies the intent's extras and its content string into public fields. It then
 * builds the list in initView and sets the title. onClick ignores taps that ClickFastUtil flags as
 * too quick, finishes on the back arrow and opens Addrss_Write_Activity on the add button.
 */
package com.obvirel.car_modification.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.Address_List_Adapter;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

/*
地址管理
 */
public class Address_List_Activity extends BaseActivity implements View.OnClickListener {
    View ViewTop;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    RelativeLayout RlTop;
    RecyclerView ReList;
    NestedScrollView sc;
    RelativeLayout RlButtom;
    TextView TvAdd;
    private ProDialog mProDialog;
    Address_List_Adapter mAddress_List_Adapter;
    public Bundle bundle;
    public String type = "";
    public String content = "";

    @SuppressLint("WrongConstant")
    private void initView() {
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        TvAdd.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The orientation is set before the manager is attached, so the list lays out vertically
        // from its first pass.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ReList.setLayoutManager(layoutManager);
        mAddress_List_Adapter = new Address_List_Adapter(this);
        ReList.setAdapter(mAddress_List_Adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_address_list);
        butterknife.ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        bundle = getIntent().getExtras();
        //当前内容
        content = getIntent().getStringExtra("content");
        // Must follow ButterKnife.bind, because initView dereferences TvAdd, ivBack and ReList.
        initView();
        backTitle.setText("管理地址");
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
            case R.id.Tv_add:
                // The add button is the only tap that leads forward from this screen; it uses
                // Tool.startActivityClearTop instead of a plain start.
                Tool.startActivityClearTop(this, Addrss_Write_Activity.class);
                break;
        }
    }
}
