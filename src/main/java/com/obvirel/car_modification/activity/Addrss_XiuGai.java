/*
 * Lets the user change the delivery address of an existing order. onCreate takes orderId from the
 * launching intent, binds the views and, when an order id is present, ORDERADDRESS fetches the
 * order's current address to fill the name, phone and address text. Tapping the address row opens
 * the selection screen with request code 12, and onActivityResult stores the chosen name, phone,
 * address and addressId and shows them. Submit posts addressId and orderId through
 * updateORDERADDRESS and closes on success. Both requests share mProDialog, creating a new dialog
 * and dismissing it in either callback.
 */
package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.GetAddressBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import butterknife.ButterKnife;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class Addrss_XiuGai extends BaseActivity implements View.OnClickListener {


    /**
     * These view fields are written directly by the generated Addrss_XiuGai$$ViewBinder, so
     * renaming them or making them private breaks binding.
     */
    View ViewTop;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    RelativeLayout RlTop;
    RelativeLayout RlAddress;
    NestedScrollView sc;
    TextView TvCancel;
    TextView TvComit;
    RelativeLayout RlButtom;

    TextView TvName;
    TextView TvPhone;
    TextView TvAddress;
    private static final String TAG = "123";
    public ProDialog mProDialog;

    private String name;//收件人姓名
    private String phone;//收件人电话
    private String address;//收件人地址
    /**
     * Only onActivityResult assigns a real id here. It is the value sent as the new address in
     * updateORDERADDRESS.
     */
    private String addressId = "";//收件人地址ID
    /**
     * Read once in onCreate from the "orderId" extra. It stays null when the launcher passes none.
     */
    private String orderId;

    /**
     * Replaced only when ORDERADDRESS parses a non-null bean, so a failed parse keeps the previous
     * one.
     */
    public GetAddressBean mGetAddressBean;
    public static final int ACCEPT_DOWN = 0X2;
    private static final int CODE_GETMalfunctionFixing = 3;

    /**
     * Dereferences the bound fields, so it has to run after ButterKnife.bind, as onCreate orders
     * it.
     */
    private void initView() {
        RlAddress.setOnClickListener(this);
        TvCancel.setOnClickListener(this);
        TvComit.setOnClickListener(this);

        ivBack.setVisibility(View.VISIBLE);
        tvRightAdd.setVisibility(View.GONE);
        backTitle.setText("修改地址");
        ivBack.setOnClickListener(this);


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("123456", "requestCode=======================>>" + requestCode);
        Log.i("123456", "resultCode=======================>>" + resultCode);
        // The 12 matches the request code used for the address row in onClick. resultCode is not
        // checked, so any returned intent is applied, while a return with no intent leaves the
        // fields unchanged.
        if (requestCode == 12 && data != null) {
            name = data.getStringExtra("name");
            phone = data.getStringExtra("phone");
            address = data.getStringExtra("address");
            addressId = data.getStringExtra("addressId");
            Log.i("123456", "addressId=======================>>" + addressId);
            Log.i("123456", "name=======================>>" + name);
            Log.i("123456", "phone=======================>>" + phone);
            Log.i("123456", "address=======================>>" + address);
            TvName.setText(name);
            TvPhone.setText(phone);
            TvAddress.setText(address);

        }
    }

    @Override
    public void onClick(View v) {
        // When isFastClick reports true, the tap is dropped for every case below, including back
        // and cancel.
        if (ClickFastUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.Rl_address:
                Intent mIntent = new Intent(this, Address_Select_List_Activity.class);
                // The order id is passed on to the selection screen only when Tool.isNullString
                // rejects it as empty.
                if (!Tool.isNullString(orderId)) {
                    mIntent.putExtra("orderId", orderId);
                }
                startActivityForResult(mIntent, 12);
                break;
            case R.id.Tv_Comit:
                // The break sits inside the if, so a valid submit leaves the activity open until
                // onResponse finishes it. When either id is missing, control drops through to
                // finish().
                if (!Tool.isNullString(orderId) && !Tool.isNullString(addressId)) {
                    updateORDERADDRESS();
                    break;
                }
                // nothing to submit: close like cancel
            case R.id.Tv_cancel:
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Builds a JSON body with the two keys addressId and orderId. onClick calls this only after
     * checking both with Tool.isNullString.
     */
    public void updateORDERADDRESS() {

        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();

        JSONObject mJsonObject = new JSONObject();

        try {
            mJsonObject.put("addressId", addressId);
            mJsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "====订单修改地址==参数=====》》" + mJsonObject.toString());

        OkhttpUtil.okHttpPost2("https://api.carshop.example/api/odr/editAddress", mJsonObject.toString(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单修改地址==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String mString) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单修改地址==onResponse=====》》" + mString);
                // Tool.doHttpRequest decides success from the raw response. On success, finish()
                // is called without setResult, so a caller waiting for a result sees
                // RESULT_CANCELED.
                if (Tool.doHttpRequest(mString)) {

                    Tool.toastShow(Addrss_XiuGai.this, "修改成功!");
                    finish();
                } else {
                    // On a rejected request the activity stays open and shows the message
                    // Tool.doHttpRequestResult extracts.
                    Tool.toastShow(Addrss_XiuGai.this, Tool.doHttpRequestResult(mString));
                }

            }
        });

    }

    public void ORDERADDRESS() {

        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();
        // Unlike the edit request, the body here is the raw orderId string, not a JSON object.
        OkhttpUtil.okHttpPost2("https://api.carshop.example/api/odr/address", orderId, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====获取订单地址==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String mString) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====获取订单地址==onResponse=====》》" + mString);
                if (Tool.doHttpRequest(mString)) {
                    try {

                        GsonBuilder mJsonBuilder = new GsonBuilder();
                        mJsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        // Re-parses the response, takes its "data" object and maps it with Gson,
                        // with MyEnumAdapterFactory registered. A missing "data" key or malformed
                        // JSON lands in the catch below, which only logs it.
                        GetAddressBean mGetAddressBean1 = mJsonBuilder.create().fromJson(new JSONObject(mString).getJSONObject("data").toString(), new TypeToken<GetAddressBean>() {
                        }.getType());
                        if (mGetAddressBean1 != null) {
                            // The fetched address fills the bean and the text views but not
                            // addressId, so submit still needs a pick from the selection screen.
                            mGetAddressBean = mGetAddressBean1;
                            TvName.setText(mGetAddressBean.getUserName());
                            TvPhone.setText(mGetAddressBean.getPhone());
                            // District and detail are joined with no separator, so disName "A区"
                            // and detailAddress "B路1号" display as "A区B路1号".
                            TvAddress.setText(mGetAddressBean.getDisName() + mGetAddressBean.getDetailAddress());


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "购物车确认订单页面:解析异常===++》》" + e.toString());
                    }
                } else {
                    Tool.toastShow(Addrss_XiuGai.this, Tool.doHttpRequestResult(mString));
                }

            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: LoginActivityByPhoneCode");
        setContentView(R.layout.activity_address_detail);
        // Must follow setContentView so every id the binder requires is in the inflated layout.
        ButterKnife.bind(this);

        AppManager.getAppManager().addActivity(this);

        orderId = getIntent().getStringExtra("orderId");

        initView();

        // The current address is fetched only for a non-empty orderId, so without one the three
        // text views keep their layout defaults.
        if (!Tool.isNullString(orderId)) {
            ORDERADDRESS();
        }

    }


}
