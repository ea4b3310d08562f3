/*
 * Lets the user choose a delivery address and sends it back to the calling screen. The address
 * list and a parallel list of CheckBean flags are kept index-aligned, and the adapter receives
 * both. On every onResume, getGoodsList rebuilds both lists from the server and pre-checks each
 * entry whose isDefault is 1. Pressing Tv_Comit scans the flags and, for a checked entry, sets
 * result code 12 with that address's name, phone, id and joined address text, then finishes.
 * Tv_add opens the address editor, and the reload in onResume picks up new entries on return.
 */
package com.obvirel.car_modification.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.Address_Select_List_Adapter;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CheckBean;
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

import org.json.JSONObject;

public class Address_Select_List_Activity extends BaseActivity implements View.OnClickListener{
    View ViewTop;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    RelativeLayout RlTop;
    RecyclerView ReList;
    NestedScrollView sc;
    TextView TvAdd;
    TextView TvComit;
    RelativeLayout RlButtom;
    public String type = "";
    public String orderId = "";
    public Bundle bundle;
    /**
     * mCheckBeanList holds one flag per address at the same index; onClick relies on this to map a
     * checked flag back to its address.
     */
    public List<My_AddressBean> mAddressBeanList = new ArrayList<>();
    public List<CheckBean> mCheckBeanList = new ArrayList<>();
    /**
     * Replaced with a new instance on each reply that carries at least one address.
     */
    Address_Select_List_Adapter mAddress_Select_List_Adapter;
    private ProDialog mProDialog;
    @SuppressLint("WrongConstant")
    private void initView(){
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        TvAdd.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // TvAdd, ivBack and TvComit are the only views routed to onClick.
        TvComit.setOnClickListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ReList.setLayoutManager(manager);
        // The first adapter shares the same two list instances that getGoodsList later clears and
        // fills.
        mAddress_Select_List_Adapter = new Address_Select_List_Adapter(this, mAddressBeanList,mCheckBeanList);
        ReList.setAdapter(mAddress_Select_List_Adapter);

    }
    /**
     * Shows no progress dialog. A failed request only toasts, leaving both lists empty because
     * they were cleared before the call.
     */
    public void getGoodsList() {
        // Both lists are emptied when the request starts, not only when the reply arrives.
        mAddressBeanList.clear();
        mCheckBeanList.clear();
        // Notifying right after the clear keeps the shown rows in step with the emptied lists
        // while the request is in flight.
        mAddress_Select_List_Adapter.notifyDataSetChanged();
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
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Type type = new com.google.gson.reflect.TypeToken<ArrayList<My_AddressBean>>() {
                        }.getType();
                        JSONObject json = new JSONObject(response);
                        // A missing "data" key or malformed JSON throws, leaving mGallTypes null.
                        String jsonstr = json.getJSONArray("data").toString();
                        mGallTypes = (List<My_AddressBean>) gsonBuilder.create().fromJson(jsonstr, type);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                        // Cleared again before refilling, so a reply does not append to entries
                        // already present.
                        mAddressBeanList.clear();
                        mCheckBeanList.clear();
                        // When the reply has no addresses this block is skipped, no new adapter is
                        // built, and both lists stay empty.
                        if (!Tool.isNullList(mGallTypes)){
                            mAddressBeanList.addAll(mGallTypes);
                            // the default address starts out selected
                            for (int i=0;i<mAddressBeanList.size();i++) {
                                CheckBean _collectstrust = new CheckBean();
                                // For example, defaults of 0, 1, 0 produce flags false, true,
                                // false.
                                if(mAddressBeanList.get(i).getIsDefault()==1) {
                                    _collectstrust.setIschecked(true);
                                }else{
                                    _collectstrust.setIschecked(false);
                                }
                                mCheckBeanList.add(_collectstrust);
                            }

                            mAddress_Select_List_Adapter = new Address_Select_List_Adapter(Address_Select_List_Activity.this, mAddressBeanList,mCheckBeanList);
                            ReList.setAdapter(mAddress_Select_List_Adapter);
                            mAddress_Select_List_Adapter.notifyDataSetChanged();
                        }
                    }
            }
        });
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
                Tool.startActivityClearTop(Address_Select_List_Activity.this, Addrss_Write_Activity.class);
                break;
            case R.id.Tv_Comit:
                // When no flag is checked the loop does nothing, and the screen stays open.
                for(int i=0;i<mCheckBeanList.size();i++) {
                    if(mCheckBeanList.get(i).isIschecked()) {
                        Intent intent = new Intent();
                        intent.putExtra("name",mAddressBeanList.get(i).getUserName());
                        intent.putExtra("phone",mAddressBeanList.get(i).getPhone());
                        intent.putExtra("addressId",mAddressBeanList.get(i).getAddressId());
                        // The address text is getDisName followed directly by getDetailAddress,
                        // with no separator between them.
                        intent.putExtra("address",mAddressBeanList.get(i).getDisName()+mAddressBeanList.get(i).getDetailAddress());
                        // Result code 12, together with the extras name, phone, addressId and
                        // address, is what this screen sends back to its caller.
                        setResult(12, intent);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_select_address_list);
        // binds the layout's views to the fields through the generated $$ViewBinder
        butterknife.ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        bundle = getIntent().getExtras();
        // type and orderId are read from the launching intent's extras and are null when absent.
        type = getIntent().getStringExtra("type");
        orderId = getIntent().getStringExtra("orderId");
        // initView must follow the bind above, since it uses the bound views TvAdd, ivBack,
        // TvComit and ReList.
        initView();
        backTitle.setText("地址列表");
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on each return to the front, so an address added through Tv_add
        // appears in the list.
        getGoodsList();
    }
}
