/*
 * Shows a vertical list of selectable styles backed by Select_Type_Adapter. onCreate sets the
 * layout, binds the view fields through ButterKnife, registers the activity with AppManager and
 * then calls initView. initView sets the header title, routes back-icon taps to onClick, and gives
 * the RecyclerView a vertical LinearLayoutManager and the adapter.
 */
package com.obvirel.car_modification.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.Select_Type_Adapter;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;

import butterknife.ButterKnife;

public class SelectTypeListActivity extends BaseActivity implements View.OnClickListener
{

    public static final String TAG = "123232";
    ImageView ivBack;
    TextView  backTitle;
    TextView  tvRight;
    TextView  tvRightAdd;
    View      viewButtom;
    RecyclerView RecyDiscuss;


    Select_Type_Adapter mSelect_Type_Adapter;


    @SuppressLint("WrongConstant")
    private void initView()
    {
        ivBack.setOnClickListener(this);
        backTitle.setText("选择款式");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // 设置布局管理器
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.RecyDiscuss.setLayoutManager(layoutManager);

        mSelect_Type_Adapter = new Select_Type_Adapter(this);
        RecyDiscuss.setAdapter(mSelect_Type_Adapter);

    }


    @Override
    public void onClick(View v)
    {
        // Taps that ClickFastUtil reports as too quick are dropped before the id is checked.
        if (ClickFastUtil.isFastClick())
        {
            return;
        }
        switch (v.getId())
        {
            // Only the back icon is handled, and clicks from any other view do nothing.
            case R.id.iv_back:
                finish();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liuyan_list);
        // Must follow setContentView, because the binder looks up each id in the layout that was
        // just set.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);//加入管理
        initView();

    }


}
