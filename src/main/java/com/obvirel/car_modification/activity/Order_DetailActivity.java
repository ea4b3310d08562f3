/*
 * Shows one order's details and runs the buyer's actions on it. onCreate binds views, wires click
 * handling and starts loading the cancellation reasons into ReasonBeanListX. Every onResume calls
 * getORDERDETAIL for the orderId taken from the Intent, which replaces mOrderBeanX and redraws the
 * address, items, prices, status buttons and refund entry. Taps on the status buttons open popups
 * that confirm a cancel, delete or receipt and then send the matching POST, and only a confirmed
 * receipt triggers a fresh detail load. The cancel popup builds its choices from ReasonBeanListX,
 * so reasons only appear once that request has answered.
 */
package com.obvirel.car_modification.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.Order_Detail_Info_Adapter;
import com.obvirel.car_modification.adapter.ReasonAdapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.OrderBean;
import com.obvirel.car_modification.bean.ReasonBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import butterknife.ButterKnife;

import okhttp3.Call;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 订单详情
 */
public class Order_DetailActivity extends BaseActivity implements View.OnClickListener {

    public static final String TAG = "123232";
    /**
     * Every view field from here to LlLogisticsCode is set by Order_DetailActivity$$ViewBinder
     * during ButterKnife.bind and nulled by its unbind, which is why they are package-private
     * rather than private.
     */
    View ViewTop;


    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    RelativeLayout RlTop;

    RelativeLayout RlAddress;//地址
    RecyclerView RecyImgList;

    TextView tvOrdertitle;
    TextView tvOrdernotitle;

    TextView TvNoAddress;


    TextView TvName;
    TextView TvPhone;
    TextView TvAddress;
    LinearLayout LlHasAddress;


    TextView TvPrice;
    TextView Tvyunfei;

    TextView Tvbeizhu;
    TextView TvOrderNo;
    ImageView ImgCopy;
    TextView TvOrderCreateTime;
    /**
     * Not bound from the activity layout. It is reassigned to the reason list inside each new
     * cancel popup, so it points at whichever popup was built last.
     */
    RecyclerView recyclerViewList;

    TextView TvOrderStutas;
    TextView TvOrdertime;

    TextView TvUpdateaddress;
    TextView TvCancleorder;
    TextView TvGoPay;

    TextView TvDelete;

    TextView TvTixing;
    TextView tvRefundcount;


    LinearLayout LlOrderBg;


    TextView TvQuerenshouhuo;

    View ViewLogisticsCode;

    TextView TvlogisticsCode;

    LinearLayout LlLogisticsCode;

    /**
     * Replaced with a new instance on every successful detail load rather than updated in place.
     */
    Order_Detail_Info_Adapter mOrderInfo_Adapter;

    // 取消订单
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();
    /**
     * Holds one CheckBean per entry of ReasonBeanListX at the same index. The cancel popup
     * rebuilds it each time it opens and reads it on submit to pick the reason id.
     */
    List<CheckBean> mCheckBeanListOrder = new ArrayList<>();


    /**
     * Taken from the launching Intent in onCreate and passed to getORDERDETAIL on every resume.
     * Action requests instead use the id inside mOrderBeanX.
     */
    private String orderId = "";

    /**
     * Starts as an empty bean so initView can build the item adapter before any network reply
     * arrives. Only a detail response that parses successfully replaces it.
     */
    OrderBean mOrderBeanX = new OrderBean();

    /**
     * Dereferences bound fields, so it must run after ButterKnife.bind in onCreate. All clickable
     * views share this activity's onClick, which dispatches on the view id.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        TvUpdateaddress.setOnClickListener(this);
        RlAddress.setOnClickListener(this);
        TvCancleorder.setOnClickListener(this);
        ImgCopy.setOnClickListener(this);
        TvQuerenshouhuo.setOnClickListener(this);
        TvGoPay.setOnClickListener(this);
        TvDelete.setOnClickListener(this);
        TvGoPay.setOnClickListener(this);
        TvTixing.setOnClickListener(this);
        tvRefundcount.setOnClickListener(this);
        backTitle.setText("订单详情");

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyImgList.setLayoutManager(linearLayoutManager);
        // Built from the placeholder bean's items and status. getORDERDETAIL swaps in a new
        // adapter once real data arrives.
        mOrderInfo_Adapter = new Order_Detail_Info_Adapter(Order_DetailActivity.this, mOrderBeanX.getItems(), mOrderBeanX.getStatus());
        RecyImgList.setAdapter(mOrderInfo_Adapter);

    }

    /**
     * Marked so it can be exposed to WebView JavaScript. On this screen the copy icon calls it
     * with the trimmed text of the order-number view.
     */
    @JavascriptInterface
    public void CopyOrderNumber(String str) {
        ClipboardManager cmb1 = (ClipboardManager) getSystemService(this.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cmb1.setPrimaryClip(ClipData.newPlainText("text", str));
        // The toast repeats the copied text so the user sees what went to the clipboard. An empty
        // order number copies and shows an empty string.
        Tool.toastShow(this, "复制订单号成功:" + str);
    }

    // 取消订单
    public void ORDERcancel(String orderId, String reasonId) {
        // Shown before the request and dismissed in both callbacks, so every path out of the
        // request must dismiss it exactly once.
        final ProDialog mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();

        // The body is a JSON object with the two ids. org.json's put only throws on a null key or
        // a non-finite number, so the catch does not fire for these string values.
        JSONObject jo_json = new JSONObject();
        try {
            jo_json.put("orderId", orderId);
            jo_json.put("reasonId", reasonId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("123456", "====取消订单==参数=====》》" + jo_json.toString());
        // Unlike confirmTake and del, which send the bare orderId string as the body, this
        // endpoint receives JSON text.
        OkhttpUtil.okHttpPost2("https://shop.example/api/odr/cancel", jo_json.toString(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onResponse=====》》" + response);
                // On success it only toasts and leaves mOrderBeanX and the views as they were, so
                // the new state appears at the next onResume reload. On failure it shows the
                // message that Tool.doHttpRequestResult pulls from the response.
                if (Tool.doHttpRequest(response)) {
                    Tool.toastShow(Order_DetailActivity.this, "取消订单成功");
                } else {
                    Tool.toastShow(Order_DetailActivity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    // 确认收货
    public void ORDERconfirmTake(String orderId) {
        final ProDialog mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();
        // The request body is the order id itself, not a JSON object.
        OkhttpUtil.okHttpPost2("https://shop.example/api/odr/confirmTake", orderId, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    // Re-fetching redraws the status section so the confirm-receipt button and
                    // countdown match the order's new status. It reuses the captured orderId
                    // parameter, not the field.
                    getORDERDETAIL(orderId);//跟新数据

                } else {
                    Tool.toastShow(Order_DetailActivity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    // 订单删除
    public void ORDERdel(String orderId) {
        final ProDialog mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();
        Log.i("123456", "====订单删除==参数=====》》" + orderId);
        // Sends the raw id string as the body, as confirmTake does.
        OkhttpUtil.okHttpPost2("https://shop.example/api/odr/del", orderId, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onResponse=====》》" + response);
                // Success only toasts, and the deleted order's details stay on screen until the
                // user leaves.
                if (Tool.doHttpRequest(response)) {
                    Tool.toastShow(Order_DetailActivity.this, "订单删除成功");

                } else {
                    Tool.toastShow(Order_DetailActivity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    // 退款理由列表
    public void REFUNDREASONLIST() {
        // Shows no loading dialog because it runs quietly from onCreate. The body is the literal
        // string "0".
        OkhttpUtil.okHttpPost2("https://shop.example/api/odr/reason", "0", Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("123456", "请求返回结果====退款理由列表==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====退款理由列表==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        // Uses the same Gson setup as the detail parse, with MyEnumAdapterFactory
                        // registered before create().
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson gson = gsonBuilder.create();
                        JSONObject jsonObject = new JSONObject(response);
                        // Replaces the whole list with the "data" array. If parsing throws, the
                        // exception is only logged and the list keeps its previous contents, which
                        // start out empty.
                        ReasonBeanListX = gson.fromJson(jsonObject.getJSONArray("data").toString(), new TypeToken<ArrayList<ReasonBean>>() {
                        }.getType());

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》"+e.toString());
                    }

                } else {
                    Tool.toastShow(Order_DetailActivity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    // 订单详情
    public void getORDERDETAIL(String orderId) {
        // The dialog blocks the screen on every resume, because onResume calls this method each
        // time.
        final ProDialog mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();

        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);

        Log.i("123456", "订单详情=参数==》》" + params.toString());

        // A GET with orderId as a query parameter, using setHeaderAndtoken2 headers rather than
        // the POST helpers' setHeaderAndtoken.
        OkhttpUtil.okHttpGet("https://shop.example/api/odr/detail", params, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果=订单详情=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果===订单详情==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    // Parsed into a local first, so a parse failure keeps the previous bean and
                    // the check below skips every view update.
                    OrderBean parsedBean = null;
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson gson = gsonBuilder.create();
                        JSONObject jsonObject = new JSONObject(response);
                        parsedBean = gson.fromJson(jsonObject.getJSONObject("data").toString(), new TypeToken<OrderBean>() {
                        }.getType());

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "订单详情:Exception===++》》" + e.toString());
                    }
                    if (parsedBean != null) {
                        mOrderBeanX = parsedBean;
                        // The no-address placeholder is shown only when user name, phone and
                        // district name all test empty. If any one is present, the address block
                        // is shown and each missing name or phone line is hidden on its own.
                        if (Tool.isNullString(mOrderBeanX.getUserName()) && Tool.isNullString(mOrderBeanX.getPhone()) && Tool.isNullString(mOrderBeanX.getDisName())) {
                            TvNoAddress.setVisibility(View.VISIBLE);
                            LlHasAddress.setVisibility(View.GONE);
                        } else {
                            TvNoAddress.setVisibility(View.GONE);
                            LlHasAddress.setVisibility(View.VISIBLE);
                            if (Tool.isNullString(mOrderBeanX.getUserName())) {
                                TvName.setVisibility(View.GONE);
                            } else {
                                TvName.setVisibility(View.VISIBLE);
                                TvName.setText(mOrderBeanX.getUserName());
                            }
                            if (Tool.isNullString(mOrderBeanX.getPhone())) {
                                TvPhone.setVisibility(View.GONE);
                            } else {
                                TvPhone.setVisibility(View.VISIBLE);
                                TvPhone.setText(mOrderBeanX.getPhone());
                            }
                            // District and detail address are joined with no separator, so "A区"
                            // plus "1号" displays as "A区1号".
                            TvAddress.setText(mOrderBeanX.getDisName() + mOrderBeanX.getDetailAddress());

                        }

                        //图片等
                        mOrderInfo_Adapter = new Order_Detail_Info_Adapter(Order_DetailActivity.this, mOrderBeanX.getItems(), mOrderBeanX.getStatus());
                        RecyImgList.setAdapter(mOrderInfo_Adapter);
                        mOrderInfo_Adapter.notifyDataSetChanged();

                        // The value is turned into a string before the empty test and then shown
                        // after a yuan sign, so a total of 128.5 displays as "￥128.5".
                        if (Tool.isNullString("" + mOrderBeanX.getTotalPirce())) {
                            TvPrice.setText("￥0");
                        } else {
                            TvPrice.setText("￥" + mOrderBeanX.getTotalPirce());
                        }
                        if (Tool.isNullString("" + mOrderBeanX.getPostage())) {
                            Tvyunfei.setText("￥0");
                        } else {
                            Tvyunfei.setText("￥" + mOrderBeanX.getPostage());
                        }

                        // Empty note, code and time all set "" explicitly, which clears any text
                        // left from an earlier load while the activity stays open.
                        if (Tool.isNullString(mOrderBeanX.getNote())) {
                            Tvbeizhu.setText("");
                        } else {
                            Tvbeizhu.setText(mOrderBeanX.getNote());
                        }

                        if (Tool.isNullString(mOrderBeanX.getCode())) {
                            TvOrderNo.setText("");
                        } else {
                            TvOrderNo.setText(mOrderBeanX.getCode());
                        }

                        if (Tool.isNullString(mOrderBeanX.getCreateTime())) {
                            TvOrderCreateTime.setText("");
                        } else {
                            TvOrderCreateTime.setText(mOrderBeanX.getCreateTime());
                        }


                        // Statuses 0 to 5 each set the status text, countdown, action buttons and
                        // background. Any other value leaves those views as they were, except
                        // that the confirm-receipt button is hidden.
                        if (!Tool.isNullString("" + mOrderBeanX.getStatus())) {
                            // Hidden before the switch so that only status 2 can show
                            // confirm-receipt again after a reload.
                            TvQuerenshouhuo.setVisibility(View.GONE);
                            switch (mOrderBeanX.getStatus()) {
                                case 0://等待买家付款
                                    TvOrderStutas.setText("等待买家付款");//状态
                                    TvOrdertime.setVisibility(View.VISIBLE);
                                    if (!Tool.isNullString(mOrderBeanX.getPayCloseTime())) {
                                        // For example, a payCloseTime of "23:59" displays as
                                        // "剩23:59自动关闭". With no close time the countdown row is
                                        // hidden instead.
                                        TvOrdertime.setText("剩" + mOrderBeanX.getPayCloseTime() + "自动关闭");
                                    }else{
                                        TvOrdertime.setVisibility(View.GONE);
                                    }
                                    TvDelete.setVisibility(View.GONE);
                                    TvGoPay.setVisibility(View.VISIBLE);
                                    TvUpdateaddress.setVisibility(View.VISIBLE);
                                    TvCancleorder.setVisibility(View.VISIBLE);
                                    TvTixing.setVisibility(View.GONE);

                                    LlOrderBg.setBackground(getResources().getDrawable(R.drawable.payment_order_icon));
                                    break;

                                case 1:
                                    // Status 1 hides the status text and countdown, keeps the
                                    // address edit, and shows TvTixing as its only other action.
                                    TvOrderStutas.setVisibility(View.GONE);//状态
                                    TvOrdertime.setVisibility(View.GONE);
                                    TvDelete.setVisibility(View.GONE);
                                    TvGoPay.setVisibility(View.GONE);
                                    TvUpdateaddress.setVisibility(View.VISIBLE);
                                    TvCancleorder.setVisibility(View.GONE);
                                    TvTixing.setVisibility(View.VISIBLE);

                                    LlOrderBg.setBackground(getResources().getDrawable(R.drawable.shipped_order_icon));
                                    break;

                                case 2://待收货
                                    TvOrderStutas.setText("卖家已发货");//状态
                                    TvOrdertime.setVisibility(View.GONE);
                                    TvOrdertime.setVisibility(View.GONE);
                                    // The auto-confirm countdown text is set while TvOrdertime
                                    // stays hidden, so for status 2 the visible action is
                                    // confirm-receipt.
                                    TvOrdertime.setText("剩" + mOrderBeanX.getSurplusTime() + "自动确认");
                                    TvQuerenshouhuo.setVisibility(View.VISIBLE);

                                    TvDelete.setVisibility(View.GONE);
                                    TvGoPay.setVisibility(View.GONE);
                                    TvUpdateaddress.setVisibility(View.GONE);
                                    TvCancleorder.setVisibility(View.GONE);
                                    TvTixing.setVisibility(View.GONE);

                                    LlOrderBg.setBackground(getResources().getDrawable(R.drawable.receiving_goods_icon));
                                    break;

                                case 3://已收货
                                    TvOrderStutas.setText("已收货");//状态
                                    TvOrderStutas.setVisibility(View.GONE);
                                    TvOrdertime.setVisibility(View.GONE);
                                    TvOrdertime.setText(mOrderBeanX.getSurplusTime());
                                    TvDelete.setVisibility(View.GONE);
                                    TvGoPay.setVisibility(View.GONE);
                                    TvUpdateaddress.setVisibility(View.GONE);
                                    TvCancleorder.setVisibility(View.GONE);
                                    TvTixing.setVisibility(View.GONE);

                                    LlOrderBg.setBackground(getResources().getDrawable(R.drawable.dea_order_icon));
                                    break;

                                // Statuses 4 and 5 show the same delete-only button set and differ
                                // only in background drawable.
                                case 4:
                                    TvOrderStutas.setVisibility(View.GONE);
                                    TvOrdertime.setVisibility(View.GONE);

                                    TvDelete.setVisibility(View.VISIBLE);//可删除订单
                                    TvGoPay.setVisibility(View.GONE);
                                    TvUpdateaddress.setVisibility(View.GONE);
                                    TvCancleorder.setVisibility(View.GONE);
                                    TvTixing.setVisibility(View.GONE);

                                    LlOrderBg.setBackground(getResources().getDrawable(R.drawable.dea_order_icon));
                                    break;

                                case 5://已关闭
                                    TvOrderStutas.setVisibility(View.GONE);
                                    TvOrdertime.setVisibility(View.GONE);

                                    TvDelete.setVisibility(View.VISIBLE);//可删除订单
                                    TvGoPay.setVisibility(View.GONE);
                                    TvUpdateaddress.setVisibility(View.GONE);
                                    TvCancleorder.setVisibility(View.GONE);
                                    TvTixing.setVisibility(View.GONE);
                                    LlOrderBg.setBackground(getResources().getDrawable(R.drawable.close_order_icon));
                                    break;
                            }
                            // Statuses 2 to 5 show the logistics row with the code, or an empty
                            // string when there is none. Statuses 0 and 1 leave the row as it
                            // already was.
                            if (mOrderBeanX.getStatus() == 2
                                    || mOrderBeanX.getStatus() == 3 || mOrderBeanX.getStatus() == 4 || mOrderBeanX.getStatus() == 5) {
                                LlLogisticsCode.setVisibility(View.VISIBLE);
                                ViewLogisticsCode.setVisibility(View.VISIBLE);
                                if (!Tool.isNullString(mOrderBeanX.getLogisticsCode())) {
                                    TvlogisticsCode.setText(mOrderBeanX.getLogisticsCode());
                                } else {
                                    TvlogisticsCode.setText("");
                                }
                            }
                        }


                        // 批量退款：仅在多件商品且全部退款状态为3时不隐藏
                        if(mOrderBeanX.getItems().size()>1){
                            int IsCore=0;
                            for (int i=0;i<mOrderBeanX.getItems().size();i++){
                                if(mOrderBeanX.getItems().get(i).getRefundStatus()==3){
                                    IsCore++;
                                }
                            }
                            if(IsCore==mOrderBeanX.getItems().size()){
                            }else {
                                tvRefundcount.setVisibility(View.GONE);
                            }
                        }else {
                            tvRefundcount.setVisibility(View.GONE);
                        }
                    }
                } else {
                    Tool.toastShow(TtApplication.getInstance(), Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /*------------------------------------取消订单----------------------------------------------*/
    public class PopupWindows extends PopupWindow {
        /**
         * Opens a full-screen overlay with the cancel layout in which both the submit view and the
         * close area only dismiss it.
         */
        public PopupWindows(Context mContext, View parent) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.item_popupwindow_cancelorder, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2));

            // Full-size window. The non-null background together with focusable and
            // outside-touchable lets outside touches and the back key close it.
            setWidth(LinearLayout.LayoutParams.FILL_PARENT);
            setHeight(LinearLayout.LayoutParams.FILL_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            // Shown from inside the constructor, so `new` alone displays it. parent only supplies
            // the window token, and the bottom gravity places the content.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            RelativeLayout Img_dismiss = (RelativeLayout) view.findViewById(R.id.Img_dismiss);
            TextView Tv_orderComit = (TextView) view.findViewById(R.id.Tv_orderComit);
            Tv_orderComit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            Img_dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    /*------------------------------------取消订单----------------------------------------------*/
    public class PopupWindowsOrderCancle extends PopupWindow {
        /**
         * Lists the loaded cancellation reasons and cancels the displayed order with the chosen
         * one. It must open after REFUNDREASONLIST has answered, or the list is empty.
         */
        public PopupWindowsOrderCancle(Context mContext, View parent) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.item_popupwindow_cancelorder, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2));

            setWidth(LinearLayout.LayoutParams.FILL_PARENT);
            setHeight(LinearLayout.LayoutParams.FILL_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            RelativeLayout Img_dismiss = (RelativeLayout) view.findViewById(R.id.Img_dismiss);
            Button submit_tv = (Button) view.findViewById(R.id.submit_tv);
            recyclerViewList = (RecyclerView) view.findViewById(R.id.Re_list);
            // Cleared before rebuilding so the check list has exactly one entry per reason and
            // indices line up. Without this, reopening the popup would append duplicates.
            mCheckBeanListOrder.clear();

            if (!Tool.isNullList(ReasonBeanListX)) {
                for (int i = 0; i < ReasonBeanListX.size(); i++) {
                    CheckBean mCheckBean = new CheckBean();
                    mCheckBean.setIschecked(false);
                    mCheckBeanListOrder.add(mCheckBean);
                }
                // The first reason starts selected, and this runs only inside the non-empty guard,
                // so get(0) always exists here.
                mCheckBeanListOrder.get(0).setIschecked(true);

                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerViewList.setLayoutManager(linearLayoutManager);

                ReasonAdapter mReasonadapter = new ReasonAdapter(mContext, ReasonBeanListX, mCheckBeanListOrder);

                recyclerViewList.setAdapter(mReasonadapter);
            }

            submit_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends one cancel request per checked index, pairing it with the reason at
                    // the same index. With reasons A, B, C and checks false, true, false,
                    // ORDERcancel gets B's reasonId. With no reasons loaded, submit only closes
                    // the popup.
                    for (int i = 0; i < mCheckBeanListOrder.size(); i++) {
                        if (mCheckBeanListOrder.get(i).isIschecked()) {
                            ORDERcancel(mOrderBeanX.getOrderId(), ReasonBeanListX.get(i).getReasonId());
                        }
                    }
                    // Closes right away. The outcome is reported later by ORDERcancel's toast.
                    dismiss();
                }
            });
            Img_dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

    /*------------------------------------删除订单----------------------------------------------*/
    public class PopupWindowsDel extends PopupWindow {
        /**
         * Asks for delete confirmation. The order id is captured when the popup opens, not read
         * when the user confirms.
         */
        public PopupWindowsDel(Context mContext, View parent, final String orderId) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));

            setWidth(LinearLayout.LayoutParams.FILL_PARENT);
            setHeight(LinearLayout.LayoutParams.FILL_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();

            TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

            tv_dialog_title.setText("确定删除此订单?");
            // The view with id tv_cancel is labelled as the confirm action and runs the delete.
            // tv_sure is labelled as cancel and only closes.
            tv_cancel.setText("确定");
            tv_sure.setText("取消");

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // Closes first, then starts the request, which shows its own loading dialog.
                    ORDERdel(orderId);
                }
            });
        }

    }

    /*------------------------------------确认收货----------------------------------------------*/
    public class PopupWindowsShouHuo extends PopupWindow {
        /**
         * Confirmation for receipt. It uses the same dialog layout and the same swapped button
         * roles as the delete popup.
         */
        public PopupWindowsShouHuo(Context mContext, View parent, final String orderId) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));

            setWidth(LinearLayout.LayoutParams.FILL_PARENT);
            setHeight(LinearLayout.LayoutParams.FILL_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();

            TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
            TextView tv_sure = (TextView) view.findViewById(R.id.tv_sure);
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

            tv_dialog_title.setText("您确定收到了货物?");
            tv_cancel.setText("确定");
            tv_sure.setText("取消");

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // After this request succeeds, ORDERconfirmTake reloads the details so the
                    // status section updates.
                    ORDERconfirmTake(orderId);
                }
            });
        }

    }

    /*--------------------------------------控件回调-----------------------------------------------*/
    @Override
    public void onClick(View v) {
        // The fast-click guard covers every id here, including back, so a rapid second tap on any
        // control is ignored.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        // The refund branch fills this shared Intent, while the address branch replaces it with a
        // fresh explicit one.
        Intent intent = new Intent();

        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;

            case R.id.Tv_cancleorder://取消订单
                // TvGoPay only serves as the anchor for the window token, since the popup fills
                // the screen.
                new PopupWindowsOrderCancle(Order_DetailActivity.this, TvGoPay);

                break;

            case R.id.Tv_delete://删除订单
                new PopupWindowsDel(Order_DetailActivity.this, TvDelete, mOrderBeanX.getOrderId());
                break;

            case R.id.tv_refundcount://批量退款
                intent.setClass(this, Bulk_Refund_List_Activity.class);
                // The cast requires the items list to be Serializable at runtime, which holds for
                // the ArrayList that Gson builds by default for List fields.
                intent.putExtra("mOrderBeanListX", (Serializable) mOrderBeanX.getItems());
                startActivity(intent);
                break;

            case R.id.Tv_querenshouhuo://确认收货
                new PopupWindowsShouHuo(Order_DetailActivity.this, TvQuerenshouhuo, mOrderBeanX.getOrderId());
                break;

            case R.id.Tv_goPay://支付订单

                break;

            case R.id.Tv_updateaddress://修改地址
                intent = new Intent(Order_DetailActivity.this, Addrss_XiuGai.class);
                // After returning from the address editor, onResume reloads the details so the new
                // address appears.
                intent.putExtra("orderId", mOrderBeanX.getOrderId());
                startActivity(intent);
                break;

            case R.id.Img_Copy://复制订单号

                // Copies the text currently shown, which is empty until a detail load has set the
                // order number.
                CopyOrderNumber(TvOrderNo.getText().toString().trim());
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must come after setContentView so the binder finds every id, and before initView, which
        // uses the bound fields.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);

        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // detail query parameter.
        orderId = getIntent().getStringExtra("orderId");

        initView();
        // Reasons are fetched once per activity creation, while details are fetched on every
        // resume.
        REFUNDREASONLIST();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and again after returning from any screen opened here, so edits made
        // elsewhere show without a manual refresh.
        getORDERDETAIL(orderId);
    }
}
