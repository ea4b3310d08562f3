/*
 * Shows an order-confirmation screen built from an Order_Detail_Bean passed in the Intent, lets
 * the user pick a delivery address, submits the order and then starts a WeChat payment for it.
 * onCreate binds the views and reads the extras, then initView fills in the goods list, prices,
 * postage and address. The submit click builds a list of skus and calls ORDERCREATE, which posts
 * to createOrder. On success it calls goWechatPay, which posts the order id with the public IP,
 * and sendPayRequest hands the returned fields to the WeChat SDK. mHandler turns a payment-result
 * message into a toast, and on a failed payment calls wxCancelPay. State shared across these steps
 * includes addressId from the address picker, mProDialog, the order id kept in
 * SharedPreferenceTool and the flags on TtApplication.
 */
package com.obvirel.car_modification.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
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
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.OrderInfo_Adapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.OrderComitBean;
import com.obvirel.car_modification.bean.Order_Detail_Bean;
import com.obvirel.car_modification.bean.PayOrderBean;
import com.obvirel.car_modification.bean.VipBuyOrderBean;
import com.obvirel.car_modification.bean.skus;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ClearEditText;
import com.obvirel.car_modification.ui.PayResult;
import com.obvirel.car_modification.ui.ProDialog;

import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import okhttp3.Call;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 确认订单
 */
public class Order_Comit_Activity extends BaseActivity implements View.OnClickListener {

    /**
     * These view fields are filled by the activity's ViewBinder when ButterKnife.bind runs in
     * onCreate. They keep default access so that the binder can assign them.
     */
    View ViewTop;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    RelativeLayout RlTop;
    RelativeLayout RlAddress;
    RecyclerView RecyImgList;
    ClearEditText nickNameContentEt;
    NestedScrollView sc;
    TextView TvTotalsum;
    TextView TvTotalpricets;
    TextView TvTotalprice;
    TextView TvOrderComit;
    RelativeLayout RlButtom;
    TextView TvName;
    TextView TvPhone;
    TextView TvAddress;
    TextView TvPrice;
    TextView TvYunfei;
    TextView TvNoAddress;
    LinearLayout LlHasAddress;

    OrderInfo_Adapter mOrderInfo_Adapter;
    public Bundle bundle;
    /**
     * This holds the "content" extra. It is null when the Intent carries no such extra.
     */
    public String content = "";
    /**
     * initView creates this dialog, and ORDERCREATE replaces it with a new instance. goWechatPay
     * and the callbacks show or dismiss whichever instance is current at that moment.
     */
    private ProDialog mProDialog;

    /**
     * These cart ids come from the Intent. When the list is null or empty, ORDERCREATE uses the
     * OrderComitBean constructor that takes no cart ids.
     */
    ArrayList<String> cartIds;

    /**
     * initView creates this SDK handle, and sendPayRequest uses it. Calling sendPayRequest before
     * initView would dereference null.
     */
    private IWXAPI WXapi;//微信支付

    private PayOrderBean weiXinBean;

    /**
     * name, phone and address are set only from the address picker's result in onActivityResult,
     * and are used there to refill the address views.
     */
    private String name;
    private String phone;
    private String address;
    private String url;

    /**
     * This bean is read from the "getBean" extra. initView and onClick dereference it, its goods
     * list and its address without a null check, so the activity needs that extra to start.
     */
    public Order_Detail_Bean mOrder_Detail_Bean;
    public String type="";

    /**
     * initView fills every view from mOrder_Detail_Bean and registers this activity as the click
     * listener for submit, back and the address row. It must run after the views are bound and the
     * extras are read.
     */
    @SuppressLint("WrongConstant")
    private void initView() {
        WXapi = WXAPIFactory.createWXAPI(Order_Comit_Activity.this, "YOUR_WECHAT_APP_ID", false);//微信支付   通过“工厂”创建具体实例对象
        mProDialog = new ProDialog(Order_Comit_Activity.this, "正在加载数据，请稍后...");
        TvOrderComit.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        RlAddress.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyImgList.setLayoutManager(layoutManager);
        // The adapter receives the bean's own goods list. onClick later reads that same list to
        // build the skus.
        mOrderInfo_Adapter = new OrderInfo_Adapter(this, mOrder_Detail_Bean.getGoodsList());
        RecyImgList.setAdapter(mOrderInfo_Adapter);

        // The price is null-tested in its string form, and TvPrice shows the raw value.
        // TvTotalprice, by contrast, formats it through Tool.doubleToString.
        TvPrice.setText(Tool.isNullString(mOrder_Detail_Bean.getTotalPrice()+"") ? "￥0" : "￥" + mOrder_Detail_Bean.getTotalPrice());
        TvTotalsum.setText("共" + mOrder_Detail_Bean.getTotalQty() + "件");
        TvTotalprice.setText("￥" + Tool.doubleToString(mOrder_Detail_Bean.getTotalPrice()));
        // A value of 0 shows the postage amount, and 1 shows 包邮 (free shipping). Any other value
        // leaves TvYunfei with whatever text the layout gave it.
        switch (mOrder_Detail_Bean.getExemptionPostage()) {
            case 0:
                TvYunfei.setText("￥" + mOrder_Detail_Bean.getTotalPostage());
                break;

            case 1:
                TvYunfei.setText("包邮");
                break;
        }
        // The "no address" text is shown only when the user name, phone and district name are all
        // empty. If any one of them is present, the address block is shown instead. getAddress()
        // must be non-null here.
        if (Tool.isNullString(mOrder_Detail_Bean.getAddress().getUserName())
                && Tool.isNullString(mOrder_Detail_Bean.getAddress().getPhone())
                && Tool.isNullString(mOrder_Detail_Bean.getAddress().getDisName())) {
            TvNoAddress.setVisibility(View.VISIBLE);
            LlHasAddress.setVisibility(View.GONE);
        }else {
            TvNoAddress.setVisibility(View.GONE);
            LlHasAddress.setVisibility(View.VISIBLE);

            // Within the address block, the name and the phone are each hidden on their own when
            // empty. For example, a name with no phone shows only TvName.
            if (Tool.isNullString(mOrder_Detail_Bean.getAddress().getUserName())) {
                TvName.setVisibility(View.GONE);

            }else {
                TvName.setVisibility(View.VISIBLE);
                TvName.setText(mOrder_Detail_Bean.getAddress().getUserName());
            }
            if (Tool.isNullString(mOrder_Detail_Bean.getAddress().getPhone())) {
                TvPhone.setVisibility(View.GONE);

            }else {
                TvPhone.setVisibility(View.VISIBLE);
                TvPhone.setText(mOrder_Detail_Bean.getAddress().getPhone());
            }
            // The district name and the detail address are joined with no separator. By Java
            // string concatenation, a null part appears as the text "null".
            TvAddress.setText(mOrder_Detail_Bean.getAddress().getDisName()+mOrder_Detail_Bean.getAddress().getDetailAddress());

        }

    }

    private boolean iszhifubao = true;

    //获取外网ip
    public static String GetNetIp() {
        // GetNetIp makes a synchronous HTTP GET and blocks its caller until the request finishes.
        // It returns the "cip" value on success and "" when the status is not 200 or an
        // IOException occurs. It returns null when the body has no braced span or that span fails
        // to parse, because ipLine is left null by the read loop.
        URL infoUrl = null;
        InputStream inStream = null;
        String ipLine = "";
        HttpURLConnection httpConnection = null;
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            httpConnection = (HttpURLConnection) infoUrl.openConnection();
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                // The loop exits only when readLine returns null, so ipLine is null from here on
                // unless the JSON parse below replaces it.
                while ((ipLine = reader.readLine()) != null)
                    strber.append(ipLine + "\n");
                inStream.close();
                // The body wraps a JSON object in other text, so only the span from the first "{"
                // through the first "}" is parsed. For example, x = {"cip": "v"}; becomes {"cip":
                // "v"}. A body without that span is not parsed.
                int start = strber.indexOf("{"), end = strber.indexOf("}");
                String Ip = start < 0 || end < start ? null : strber.substring(start, end + 1);
                try {
                    if (Ip != null) {
                        JSONObject obj = new JSONObject(Ip);
                        // optString returns "" when the object has no "cip" key.
                        ipLine = obj.optString("cip");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return ipLine;
            }
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // This return is reached for non-200 responses and caught exceptions. ipLine still holds
        // its initial "" in those cases.
        return ipLine;
    }

    /**
     * goWechatPay asks the backend for WeChat payment parameters for an order that has already
     * been created. It shows the dialog, and each callback dismisses it.
     */
    private void goWechatPay(final String orderId) {
        mProDialog.show();
        JSONObject json = new JSONObject();
        try {
            // GetNetIp makes a second network request here; ORDERCREATE has already made one. On
            // Android, putting a null value removes the key, so a null IP means the body has no
            // "ip" field.
            json.put("ip", GetNetIp());
            json.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("12345", "当前POST请求的参数=====确认订单微信支付===========》》" + json.toString());
        // The same json.toString() text is passed both as the request body and to
        // Tool.setHeaderAndtokenAndSign, so the body must not change between the two calls.
        OkhttpUtil.okHttpPost2("https://api.backend.example/api/odr/payment", json.toString(), Tool.setHeaderAndtokenAndSign(json.toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, final Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====确认订单微信支付====onFailure===》》" + e.toString());
                mProDialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====确认订单微信支付====onResponse===》》" + response);
                mProDialog.dismiss();
                // Tool.doHttpRequest decides whether the response counts as success. Otherwise the
                // toast shows the text from Tool.doHttpRequestResult.
                if (Tool.doHttpRequest(response)) {
                    weiXinBean = new PayOrderBean();
                    VipBuyOrderBean mVipBuyOrderBean = null;
                    try {

                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        // The "data" object is parsed into a VipBuyOrderBean through Gson, with
                        // MyEnumAdapterFactory registered. A missing "data" key or a parse error
                        // is caught, leaves the bean null and leads to the 获取支付失败 toast.
                        JSONObject mJSONObject = new JSONObject(response);
                        mVipBuyOrderBean = gsonBuilder.create().fromJson(mJSONObject.getJSONObject("data").toString(), new com.google.gson.reflect.TypeToken<VipBuyOrderBean>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "bringLogin:e=======》》" + e.toString());
                    }

                    if (mVipBuyOrderBean == null) {
                        Tool.toastShow(Order_Comit_Activity.this, "获取支付失败");
                    } else {
                        TtApplication.getInstance().mVipPay = false;
                        TtApplication.getInstance().mOrderPay = true;
                        TtApplication.getInstance().mShowVrPay=false;
                        // The order id is stored before the SDK is called, because the failure
                        // path in mHandler reads it back from SharedPreferenceTool and not from a
                        // field.
                        SharedPreferenceTool.putOrderId(orderId);
                        sendPayRequest(mVipBuyOrderBean);

                    }
                } else {
                    Tool.toastShow(Order_Comit_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }


    //支付宝支付开始以及支付宝授权
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Only SDK_PAY_FLAG has a case in mHandler. A message with this value reaches the default
     * branch and is ignored.
     */
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * mHandler is created while the activity is constructed, so it runs on that thread's looper.
     * For SDK_PAY_FLAG it expects msg.obj to be a Map<String, String>; any other object fails the
     * unchecked cast.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    Log.i("123456", "支付结果====支付宝======》》" + payResult);
                    // TextUtils.equals accepts null, so a missing status, like any value other
                    // than "9000", takes the failure branch.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为"9000"则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Posting to a new Handler defers the toast and finish to a later pass of
                        // the same thread's message loop.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                Tool.toastShow(TtApplication.getInstance(), "支付成功!");
                                finish();
                            }
                        });

                    } else {
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // After the failure toast, wxCancelPay is called with the order id
                                // stored by goWechatPay.
                                Tool.toastShow(TtApplication.getInstance(), "支付失败!");
                                //取消支付
                                wxCancelPay(SharedPreferenceTool.getOrderId());
                            }
                        });

                    }
                    break;
                }

                default:
                    break;
            }
        }
    };


    /**
     * wxCancelPay clears a TtApplication flag and posts {"code": orderId} to the cancel endpoint.
     * It shows no progress dialog. A null orderId leaves the "code" key out of the body.
     */
    private void wxCancelPay(String orderId) {
        TtApplication.getInstance().mCancleOrderShangCity=false;
        JSONObject j = new JSONObject();
        try {
            j.put("code", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("12345", "当前POST请求的参数=====订单取消===========》》" + j.toString());
        OkhttpUtil.okHttpPost2("https://api.backend.example/api/alipay/cancelPay", j.toString(), Tool.setHeaderAndtokenAndSign(j.toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, final Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====订单取消====onFailure===》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====订单取消====onResponse===》》" + response);
                // The stored order id is cleared on every response, whether it reports success or
                // error. Only the onFailure path keeps it.
                SharedPreferenceTool.putOrderId("");
                if (Tool.doHttpRequest(response)) {
                    SharedPreferenceTool.putOrderId("");


                } else {
                    Tool.toastShow(Order_Comit_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    //确认订单下单
    public void ORDERCREATE(String id, String text, List<skus> list) {
        // ORDERCREATE takes the address id as id, the trimmed remark text as text and the skus
        // from onClick as list. It builds a fresh ProDialog, which replaces the one made in
        // initView.
        mProDialog = new ProDialog(Order_Comit_Activity.this, "正在加载数据，请稍后...");
        mProDialog.show();
        JSONObject json = new JSONObject();
        OrderComitBean orderComitBean;
        // A null or empty cartIds selects the constructor without cart ids. Otherwise the cart ids
        // are sent with the order.
        if (Tool.isNullList(cartIds)){
            orderComitBean = new OrderComitBean(id, text, GetNetIp(), list);
        }else{
            orderComitBean = new OrderComitBean(id, text, GetNetIp(), list,cartIds);
        }

        Log.i("123456", "请求参数==提交订单====参数=》》" + json.toString());
        // The order bean is serialized with fastjson twice, and the same text goes to the JSON
        // body and to the header helper. GetNetIp has already run on this thread above.
        OkhttpUtil.okHttpPostJson("https://api.backend.example/api/odr/createOrder", com.alibaba.fastjson.JSON.toJSON(orderComitBean).toString(), Tool.setHeaderAndtokenAndSign(com.alibaba.fastjson.JSON.toJSON(orderComitBean).toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, final Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果===提交订单==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();

                Log.i("123456", "请求返回结果===提交订单==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    PayOrderBean mPayOrderBean=null;

                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        JSONObject mJSONObject = new JSONObject(response);
                        // When "data" is missing or fails to parse, mPayOrderBean stays null. The
                        // dialog is already dismissed, and nothing else happens: no toast and no
                        // payment.
                        mPayOrderBean = gsonBuilder.create().fromJson(mJSONObject.getJSONObject("data").toString(), new com.google.gson.reflect.TypeToken<PayOrderBean>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }

                    if (mPayOrderBean!=null) {
                            // A created order goes straight into the payment request, using the
                            // order id the server returned.
                            goWechatPay(mPayOrderBean.getOrderId());
                    }

                } else {
                    Tool.toastShow(TtApplication.getInstance(), Tool.doHttpRequestResult(response));
                }
            }
        });
    }


    /**
     * This handles only request code 12, the address picker started in onClick. A null data Intent
     * is ignored, and resultCode is not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.i("123456", "requestCode=======================>>" + requestCode);
        Log.i("123456", "resultCode=======================>>" + resultCode);
        if (requestCode == 12 && data != null) {
            name = data.getStringExtra("name");
            phone = data.getStringExtra("phone");
            address = data.getStringExtra("address");
            // addressId is kept for the submit step, where a non-empty value overrides the bean's
            // address id.
            addressId = data.getStringExtra("addressId");
            Log.i("123456", "addressId=======================>>" + addressId);
            Log.i("123456", "name=======================>>" + name);
            Log.i("123456", "phone=======================>>" + phone);
            Log.i("123456", "address=======================>>" + address);
            // Unlike initView, the name and phone are not hidden one by one here. The address is
            // shown as the single string the picker returned.
            if (Tool.isNullString(name)
                    && Tool.isNullString(phone)
                    && Tool.isNullString(address)) {
                TvNoAddress.setVisibility(View.VISIBLE);
                LlHasAddress.setVisibility(View.GONE);
            }else {
                TvNoAddress.setVisibility(View.GONE);
                LlHasAddress.setVisibility(View.VISIBLE);
                TvName.setText(name);
                TvPhone.setText(phone);
                TvAddress.setText(address);
            }

        }
    }


    /**
     * addressId stays "" until the picker returns. For example, with bean address id "A" and
     * picker id "B", the order is submitted with "B".
     */
    private String addressId = "";

    /**
     * onClick drops any click that ClickFastUtil reports as too fast after the previous one. This
     * keeps a quick double tap from submitting the order twice.
     */
    @Override
    public void onClick(View v) {
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {

            case R.id.Rl_address:
                //跳转到选择地址列表
                Intent intent = new Intent(Order_Comit_Activity.this, Address_Select_List_Activity.class);
                intent.putExtra("type","");
                // The request code 12 must match the check in onActivityResult, or the chosen
                // address is never applied.
                startActivityForResult(intent, 12);
                break;
            case R.id.iv_back:
                Order_Comit_Activity.this.finish();
                break;
            case R.id.Tv_orderComit:
                // The skus are built from the same goods list the adapter shows. Each quantity is
                // sent as a string, so a qty of 2 becomes "2".
                ArrayList<skus> list = new ArrayList<>();
                for (int i = 0; i < mOrder_Detail_Bean.getGoodsList().size(); i++) {
                    skus skus = new skus();

                    skus.setGdsSkuId(mOrder_Detail_Bean.getGoodsList().get(i).getGdsSkuId());
                    skus.setQty(""+mOrder_Detail_Bean.getGoodsList().get(i).getQty());
                    list.add(skus);
                }

                // Submission needs an address id, either from the bean or from the picker. When
                // both are empty, only a toast is shown.
                if (Tool.isNullString(mOrder_Detail_Bean.getAddress().getAddressId())
                        && Tool.isNullString(addressId)){
                    Tool.toastShow(Order_Comit_Activity.this,"请添加收货地址");
                }else {
                    ORDERCREATE(Tool.isNullString(addressId) ? mOrder_Detail_Bean.getAddress().getAddressId() : addressId, nickNameContentEt.getText().toString().trim(), list);
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_order_comit);
        // The views must be bound before initView runs, since initView dereferences them
        // immediately.
        butterknife.ButterKnife.bind(this);


        // The activity is registered with AppManager's shared list of activities.
        AppManager.getAppManager().addActivity(this);

        bundle = getIntent().getExtras();

        Intent intent = getIntent();

        // mOrder_Detail_Bean is read from the "getBean" extra. initView needs it.
        mOrder_Detail_Bean = (Order_Detail_Bean) intent.getSerializableExtra("getBean");
        cartIds = intent.getStringArrayListExtra("cartIds");

        content = getIntent().getStringExtra("content");


        // initView runs only after mOrder_Detail_Bean and cartIds are read from the Intent.
        initView();
        backTitle.setText("确认订单");
    }

    /**
     * 调起微信支付
     */
    public void sendPayRequest(VipBuyOrderBean mVipBuyOrderBean) {
        // Each PayReq field is copied from the server's response, except packageValue, which is
        // the fixed "Sign=WXPay" that the WeChat SDK expects for app payments. The boolean
        // returned by sendReq is not checked.
        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
        req.appId = mVipBuyOrderBean.getAppid();
        req.partnerId = mVipBuyOrderBean.getPartnerid();
        req.prepayId = mVipBuyOrderBean.getPrepayid();
        req.nonceStr = mVipBuyOrderBean.getNoncestr();
        req.timeStamp = mVipBuyOrderBean.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = mVipBuyOrderBean.getSign();
        Log.i("123456", "sendPayRequest==========>>" + mVipBuyOrderBean.toString());
        WXapi.sendReq(req);
    }
}
