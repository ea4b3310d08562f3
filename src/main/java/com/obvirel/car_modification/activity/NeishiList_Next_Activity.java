/*
 * Shows a pull-to-refresh, paged list of car entries for the category id passed in the intent,
 * together with the user's membership price and days. onCreate binds the views, wires the
 * listeners and starts the membership request; onResume then resets to page 1 and loads the list.
 * Both requests run asynchronously, so either may return first. pageNo, mVrBeanList, price and
 * days are shared between the callbacks and the listeners. Each list response either replaces the
 * list (page 1) or appends to it (later pages).
 */
package com.obvirel.car_modification.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.NeishiList_Next_Adapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.VrCarBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ClearEditText;

import com.google.gson.GsonBuilder;

import okhttp3.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as both the item-click and the click listener; item clicks currently do
 * nothing.
 */
public class NeishiList_Next_Activity extends BaseActivity implements AdapterView.OnItemClickListener, View.OnClickListener {


    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    ClearEditText searchEdittext;
    LinearLayout LlSearch;
    PullToRefreshListView listView;
    LinearLayout LlNogg;
    ScrollView sc;
    LinearLayout llyContent;
    private NeishiList_Next_Adapter mNeishiList_Adapter;
    /**
     * Holds every page loaded so far. It is cleared when an accepted page-1 response arrives and
     * is shared with the page-1 adapter.
     */
    private List<VrCarBean> mVrBeanList = new ArrayList<>();
    /**
     * The next page to request. An accepted, successful response increments it; a pull-down or
     * onResume resets it to 1.
     */
    public int pageNo = 1;
    LinearLayout LLSearch;
    public final static String TAG = "123232";
    /**
     * Replaced in onCreate by the "cateId" intent extra, which is null when the extra is absent,
     * and sent unchanged as the query parameter.
     */
    private String cateId = "";
    /**
     * price and days stay 0 until getVIPSTATUS parses a successful response.
     */
    public int price = 0;
    public int days = 0;

    /**
     * Must run after ButterKnife.bind because it dereferences the bound fields. The empty adapter
     * created here is replaced when the first page arrives.
     */
    private void initView() {
        LlSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        LLSearch.setVisibility(View.GONE);
        listView.setOnItemClickListener(this);
        mNeishiList_Adapter = new NeishiList_Next_Adapter(this);
        listView.setAdapter(mNeishiList_Adapter);

        //下拉刷新
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting pageNo before the request makes the response clear the old list
                // instead of appending to it.
                pageNo = 1;
                getVrList(cateId);
            }

            //加载
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up sends the current pageNo, which already points one past the last
                // accepted page: after pages 1 and 2, it asks for 3.
                getVrList(cateId);
            }
        });
        searchEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter on key-down hides the soft keyboard and consumes the event. The pressed
                // key is not inserted and no search is started.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(NeishiList_Next_Activity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    return true;
                }
                return false;
            }
        });
        searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchEdittext.getText().toString().trim().length();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
    }

    /**
     * GETs the membership status with the shared header and token. When Tool.doHttpRequest accepts
     * the response, it reads data.price and data.days as ints into both this activity and the
     * current adapter.
     */
    public void getVIPSTATUS() {
        OkhttpUtil.okHttpGet("https://app.vehicle-service.example/api/usr/vipStatus", null, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果==获取用户会员状态=onFailure=====》》" + e.toString());

            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====获取用户会员状态==onResponse=====》》" + response);

                if (Tool.doHttpRequest(response)) {
                    try {
                        JSONObject object = new JSONObject(response);
                        JSONObject dataObject = object.getJSONObject("data");
                        // getInt throws JSONException when a key is missing or not numeric. If
                        // days fails, price has already been updated and days keeps its old value.
                        price = dataObject.getInt("price");
                        days = dataObject.getInt("days");
                        // the car list may have come first: its adapter's buy popup shows these too
                        mNeishiList_Adapter.price = price;
                        mNeishiList_Adapter.days = days;
                        Log.i("123456", "codeStr=获取用户会员状态==price==》》" + price);
                        Log.i("123456", "codeStr=获取用户会员状态==days==》》" + days);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Requests one page of up to 10 records for the category, sending cateId, current and size as
     * query parameters. It then merges the records into mVrBeanList and updates the list and the
     * empty-state view.
     */
    public void getVrList(String cazteId) {
        Map<String, String> mStringStringMap = new HashMap<>();
        mStringStringMap.put("cateId", cazteId);

        // Captures the page this call asked for. If a page-2 request is in flight and the user
        // pulls down, pageNo becomes 1. The late page-2 response then sees 2 != 1 and is dropped.
        final int requestPage = pageNo;
        mStringStringMap.put("current", pageNo + "");
        mStringStringMap.put("size", "10");

        Log.i("123456", "VR分类列表=参数==》》" + mStringStringMap.toString());

        OkhttpUtil.okHttpGet("https://app.vehicle-service.example/api/vr/car/list", mStringStringMap, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果=车列表=onFailure=====》》" + e.toString());
                listView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====车列表==onResponse=====》》" + response);

                if (requestPage != pageNo) {
                    return;
                }
                if (Tool.doHttpRequest(response)) {
                    // Page 1 replaces the accumulated list rather than extending it.
                    if (pageNo == 1) {
                        mVrBeanList.clear();
                    }
                    // The page advances as soon as the response is accepted, before parsing, so a
                    // parse failure below still moves to the next page.
                    pageNo++;
                    String result_list = "";
                    JSONObject dataObject = null;
                    List<VrCarBean> list = null;
                    try {
                        dataObject = new JSONObject(response);
                        JSONObject mObject = dataObject.getJSONObject("data");
                        // Expects the records array under data. It is re-serialized and parsed by
                        // Gson into VrCarBean objects, with MyEnumAdapterFactory registered.
                        result_list = mObject.getJSONArray("records").toString();
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Type type = new com.google.gson.reflect.TypeToken<ArrayList<VrCarBean>>() {
                        }.getType();//解析数据类型ArrayList
                        list = (List<VrCarBean>) gsonBuilder.create().fromJson(result_list, type);//解析数据得到一个list集合
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                    if (!Tool.isNullList(list)) {
                        mVrBeanList.addAll(list);
                    }
                    listView.onRefreshComplete();
                    // The adapter is rebuilt for page 1 so it carries the price and days
                    // current at that moment; later pages only refresh it.
                    if (requestPage == 1) {
                        mNeishiList_Adapter = new NeishiList_Next_Adapter(NeishiList_Next_Activity.this, mVrBeanList, price, days);
                        listView.setAdapter(mNeishiList_Adapter);
                    }
                    mNeishiList_Adapter.notifyDataSetChanged();
                    // The empty view appears when both this page and the whole list are empty, as
                    // with page 1 returning zero records. An empty page 3 after earlier data keeps
                    // the list visible.
                    if (Tool.isNullList(list) && Tool.isNullList(mVrBeanList)) {
                        LlNogg.setVisibility(View.VISIBLE);
                    } else {
                        LlNogg.setVisibility(View.GONE);
                    }
                } else {
                    // When the response is rejected, the refresh indicator stops while the list
                    // and pageNo stay unchanged.
                    listView.onRefreshComplete();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neishi_next_list);
        // Binding must precede initView, which uses the bound views. The first list load comes
        // from onResume, which follows onCreate.
        butterknife.ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        cateId = getIntent().getStringExtra("cateId");
        initView();
        backTitle.setText("内饰换新");
        getVIPSTATUS();
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickFastUtil.isFastClick flags are ignored entirely.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Ll_search:

                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads from page 1, so the list is rebuilt each time.
        pageNo = 1;
        getVrList(cateId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
