/*
 * Lists the user's delivery addresses in a vertical RecyclerView and offers calls that delete
 * addresses or change the default flag, each followed by a reload of the list. onCreate binds the
 * views, stores a self-reference, and then initView wires an adapter to mAddressBeanList. onResume
 * calls getGoodsList, so the list is fetched on first show and again whenever the screen returns
 * to the front, for example after the add-address screen. On each accepted reply, getGoodsList
 * clears and refills mAddressBeanList and swaps in a new adapter. Requests go through OkhttpUtil
 * with the Tool.setHeaderAndtoken headers, and Tool.doHttpRequest decides whether a reply counts
 * as success.
 */
package com.obvirel.car_modification.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.Address_List_Adapter;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.My_AddressBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import com.google.gson.GsonBuilder;

import okhttp3.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Address_Manage_List_Activity extends BaseActivity implements View.OnClickListener {
    public String type = "";
    /**
     * Set in onCreate from the launching intent's "content" extra, and null when that extra is
     * absent.
     */
    public String content = "";
    public Address_List_Adapter mAddress_List_Adapter;
    /**
     * Every adapter built here shares this single list instance; getGoodsList clears and refills
     * it rather than replacing it.
     */
    public List<My_AddressBean> mAddressBeanList = new ArrayList<>();
    /**
     * Extras of the launching intent, null when the intent carried none.
     */
    public Bundle bundle;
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
    LinearLayout LlNogg;
    /**
     * Holds a self-reference that is passed to each adapter this class builds.
     */
    public Address_Manage_List_Activity mAddress_Manage_List_Activity;
    public ProDialog mProDialog;
    @SuppressLint("WrongConstant")
    private void initView(){
        // initView creates this dialog but does not show it; DELETEADDRESS and UPDATEADDRESS each
        // replace it with a fresh dialog before showing one.
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        TvAdd.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ReList.setLayoutManager(manager);
        // This adapter is built over the still-empty list, and the first accepted getGoodsList
        // reply replaces it.
        mAddress_List_Adapter = new Address_List_Adapter(this, mAddressBeanList,mAddress_Manage_List_Activity);
        ReList.setAdapter(mAddress_List_Adapter);

    }
    /**
     * Sends the given strings as a JSON array, e.g. ["12","15"], through okHttpPostJson. On
     * success it reloads the list; otherwise it toasts the text that Tool.doHttpRequestResult
     * pulls from the reply.
     */
    public void DELETEADDRESS(List<String> list){
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();
        Log.i("123456", "请求参数==删除收获地址====参数=》》" + com.alibaba.fastjson.JSON.toJSON(list).toString());
        OkhttpUtil.okHttpPostJson("https://app.carmod.example/api/usr/address/delete", com.alibaba.fastjson.JSON.toJSON(list).toString(), Tool.setHeaderAndtoken(),  new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call,Exception e) {
                // The dialog is dismissed first in both callbacks, so it goes away whichever way
                // the request ends.
                mProDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(),TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果===删除收获地址==onFailure=====》》" + e.toString());
            }
            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果===删除收获地址==onResponse=====》》" + response);
                // A successful reply reloads through getGoodsList, which rebuilds both the list
                // and the adapter.
                if (Tool.doHttpRequest(response)) {
                  getGoodsList();
                }else{
                    Tool.toastShow(TtApplication.getInstance(),Tool.doHttpRequestResult(response));
                }
            }
        });
    }
    /**
     * Posts both values as strings, e.g. {"addressId":"7","isDefault":"1"}, through okHttpPost2. A
     * JSONException from put is only printed, and the request is still sent with whatever fields
     * were added.
     */
    public void UPDATEADDRESS(String addressId,String isDefault){
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();
        JSONObject mjsonObject = new JSONObject();
        try {
            mjsonObject.put("addressId", addressId);
            mjsonObject.put("isDefault", isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "====编辑收获地址==参数=====》》" + mjsonObject.toString());
        OkhttpUtil.okHttpPost2("https://app.carmod.example/api/usr/address/update", mjsonObject.toString(), Tool.setHeaderAndtoken(),  new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call,Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(),TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====编辑收获地址==onFailure=====》》" + e.toString());
            }
            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====编辑收获地址==onResponse=====》》" + response);
                // Same flow as DELETEADDRESS: success reloads, and anything else toasts the
                // extracted message.
                if (Tool.doHttpRequest(response)) {
                    getGoodsList();
                }else{
                    Tool.toastShow(Address_Manage_List_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }
    /**
     * Posts with no body and shows no progress dialog. On failure it only toasts, so the current
     * list and adapter stay as they were.
     */
    public void getGoodsList() {
        OkhttpUtil.okHttpPost2("https://app.carmod.example/api/usr/address/findListByUser", null, Tool.setHeaderAndtoken(),  new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call,Exception e) {
                Tool.toastShow(TtApplication.getInstance(),TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果==收货地址列表=onFailure=====》》" + e.toString());
            }
            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====收货地址列表==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    List<My_AddressBean> mGallTypes = null;
                    // The reply's "data" array is re-serialised and handed to Gson with
                    // MyEnumAdapterFactory registered. Any exception, including a missing "data"
                    // key, leaves mGallTypes null.
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Type type = new com.google.gson.reflect.TypeToken<ArrayList<My_AddressBean>>() {
                        }.getType();
                        JSONObject json = new JSONObject(response);
                        String jsonstr = json.getJSONArray("data").toString();
                        mGallTypes = (List<My_AddressBean>) gsonBuilder.create().fromJson(jsonstr, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                    // Cleared on every accepted reply, even when parsing failed, so old entries do
                    // not survive a successful fetch.
                    mAddressBeanList.clear();
                    if (!Tool.isNullList(mGallTypes)) {
                        mAddressBeanList.addAll(mGallTypes);
                        // Both branches build the same adapter over mAddressBeanList; they differ
                        // only in whether entries were copied in first.
                        mAddress_List_Adapter = new Address_List_Adapter(Address_Manage_List_Activity.this, mAddressBeanList,mAddress_Manage_List_Activity);
                    }else{
                        mAddress_List_Adapter = new Address_List_Adapter(Address_Manage_List_Activity.this, mAddressBeanList,mAddress_Manage_List_Activity);
                    }
                    ReList.setAdapter(mAddress_List_Adapter);
                    mAddress_List_Adapter.notifyDataSetChanged();
                    // LlNogg is shown only when Tool.isNullList holds for both the parsed result
                    // and the stored list; otherwise it is hidden.
                    LlNogg.setVisibility(Tool.isNullList(mGallTypes)&&Tool.isNullList(mAddressBeanList)?View.VISIBLE:View.GONE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickFastUtil.isFastClick flags as too quick are dropped before any action.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Tv_add:
                // No reload happens here, because onResume fetches again when this screen comes
                // back to the front.
                Tool.startActivityClearTop(Address_Manage_List_Activity.this, Addrss_Write_Activity.class);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain every id that the ViewBinder requires, or the bind that follows
        // throws.
        setContentView(R.layout.ac_address_list);
        // binds the layout's views to the fields through the generated $$ViewBinder
        butterknife.ButterKnife.bind(this);
        // This assignment must come before initView, which passes the field to the adapter.
        mAddress_Manage_List_Activity=this;
        AppManager.getAppManager().addActivity(this);
        bundle = getIntent().getExtras();
        content = getIntent().getStringExtra("content");
        initView();
        backTitle.setText("我的地址");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on each return to the front, so the list reflects changes made on
        // other screens.
        getGoodsList();
    }

}
