/*
 * Shows a paged, pull-to-refresh list of stores near a position. onCreate binds the views, wires
 * the listeners in initView and, when location permission is granted, asks TCLocationHelper for
 * the position. onLocationChanged, a map pick returned to onActivityResult, and a pull-down each
 * reset curpageNo to 1 and call getStoreList. That call posts the position, page size and page
 * number, and the response fills mStoreBeanList, the same list the adapter displays. curpageNo is
 * shared by all of these paths: it advances only after a page with records is appended, and it is
 * used to drop responses for any page other than the current one.
 */
package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.StoreList_Adapter;
import com.obvirel.car_modification.addressTool.AddressBean;
import com.obvirel.car_modification.addressTool.AreaPickerView;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.StoreDetailBean;
import com.obvirel.car_modification.gaode_map.MapSearchActivityNew;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.GsonU;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.TCLocationHelper;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ClearEditText;
import com.obvirel.car_modification.ui.ProDialog;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity itself serves as the click listener, the list item listener and the location
 * callback, so all three kinds of event arrive on the main activity instance.
 */
public class StoreList_Activity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, TCLocationHelper.OnLocationListener {

    /**
     * These fields are filled by StoreList_Activity$$ViewBinder during ButterKnife.bind and are
     * null before that call.
     */
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;

    TextView tvRightAdd;
    View viewButtom;
    TextView TvUpdate;
    TextView TvLocation;
    ClearEditText searchEdittext;
    PullToRefreshListView listView;
    LinearLayout LlNogg;
    ScrollView sc;
    LinearLayout llyContent;
    LinearLayout LlSearch;
    TextView TvCity;

    /**
     * addressBeans holds the province tree for the area picker, and index keeps the last indexes
     * the picker returned.
     */
    private List<AddressBean> addressBeans;
    private AreaPickerView areaPickerView;
    private int[] index;

    public static final String TAG = "123232";
    private ProDialog mProDialog;

    private String type;
    private String title = "";
    private StoreList_Adapter mStoreList_Adapter;
    /**
     * An empty or null lng or lat means no position is known. lng starts as null and lat (declared
     * further down) starts as "".
     */
    public String provinceName, cityName, disId, lng;
    public List<StoreDetailBean> mStoreBeanList = new ArrayList<>();
    private String getAdvId;
    public String townName = "";
    /**
     * This is the page number the next request sends. It starts at 1 and is reset to 1 by every
     * full reload.
     */
    public int curpageNo = 1;
    // request code for picking a location on the map search screen
    private static final int SEARCHREQUESTCODE = 1008;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_list);
        // Binding must run before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        type = getIntent().getStringExtra("type");
        // title replaces its "" default and becomes null when the extra is absent.
        title = getIntent().getStringExtra("title");
        initView();
        backTitle.setText("门店列表");

        // Without permission no location is requested. The list then stays empty until a map pick
        // or a pull, and a pull sends no position.
        if (TCLocationHelper.checkLocationPermission(StoreList_Activity.this))
            TCLocationHelper.getMyLocation(StoreList_Activity.this, StoreList_Activity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the address tree through GsonU. An empty result only shows a toast; otherwise the tree
     * is copied into addressBeans and the picker is built from it.
     */
    private void getAddressData() {
        addressBeans = new ArrayList<>();
        List<AddressBean> listX = GsonU.getJsonData(StoreList_Activity.this);
        if (Tool.isNullList(listX)) {
            Tool.toastShow(StoreList_Activity.this, "获取地址失败");
        } else {
            Log.i(TAG, "listX:e=== " + listX.size());
            addressBeans.clear();
            addressBeans.addAll(listX);
            Log.i(TAG, "省:e=== " + addressBeans.size());
            getAddress();
        }
    }

    /**
     * The picker is built only when addressBeans has entries, and its three old selections are set
     * to -1.
     */
    private void getAddress() {
        if (!Tool.isNullList(addressBeans)) {
            Log.i(TAG, "地域=====================》》" + addressBeans.size());
            areaPickerView = new AreaPickerView(StoreList_Activity.this, R.style.Dialog, addressBeans);
            areaPickerView.oldProvinceSelected = -1;
            areaPickerView.oldCitySelected = -1;
            areaPickerView.oldAreaSelected = -1;
            areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
                @Override
                public void callback(int... temp) {
                    index = temp;
                    // three indexes: province-city-area, otherwise province-city
                    if (temp.length == 3) {
                        // Each index selects a level of the tree. For example, temp {2,0,5} joins
                        // the names of province 2, its city 0 and that city's area 5 with "-".
                        TvCity.setText(addressBeans.get(temp[0]).getName() + "-" + addressBeans.get(temp[0]).getChildren().get(temp[1]).getName() + "-" + addressBeans.get(temp[0]).getChildren().get(temp[1]).getChildren().get(temp[2]).getName());
                    } else {
                        TvCity.setText(addressBeans.get(temp[0]).getName() + "-" + addressBeans.get(temp[0]).getChildren().get(temp[1]).getName());
                    }
                }
            });
        }
    }


    /**
     * Requires bound views. The adapter is given mStoreBeanList itself, so later clears and
     * appends show up once notifyDataSetChanged is called.
     */
    private void initView() {
        LlSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        TvLocation.setOnClickListener(this);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setOnClickListener(this);
        TvUpdate.setOnClickListener(this);
        tvRight.setText("...");
        tvRight.setVisibility(View.GONE);

        listView.setOnItemClickListener(this);
        mStoreList_Adapter = new StoreList_Adapter(StoreList_Activity.this, mStoreBeanList);
        listView.setAdapter(mStoreList_Adapter);
        // pull down reloads from the first page, pull up loads the next page
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<ListView> refreshView) {

                // Resetting to 1 makes the response clear the list before adding records, so the
                // first page replaces the old content.
                curpageNo = 1;
                getStoreList(lng, lat);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // curpageNo is not changed here, because after each successful append it already
                // points at the next page.
                getStoreList(lng, lat);

            }
        });

        searchEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Consumes only the Enter key-down. Returning false for every other key leaves
                // them to the edit text.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    // hide the soft keyboard on enter
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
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


    /**
     * Loads the current page of the store list, near the given position when one is set.
     *
     * @param lng longitude, may be empty
     * @param lat latitude, may be empty
     */
    public void getStoreList(String lng, String lat) {

        // Builds the request body with string values; lng and lat are included only when
        // non-empty. For example, curpageNo 3 with no position gives {"size":"100","current":"3"}.
        JSONObject paramsStoreList = new JSONObject();
        try {


            if (!Tool.isNullString(lng)) {
                paramsStoreList.put("lng", lng);
            }
            if (!Tool.isNullString(lat)) {
                paramsStoreList.put("lat", lat);
            }

            paramsStoreList.put("size", "100");
            paramsStoreList.put("current", "" + curpageNo);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "首页商家店铺列表=参数==》》" + paramsStoreList.toString());
        // Captures the page number at send time so that onResponse can tell whether the list has
        // since been reset.
        final int requestPage = curpageNo;
        OkhttpUtil.okHttpPost2("https://app.carshop.example/api/store/list.pub", paramsStoreList.toString(), Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));

                Log.i("123456", "请求返回结果==首页商家店铺列表=onFailure=====》》" + e.toString());


                // Only the refresh indicator is stopped. curpageNo is unchanged, so the next pull
                // asks for the same page again.
                listView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====首页商家店铺列表==onResponse=====》》" + response);
                // A page asked for before the list was reset to page 1 is dropped.
                if (requestPage != curpageNo) {
                    return;
                }
                // When Tool.doHttpRequest rejects the response, the list and the counter stay as
                // they are and only the refresh ends.
                if (Tool.doHttpRequest(response)) {
                    // The clear happens before parsing, so page 1 failing to parse leaves the list
                    // empty and leads to the empty view below.
                    if (curpageNo == 1)
                        mStoreBeanList.clear();
                    List<StoreDetailBean> listX = null;
                    try {
                        // Reads data.records into a list of StoreDetailBean. Any exception, such
                        // as a missing key or malformed JSON, leaves listX null and takes the
                        // empty branch.
                        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new MyEnumAdapterFactory()).create();
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject DataObject = jsonObject.getJSONObject("data");
                        JSONArray recordsObject = DataObject.getJSONArray("records");

                        listX = gson.fromJson(recordsObject.toString(), new TypeToken<ArrayList<StoreDetailBean>>() {
                        }.getType());


                    } catch (Exception e) {
                        e.printStackTrace();
                        listX = null;
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                    if (Tool.isNullList(listX)) {
                        Log.i("123456", "记录====listX=》》null");
                        Log.i("123456", "记录====mStoreBeanList=》》" + mStoreBeanList.size());
                        // The empty view is shown only when nothing at all is loaded. An empty
                        // later page keeps the rows already shown.
                        if (Tool.isNullList(mStoreBeanList)) {
                            if (LlNogg != null)
                                LlNogg.setVisibility(View.VISIBLE);
                            if (mStoreList_Adapter != null)
                                mStoreList_Adapter.notifyDataSetChanged();
                        } else {
                            if (LlNogg != null)
                                LlNogg.setVisibility(View.GONE);
                        }
                        if (listView != null)
                            listView.onRefreshComplete();
                    } else {
                        if (LlNogg != null)
                            LlNogg.setVisibility(View.GONE);
                        // Appends the page and advances the counter, so a page that failed to parse
                        // or came back empty is asked for again. The adapter holds the same list.
                        mStoreBeanList.addAll(listX);
                        // For example, page 1 with 100 records leaves 100 rows and curpageNo 2, so
                        // the next pull-up sends current "2".
                        curpageNo++;
                        if (mStoreBeanList != null) {
                            listView.onRefreshComplete();
                            mStoreList_Adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (listView != null)
                        listView.onRefreshComplete();
                }
            }
        });
    }


    /**
     * lat starts as "", so the first pull without a located position sends no latitude.
     */
    public String lat = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the map search request code with returned data is handled. The extras replace the
        // stored position, and the list reloads from page 1.
        if (data != null && SEARCHREQUESTCODE == requestCode) {
            try {
                lat = data.getStringExtra("lat");
                lng = data.getStringExtra("lng");
                curpageNo = 1;
                getStoreList(lng, lat);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickFastUtil reports as too fast are dropped for every view.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.Ll_search:
                // The trimmed search text is only shown as a toast; no request is made from here.
                Tool.toastShow(StoreList_Activity.this, searchEdittext.getText().toString().trim());
                break;
            case R.id.iv_back:
                StoreList_Activity.this.finish();
                break;
            case R.id.Tv_update:
                // Asks for the position again, and the result reloads page 1 through
                // onLocationChanged.
                if (TCLocationHelper.checkLocationPermission(StoreList_Activity.this))
                    TCLocationHelper.getMyLocation(StoreList_Activity.this, StoreList_Activity.this);
                break;

            case R.id.Tv_location:
                Intent intent1 = new Intent(StoreList_Activity.this, MapSearchActivityNew.class);
                // The picked position comes back to onActivityResult under SEARCHREQUESTCODE.
                startActivityForResult(intent1, SEARCHREQUESTCODE);
                break;
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onLocationChanged(int code, double latitude, double longitude, String info) {
        Log.i("123456", "onLocationChanged=========定位结果===>>" + info);

        if (code == 0) {
            Log.i("8888", "onLocationChanged=========定位成功===>>");
            Log.i("123456", "onLocationChanged=========定位成功===>>" + info);
            lat = latitude + "";
            lng = longitude + "";
            curpageNo = 1;
            getStoreList(lng, lat);

            // info is "province,city,town" with fewer parts when not known
            String[] names = info.split(",");
            Log.i("123456", "onLocationChanged=========names.length===>>" + names.length);
            // For example, "A,B" sets province A and city B, while townName keeps its earlier
            // value, which is initially "". With more than three parts, none of these cases match
            // and all three names stay as they were.
            if (names.length == 3) {
                provinceName = names[0];
                cityName = names[1];
                townName = names[2];
            }
            if (names.length == 2) {
                provinceName = names[0];
                cityName = names[1];
            }
            if (names.length == 1) {
                cityName = names[0];
            }
            Log.i("123456", "onLocationChanged======townName===定位成功===>>" + townName);
            Log.i("123456", "onLocationChanged======cityName===定位成功===>>" + cityName);
            SharedPreferenceTool.putcityName(cityName);
            // The field shows townName, which stays "" until a location result has three parts.
            TvCity.setText(townName);

            new Handler().post(new Runnable() {
                @Override
                public void run() {
                }
            });

        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                }
            });
            Log.i("123456", "onLocationChanged=========定位失败===>>");

            Log.i("8888", "onLocationChanged=========定位失败===>>");
            // Loads page 1 with no position, but the lat and lng fields keep their earlier values,
            // so later pulls still send them.
            curpageNo = 1;
            getStoreList("", "");
        }

    }


}
