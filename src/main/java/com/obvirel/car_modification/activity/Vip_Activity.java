/*
 * Shows the VIP membership purchase screen: it loads the grades and the user's profile, shows the
 * current VIP state, and on submit places an order and hands the returned fields to the WeChat pay
 * SDK. onCreate binds the views and builds the RecyclerView and adapter over two parallel lists,
 * then calls getVipList. Its response fills mVipBean and both lists and then triggers
 * getVIPSTATUS, which reads the expiry date from mVipBean. Submitting needs the agree toggle on,
 * and then calls BuyVip for each checked grade. BuyVip fetches the public IP with GetNetIp, posts
 * a signed order and, on success, sets flags on TtApplication before sendPayRequest.
 */
package com.obvirel.car_modification.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.Vip_List_Adapter;
import com.obvirel.car_modification.adapter.ViewAdapter2;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.VipBean;
import com.obvirel.car_modification.bean.VipBuyOrderBean;
import com.obvirel.car_modification.bean.VipComitBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.CornerTransform;
import com.obvirel.car_modification.ui.ProDialog;
import com.obvirel.car_modification.ui.ShuoMClickableSpanVip;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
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
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Vip_Activity extends BaseActivity implements View.OnClickListener {
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    LinearLayout LlTop;
    RecyclerView ReList;
    Button loginSubmitBtn;
    ImageView imgAgree;
    LinearLayout LlAgree;
    TextView TvInfo;
    RelativeLayout LlZhuceStr;
    ScrollView sc;
    LinearLayout llyContent;
    ImageView ImgIcon;
    TextView TvNickName;
    TextView TvStr;

    /**
     * Receives mVipBeanList and mCheckBeanList at construction; getVipList later fills those same
     * list objects and calls notifyDataSetChanged on it.
     */
    Vip_List_Adapter mVip_List_Adapter;

    /**
     * Starts as an empty VipBean, so getVIPSTATUS can read it even when the list response did not
     * parse; it is replaced only by a successfully parsed model.
     */
    private VipBean mVipBean = new VipBean();
    /**
     * Parallel lists: entry i of mCheckBeanList marks whether grade i is selected, and onClick
     * indexes both by the same i.
     */
    List<VipBean.VipGradeVOSBean> mVipBeanList = new ArrayList<>();
    List<CheckBean> mCheckBeanList = new ArrayList<>();

    /**
     * Starts off, flips with each tap on LlAgree, and must be true before submit places any order.
     */
    private boolean isagree = false;

    /**
     * Set to the latest instance in onCreate and not cleared in this class; getInstance returns
     * null until some onCreate has run.
     */
    private static Vip_Activity sInstance;

    public static Vip_Activity getInstance() {
        return sInstance;
    }

    /**
     * Created in initView and used by sendPayRequest to send the pay request.
     */
    private IWXAPI WXapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        // Fills the view fields through the generated ViewBinder; initView and both response
        // callbacks dereference them.
        ButterKnife.bind(this);
        //添加Activity到堆栈
        AppManager.getAppManager().addActivity(this);
        sInstance = this;
        // Runs before getVipList and the status request its answer starts, because their callbacks
        // use mVip_List_Adapter and the bound views.
        initView();
        backTitle.setText("会员购买");
        getVipList();
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        // Creates the API object for the given app id; the false argument turns off the SDK's
        // signature check.
        WXapi = WXAPIFactory.createWXAPI(Vip_Activity.this, "YOUR_WECHAT_APP_ID", false);
        LlAgree.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        loginSubmitBtn.setOnClickListener(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ReList.setLayoutManager(linearLayoutManager);

        mVip_List_Adapter = new Vip_List_Adapter(Vip_Activity.this, mVipBeanList, mCheckBeanList);
        ReList.setAdapter(mVip_List_Adapter);


        String account_store_str = "《购买须知》";
        SpannableString account_store_hyperlink = new SpannableString(account_store_str);
        // The span covers the whole title, from 0 to its length, so a tap anywhere on it reaches
        // ShuoMClickableSpanVip; the rest of the sentence is plain text.
        account_store_hyperlink.setSpan(new ShuoMClickableSpanVip(account_store_str, this), 0, account_store_str.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        TvInfo.setText("我已阅读并同意示例应用的");
        TvInfo.append(account_store_hyperlink);
        // LinkMovementMethod is what delivers taps to the clickable span, and the transparent
        // highlight hides the pressed-link colour.
        TvInfo.setMovementMethod(LinkMovementMethod.getInstance());
        TvInfo.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onClick(View v) {
        // Returns early when ClickFastUtil.isFastClick reports a repeat tap, which ignores the tap
        // for all three buttons.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.login_submit_btn:
                if (isagree) {
                    // Pairs check i with grade i by index and calls BuyVip once for each checked
                    // entry; right after a load only entry 0 is checked.
                    for (int i = 0; i < mCheckBeanList.size(); i++) {
                        if (mCheckBeanList.get(i).isIschecked()) {
                            BuyVip(mVipBeanList.get(i).getVipGradeId());
                        }
                    }
                } else {
                    Tool.toastShow(Vip_Activity.this, "请先阅读并同意示例应用的《会员服务条款》");
                }
                break;
            case R.id.Ll_agree:
                // Flips isagree and swaps the checkbox drawable to match, so the image follows the
                // flag.
                if (isagree) {
                    isagree = false;
                    imgAgree.setBackground(getResources().getDrawable(R.drawable.chooce_default_box));
                } else {
                    isagree = true;
                    imgAgree.setBackground(getResources().getDrawable(R.drawable.chooce_click_box));
                }
                break;
            default:
                break;
        }
    }

    public void getVipList() {
        // The dialog is dismissed in both callbacks, so it stays up for exactly the life of the
        // request.
        final ProDialog mProDialog = new ProDialog(Vip_Activity.this, "正在加载数据，请稍后...");
        mProDialog.show();

        OkhttpUtil.okHttpPost2("https://app.example/api/usr/vip/grade/list.pub", null, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(Vip_Activity.this, e.toString());
                Log.i("123456", "请求返回结果==会员套餐列表=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====会员套餐列表==onResponse=====》》" + response);
                // Tool.doHttpRequest decides whether the reply counts as success; if it does not,
                // nothing on the screen changes and the status request is not made.
                if (Tool.doHttpRequest(response)) {
                    VipBean model = null;
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson gson = gsonBuilder.create();
                        // Only the data object is handed to Gson, with MyEnumAdapterFactory
                        // registered; any failure, including a missing data key, leaves model
                        // null.
                        model = gson.fromJson(new JSONObject(response).getJSONObject("data").toString(), new TypeToken<VipBean>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "会员套餐列表:e===++》》" + e.toString());
                    }
                    // the status line shows this answer's vipExpiryDate, so the status is asked for after it
                    if (model != null) mVipBean = model;
                    // Runs whether or not parsing worked; with a null model the status line reads
                    // the earlier mVipBean, whose empty expiry date then hides TvStr.
                    getVIPSTATUS();
                    // A null model or an empty grade list skips the list, the selection, the
                    // avatar and the nickname updates together.
                    if (model != null && !Tool.isNullList(model.getVipGradeVOS())) {
                        mVipBeanList.addAll(model.getVipGradeVOS());
                        mVip_List_Adapter.notifyDataSetChanged();
                        // Adds one unchecked CheckBean per grade and then checks the first one, so
                        // a default is selected; with 3 grades the flags become true, false,
                        // false.
                        for (int i = 0; i < mVipBeanList.size(); i++) {
                            CheckBean mCheckBean = new CheckBean();
                            mCheckBean.setIschecked(false);
                            mCheckBeanList.add(mCheckBean);
                        }

                        mCheckBeanList.get(0).setIschecked(true);

                        bringGlide(model.getAvatar());
                        // An empty nickname hides the view instead of showing blank text.
                        if (Tool.isNullString(model.getNickName())) {
                            TvNickName.setVisibility(View.GONE);
                        } else {
                            TvNickName.setVisibility(View.VISIBLE);
                            TvNickName.setText(model.getNickName());
                        }
                    }
                }
            }
        });
    }

    /**
     * 获取当前用户的 VIP 状态
     */
    public void getVIPSTATUS() {
        // Uses GET with the header set from Tool.setHeaderAndtoken2, unlike the POST used for the
        // list.
        OkhttpUtil.okHttpGet("https://app.example/api/usr/vipStatus", null, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(Vip_Activity.this, e.toString());
                Log.i("123456", "请求返回结果==获取用户会员状态=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====获取用户会员状态==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    try {
                        // The status from data picks the header: 0 means no membership, 1 means
                        // active with the expiry date from mVipBean, and 2 means expired; any
                        // other value leaves the bar unchanged.
                        int codeStr = new JSONObject(response).getJSONObject("data").getInt("status");
                        Log.i("123456", "codeStr=获取用户会员状态====》》" + codeStr);
                        switch (codeStr) {
                            case 0:
                                LlTop.setBackground(getResources().getDrawable(R.drawable.vip_top_bg_02));
                                TvStr.setText("您当前未开通VIP");
                                break;
                            case 1:
                                LlTop.setBackground(getResources().getDrawable(R.drawable.vip_top_bg_01));
                                if (Tool.isNullString(mVipBean.getVipExpiryDate())) {
                                    TvStr.setVisibility(View.GONE);
                                } else {
                                    TvStr.setVisibility(View.VISIBLE);
                                    TvStr.setText("vip有效日期:" + mVipBean.getVipExpiryDate());
                                }
                                break;
                            case 2:
                                LlTop.setBackground(getResources().getDrawable(R.drawable.vip_top_bg_02));
                                TvStr.setText("会员已过期");
                                break;
                            default:
                                break;
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Loads the avatar through the application context, using a CornerTransform whose radius is
     * 30dp converted with ViewAdapter2.dip2px.
     */
    private void bringGlide(String pic) {
        CornerTransform mCornerTransform = new CornerTransform(TtApplication.getInstance(), ViewAdapter2.dip2px(TtApplication.getInstance(), 30.0F));
        mCornerTransform.setExceptCorner(false, false, false, false);
        // skipMemoryCache bypasses Glide's memory cache on each load, and head_shot_img is shown
        // when the load fails.
        RequestOptions mRequestOptions = new RequestOptions().skipMemoryCache(true).error(R.drawable.head_shot_img).transform(mCornerTransform);
        Glide.with(TtApplication.getInstance()).load(pic).apply(mRequestOptions).into(ImgIcon);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * 通过外部服务查询本机公网 IP，失败时返回空串
     */
    public static String GetNetIp() {
        // line is both the result and the read loop's variable. It stays empty if the request
        // fails or does not return 200, becomes null once the loop has read to the end with no
        // braces found, and otherwise becomes the cip value, or an empty string when that key is
        // missing.
        URL infoUrl = null;
        InputStream inStream = null;
        String line = "";
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            URLConnection connection = infoUrl.openConnection();
            HttpURLConnection httpConnection = (HttpURLConnection) connection;
            // getResponseCode performs the request and blocks the calling thread until the reply
            // arrives.
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                while ((line = reader.readLine()) != null)
                    strber.append(line + "\n");
                inStream.close();
                //从反馈的结果中提取出IP地址
                int start = strber.indexOf("{");
                int end = strber.indexOf("}");
                String json = start < 0 || end < start ? null : strber.substring(start, end + 1);
                if (json != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        line = jsonObject.optString("cip");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return line;
    }


    public void BuyVip(String vipGradeId) {
        final ProDialog mProDialog = new ProDialog(Vip_Activity.this, "正在加载数据，请稍后...");
        mProDialog.show();
        // GetNetIp runs synchronously before the request is built, and the body and the signature
        // header are both made from the same fastjson serialisation of mVipComitBean.
        VipComitBean mVipComitBean = new VipComitBean(vipGradeId, GetNetIp());
        Log.i("123456", "请求参数==购买会员====参数=》》" + mVipComitBean.toString());
        OkhttpUtil.okHttpPostJson("https://app.example/api/usr/vip/grade/unifiedOrder", com.alibaba.fastjson.JSON.toJSON(mVipComitBean).toString(), Tool.setHeaderAndtokenAndSign(com.alibaba.fastjson.JSON.toJSON(mVipComitBean).toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果===购买会员==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果===购买会员==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    VipBuyOrderBean model = null;
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson gson = gsonBuilder.create();
                        model = gson.fromJson(new JSONObject(response).getJSONObject("data").toString(), new TypeToken<VipBuyOrderBean>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                    // Sets mVipPay and clears mOrderPay and mShowVrPay, so these flags describe a
                    // VIP payment when the pay request goes out; a parse failure sends nothing and
                    // shows no message.
                    if (model != null) {
                        TtApplication.getInstance().mVipPay = true;
                        TtApplication.getInstance().mOrderPay = false;
                        TtApplication.getInstance().mShowVrPay = false;
                        sendPayRequest(model);
                    }
                } else {
                    // A reply that Tool.doHttpRequest rejects is shown as the message that
                    // Tool.doHttpRequestResult extracts from it.
                    Tool.toastShow(TtApplication.getInstance(), Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    public void sendPayRequest(VipBuyOrderBean model) {
        // Copies the server's order fields into the PayReq one for one; packageValue is the fixed
        // Sign=WXPay string, and sign comes from the server instead of being computed here.
        PayReq req = new PayReq();
        req.appId = model.getAppid();
        req.partnerId = model.getPartnerid();
        req.prepayId = model.getPrepayid();
        req.nonceStr = model.getNoncestr();
        req.timeStamp = model.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = model.getSign();
        Log.i("123456", "sendPayRequest==========>>" + model.toString());
        WXapi.sendReq(req);
    }


}
