/*
 * Shows a paged, pull-to-refresh list of news items and opens a detail screen for the tapped item.
 * After ButterKnife binds the views, initView attaches the adapter to the shared mZiXunBeanList
 * and loads page 1. getInformationList sends a GET with the current pageNo and appends the parsed
 * records to that list. Pull-down resets pageNo to 1 before reloading. Pull-up sends the stored
 * pageNo, which each successful response has already advanced. Every request shows its own
 * progress dialog, and both callbacks dismiss it.
 */
package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.ZixunList_Adapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.ZiXunBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import com.google.gson.GsonBuilder;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ZixunList_Activity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    public static final String TAG = "123232";
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    PullToRefreshListView listView;
    LinearLayout LlNogg;


    ZixunList_Adapter mZixunList_Adapter;

    /**
     * Must run after ButterKnife.bind, because every field used here is filled in by the binder.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        backTitle.setText("资讯列表");
        // The adapter keeps the same list instance that getInformationList clears and appends to,
        // so notifyDataSetChanged is enough to redraw it.
        mZixunList_Adapter = new ZixunList_Adapter(this, mZiXunBeanList);
        listView.setOnItemClickListener(this);
        listView.setAdapter(mZixunList_Adapter);
        pageNo = 1;
        getInformationList();
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo = 1;
                getInformationList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Does not touch pageNo. It fetches the page after the last one that loaded
                // successfully.
                getInformationList();
            }
        });
    }

    List<ZiXunBean> mZiXunBeanList = new ArrayList<>();
    /**
     * Page number sent as "current". A value of 1 also means the next success replaces the list
     * instead of appending to it.
     */
    public int pageNo = 1;

    /**
     * Loads one page of up to 100 records. For example, with pageNo 1, a success clears the list,
     * adds the records and leaves pageNo at 2 for the next pull-up.
     */
    public void getInformationList() {
        ProDialog mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("size", "100");
        params.put("current", pageNo + "");
        Log.i("123456", "资讯列表=参数==》》" + params.toString());
        OkhttpUtil.okHttpGet("https://service.example/api/sys/information/list.pub", params, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                // The refresh spinner has to be stopped on failure as well. pageNo is unchanged
                // here, so the next pull-up retries the same page.
                listView.onRefreshComplete();
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果==资讯列表=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====资讯列表==onResponse=====》》" + response);
                // Tool.doHttpRequest decides whether the body counts as success. Otherwise its
                // message is shown as a toast.
                if (Tool.doHttpRequest(response)) {

                    if (pageNo == 1) {
                        mZiXunBeanList.clear();
                    }

                    // Advances even when parsing below fails or returns no records.
                    pageNo++;
                    List<ZiXunBean> mZiXunBeans = null;
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        // Records are read from data.records. A missing key or bad JSON is caught
                        // and leaves mZiXunBeans null, which the null-list checks below treat as
                        // empty.
                        JSONObject object = new JSONObject(response);
                        JSONObject data = object.getJSONObject("data");
                        JSONArray records = data.getJSONArray("records");
                        mZiXunBeans = (List<ZiXunBean>) builder.create().fromJson(records.toString(),
                                new com.google.gson.reflect.TypeToken<ArrayList<ZiXunBean>>() {}.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "资讯列表:e===++》》" + e.toString());
                    }

                    if (!Tool.isNullList(mZiXunBeans)) {
                        mZiXunBeanList.addAll(mZiXunBeans);
                    }

                    listView.onRefreshComplete();
                    mZixunList_Adapter.notifyDataSetChanged();

                    // The empty view appears only when this page brought nothing and the whole
                    // list is also empty. For example, an empty page 2 after a full page 1 keeps
                    // it hidden.
                    if (Tool.isNullList(mZiXunBeans) && Tool.isNullList(mZiXunBeanList)) {
                        LlNogg.setVisibility(View.VISIBLE);
                    } else {
                        LlNogg.setVisibility(View.GONE);
                    }

                } else {
                    listView.onRefreshComplete();
                    Tool.toastShow(TtApplication.getInstance(), Tool.doHttpRequestResult(response));
                }
            }
        });
    }


    @Override
    public void onClick(View v) {
        // Taps that ClickFastUtil judges too quick are ignored.
        if (ClickFastUtil.isFastClick())
            return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zixun);
        // Binding must happen before initView, which uses the bound views.
        butterknife.ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ClickFastUtil.isFastClick())
            return;
        Intent intent = new Intent(ZixunList_Activity.this, ShowZiXunDetailActivity.class);
        // Shifts the position by one because PullToRefreshListView counts its refresh header as
        // row 0, so tapped row 1 reads index 0 of the list.
        intent.putExtra("infoId", mZiXunBeanList.get(position - 1).getInfoId());
        startActivity(intent);
    }

}
