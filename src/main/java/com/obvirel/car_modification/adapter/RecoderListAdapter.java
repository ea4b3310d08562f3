/*
 * Builds one row per order bean for an Android adapter view and wires the row's action buttons to
 * order API calls. The order's status picks the row's label and which buttons show. Cancel, delete
 * and confirm-receipt each open a full-screen popup whose confirm button posts to the server, and
 * pay fetches payment parameters and passes them to the WeChat Open SDK. Shared fields tie these
 * steps together: curIndex records which row opened the cancel popup, mCheckBeanListOrder keeps
 * one checked flag per entry of ReasonBeanListX, and WXapi has to be created before sendPayRequest
 * runs. After any successful order change, the owning fragment resets to page 1 and reloads the
 * list for this adapter's statusCode.
 */
package com.obvirel.car_modification.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Addrss_XiuGai;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.Order_Item_Bean;
import com.obvirel.car_modification.bean.PayOrderBean;
import com.obvirel.car_modification.bean.ReasonBean;
import com.obvirel.car_modification.bean.VipBuyOrderBean;
import com.obvirel.car_modification.fragment.RecoderAllFragment;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import butterknife.ButterKnife;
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

/**
 * The list, the reasons and the fragment come from the caller, and this adapter reads them without
 * copying. getCount guards a null order list, but getItem and onBindViewHolder do not.
 */
public class RecoderListAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;

    private Context mContext;
    private List<Order_Item_Bean> mOrder_Item_BeanList;
    /**
     * This value is passed back unchanged to the fragment's getORDERLIST, so a reload after
     * cancel, delete or confirm-receipt asks again for the same status filter.
     */
    private String statusCode;
    private RecoderAllFragment nRecoderAllFragment;

    public RecoderListAdapter(Activity context, List<Order_Item_Bean> mOrder_Item_BeanList, String statusCode, RecoderAllFragment nRecoderAllFragment, List<ReasonBean> Listnew) {
        mContext = context;
        this.mOrder_Item_BeanList=mOrder_Item_BeanList;
        this.statusCode=statusCode;
        this.nRecoderAllFragment=nRecoderAllFragment;
        // Field initializers run before the constructor body, so this assignment replaces the
        // empty list declared with ReasonBeanListX, and a null Listnew leaves the field null.
        this.ReasonBeanListX=Listnew;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (mOrder_Item_BeanList == null) {
            return 0;
        }
        return mOrder_Item_BeanList.size();
    }

    @Override
    public Object getItem(int arg0) {
        return mOrder_Item_BeanList.get(arg0);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup arg2) {
        int itemViewType = RecoderListAdapter.this.getItemViewType(position);

        RecoderListAdapter.ViewHolder holder = onCreateViewHolder(contentView, arg2, itemViewType);

        RecoderListAdapter.this.onBindViewHolder(holder, itemViewType, position);

        return holder.itemView;
    }

    private ViewHolder onCreateViewHolder(View view, ViewGroup parent, int ItemViewType) {
        // Passing false with the parent lets the row take its layout params from the parent
        // without adding it to the parent, which the adapter view does itself.
        View itemView = mLayoutInflater.inflate(R.layout.item_order, parent, false);
        ViewHolder holder = new RechargeListHolder(itemView);
        itemView.setTag(holder);
        return holder;
    }

    /**
     * This is a plain holder for the row view, and RechargeListHolder extends it with the bound
     * widgets. The tag set on the row points back to this holder.
     */
    public class ViewHolder {
        public View itemView;
        public ViewHolder(View view) {
            itemView = view;
        }
    }

    /**
     * curIndex is shared across all rows. A cancel click writes its row's position here, and the
     * submit button of the cancel popup reads it later to choose which order to cancel.
     */
    private int curIndex = 0;

    /**
     * Creating the popup also shows it at once, filling the screen and anchored to the bottom of
     * the parent's window. It lists ReasonBeanListX with one checkbox state per reason, and
     * submitting cancels the order at curIndex.
     */
    public class PopupWindows extends PopupWindow {
        public PopupWindows(Context context, View parent) {
            super(context);
            View view = View.inflate(context, R.layout.item_popupwindow_cancelorder, null);
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);


            ll_popup.startAnimation(AnimationUtils.loadAnimation(context, R.anim.xyh_push_bottom_in_2));
            setWidth(LayoutParams.MATCH_PARENT);
            setHeight(LayoutParams.MATCH_PARENT);
            // A non-null background together with focusable and outside-touchable lets touches
            // outside the content, and the back key, dismiss the popup.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            RelativeLayout Img_dismiss= (RelativeLayout) view.findViewById(R.id.Img_dismiss);
            Button submit_tv= (Button) view.findViewById(R.id.submit_tv);


            recyclerViewList= (RecyclerView) view.findViewById(R.id.Re_list);
            // The check list is rebuilt from scratch on each open, so it always has exactly one
            // entry per reason, at the same index as that reason.
            mCheckBeanListOrder.clear();

            if (!Tool.isNullList(ReasonBeanListX)) {
                for (int k = 0; k < ReasonBeanListX.size(); k++) {
                    CheckBean mCheckBean=new CheckBean();
                    mCheckBean.setIschecked(false);
                    mCheckBeanListOrder.add(mCheckBean);
                }
                // The first reason starts checked, so submitting without touching the list sends
                // the first reason id. This line only runs when the reason list is not empty, so
                // get(0) has an element to return.
                mCheckBeanListOrder.get(0).setIschecked(true);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);//创建布局管理
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerViewList.setLayoutManager(mLayoutManager);
                ReasonAdapter mExpenseAdapter = new ReasonAdapter(context, ReasonBeanListX, mCheckBeanListOrder);
                recyclerViewList.setAdapter(mExpenseAdapter);
           }

            submit_tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ORDERcancel is called once for every flag that is set. With the first entry
                    // checked and nothing changed, exactly one request goes out, using reason 0
                    // and the order at curIndex.
                    for (int k=0;k<mCheckBeanListOrder.size();k++){
                        if (mCheckBeanListOrder.get(k).isIschecked()){
                            ORDERcancel(mOrder_Item_BeanList.get(curIndex).getOrderId(), ReasonBeanListX.get(k).getReasonId());
                        }
                    }
                    dismiss();
                }
            });

            Img_dismiss.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * For the order at this position, the method sets the id text, the status label and buttons,
     * and the quantity and price text, and it gives the nested RecyclerView its own item adapter.
     * It then attaches click listeners that capture this bean and position.
     */
    private void onBindViewHolder(final ViewHolder holder, int ItemViewType, final int position) {
        RechargeListHolder viewHolder = (RechargeListHolder) holder;
        final Order_Item_Bean bean = mOrder_Item_BeanList.get(position);

        // A missing order id hides the id view instead of showing empty text.
        if (Tool.isNullString(bean.getOrderId())) {
            viewHolder.Tv_orderId.setVisibility(View.GONE);
        } else {
            viewHolder.Tv_orderId.setVisibility(View.VISIBLE);
            viewHolder.Tv_orderId.setText(bean.getOrderId());
        }

        // Prefixing an empty string turns the status into text whatever its type. For example,
        // status 2 becomes "2" and takes the shipped branch, while a null status becomes "null",
        // which matches no case and leaves every button as the layout defines it.
        switch (""+bean.getStatus()) {
            case "0":
                viewHolder.Tv_orderstatus.setText("待付款");
                viewHolder.Tv_delete.setVisibility(View.GONE);
                viewHolder.Tv_goPay.setVisibility(View.VISIBLE);
                viewHolder.Tv_updateaddress.setVisibility(View.VISIBLE);
                viewHolder.Tv_cancleorder.setVisibility(View.VISIBLE);
                viewHolder.Tv_addCart.setVisibility(View.GONE);
                break;
            case "1":
                viewHolder.Tv_orderstatus.setText("待发货");
                viewHolder.Tv_delete.setVisibility(View.GONE);
                viewHolder.Tv_goPay.setVisibility(View.GONE);
                viewHolder.Tv_cancleorder.setVisibility(View.GONE);
                // Status 0 is the only case that does not set the Tv_tixing button, so in that
                // state its visibility comes from the layout.
                viewHolder.Tv_tixing.setVisibility(View.GONE);
                viewHolder.Tv_updateaddress.setVisibility(View.VISIBLE);
                viewHolder.Tv_addCart.setVisibility(View.GONE);
                break;
            case "2":
                viewHolder.Tv_orderstatus.setText("已发货");
                viewHolder.Tv_delete.setVisibility(View.GONE);
                viewHolder.Tv_goPay.setVisibility(View.GONE);
                viewHolder.Tv_updateaddress.setVisibility(View.GONE);
                viewHolder.Tv_cancleorder.setVisibility(View.GONE);
                viewHolder.Tv_addCart.setVisibility(View.GONE);
                viewHolder.Tv_tixing.setVisibility(View.GONE);
                // Case 2 is the only place where the confirm-receipt button is made visible. In
                // every other status, that button keeps the visibility that item_order gives a
                // freshly inflated row.
                viewHolder.Tv_querenshouhuo.setVisibility(View.VISIBLE);
                break;
            case "3":
                viewHolder.Tv_orderstatus.setText("已收货");
                viewHolder.Tv_delete.setVisibility(View.GONE);
                viewHolder.Tv_goPay.setVisibility(View.GONE);
                viewHolder.Tv_updateaddress.setVisibility(View.GONE);
                viewHolder.Tv_cancleorder.setVisibility(View.GONE);
                viewHolder.Tv_addCart.setVisibility(View.GONE);
                viewHolder.Tv_tixing.setVisibility(View.GONE);
                break;
            case "4":
                viewHolder.Tv_orderstatus.setText("已完成");
                viewHolder.Tv_delete.setVisibility(View.VISIBLE);
                viewHolder.Tv_goPay.setVisibility(View.GONE);
                viewHolder.Tv_updateaddress.setVisibility(View.GONE);
                viewHolder.Tv_cancleorder.setVisibility(View.GONE);
                viewHolder.Tv_addCart.setVisibility(View.VISIBLE);
                viewHolder.Tv_tixing.setVisibility(View.GONE);
                break;
            case "5":
                viewHolder.Tv_orderstatus.setText("已关闭");
                viewHolder.Tv_delete.setVisibility(View.VISIBLE);
                viewHolder.Tv_goPay.setVisibility(View.GONE);
                viewHolder.Tv_updateaddress.setVisibility(View.GONE);
                viewHolder.Tv_cancleorder.setVisibility(View.GONE);
                viewHolder.Tv_addCart.setVisibility(View.VISIBLE);
                viewHolder.Tv_tixing.setVisibility(View.GONE);
                break;
        }

        // The total quantity and the price are inserted as they stand. For example, a quantity of
        // 3 and a price of 99.5 produce 共3件 and ￥99.5.
        viewHolder.Tv_orderCount.setText("共" + bean.getTotalQty() + "件");
        viewHolder.Tv_orderPrice.setText("￥" + bean.getTotalPirce());


        // A new vertical layout manager and a new adapter are attached on each bind, so the inner
        // list always shows this bean's own items.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);//创建布局管理
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewHolder.ReList.setLayoutManager(mLayoutManager);

        Order_Item_Info_Adapter adapter = new Order_Item_Info_Adapter(mContext, bean.getItems());
        viewHolder.ReList.setAdapter(adapter);


        viewHolder.Tv_updateaddress.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address screen receives the order id under the extra key "orderId".
                Intent intent = new Intent(mContext, Addrss_XiuGai.class);
                intent.putExtra("orderId", bean.getOrderId());
                mContext.startActivity(intent);
            }
        });

        viewHolder.Tv_cancleorder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
//                取消订单
                curIndex = position;
                // The popup shows itself from inside its constructor, so no reference to it needs
                // to be kept. The position was stored just before, so its submit button acts on
                // this row.
                new PopupWindows(mContext, viewHolder.Tv_cancleorder);
            }
        });
        viewHolder.Tv_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                curIndex = position;
                // The cancel button serves only as the anchor for the popup's window position. The
                // order id is passed directly, so the delete does not depend on curIndex.
                new PopupWindowsDel(mContext, viewHolder.Tv_cancleorder, bean.getOrderId());
            }
        });
        viewHolder.Tv_querenshouhuo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new PopupWindowsShouHuo(mContext, viewHolder.Tv_querenshouhuo, bean.getOrderId());

            }
        });

        viewHolder.Tv_goPay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new API handle is created on each pay click and stored in WXapi.
                // sendPayRequest uses it later, after the server replies, so this assignment has
                // to happen before goWechatPay.
                WXapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);//初始化微信APP
                goWechatPay(bean.getOrderId());
            }
        });

        viewHolder.Tv_tixing.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * This popup is centered, asks whether the goods were received, and calls ORDERconfirmTake
     * only when its confirm button is pressed.
     */
    public class PopupWindowsShouHuo extends PopupWindow {
        public PopupWindowsShouHuo(Context context, View parent, String orderId) {
            super(context);
            View view = View.inflate(context, R.layout.custom_contentexitlogin_dialog, null);
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.xyh_fade_ins));

            setWidth(LayoutParams.MATCH_PARENT);
            setHeight(LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();

            TextView contextTv = (TextView) view.findViewById(R.id.tv_dialog_title);
            contextTv.setText("您确定收到了货物?");

            // The view with id tv_sure is labeled cancel and only dismisses the popup. The view
            // with id tv_cancel is labeled confirm and sends the request, so the labels match what
            // each one does.
            TextView cancelTv = (TextView) view.findViewById(R.id.tv_sure);
            TextView confirmTv = (TextView) view.findViewById(R.id.tv_cancel);

            confirmTv.setText("确定");
            cancelTv.setText("取消");

            cancelTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            confirmTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is dismissed before the request starts, and the request then shows
                    // its own progress dialog.
                    dismiss();
                    ORDERconfirmTake(orderId);
                }
            });
        }
    }

    /**
     * This popup uses the same layout and button wiring as the receipt popup, but its confirm
     * button deletes the given order through ORDERdel.
     */
    public class PopupWindowsDel extends PopupWindow {
        public PopupWindowsDel(Context context, View parent, String orderId) {
            super(context);
            View view = View.inflate(context, R.layout.custom_contentexitlogin_dialog, null);
            view.startAnimation(AnimationUtils.loadAnimation(context, R.anim.xyh_fade_ins));

            setWidth(LayoutParams.MATCH_PARENT);
            setHeight(LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();

            TextView contextTv = (TextView) view.findViewById(R.id.tv_dialog_title);
            contextTv.setText("确定删除此订单?");

            TextView cancelTv = (TextView) view.findViewById(R.id.tv_sure);
            TextView confirmTv = (TextView) view.findViewById(R.id.tv_cancel);

            confirmTv.setText("确定");
            cancelTv.setText("取消");

            cancelTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            confirmTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    ORDERdel(orderId);
                }
            });
        }
    }


    /**
     * The method blocks the calling thread while it fetches a public IP lookup page and pulls the
     * "cip" value out of the JSON object embedded in that page. It returns an empty string for a
     * non-200 response, and null when the page contains no brace pair. It also returns null when
     * it finds braces that do not parse as JSON, because ipLine is still null after the read loop
     * in both cases.
     */
    public static String GetNetIp() {
        URL infoUrl = null;
        InputStream inStream = null;
        String ipLine = "";
        HttpURLConnection httpConnection = null;
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            URLConnection connection = infoUrl.openConnection();
            httpConnection = (HttpURLConnection) connection;
            int responseCode = httpConnection.getResponseCode();
            if (responseCode == HttpURLConnection.HTTP_OK) {//成功返回
                inStream = httpConnection.getInputStream();
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                StringBuilder strber = new StringBuilder();
                //读完后ipLine为null，解析失败时返回null
                while ((ipLine = reader.readLine()) != null)
                    strber.append(ipLine + "\n");
                // The input stream is closed only on this success path, and the connection is not
                // explicitly disconnected.
                inStream.close();
                //解析
                int beginIndex = strber.indexOf("{");
                int endIndex = strber.indexOf("}");
                String json = beginIndex < 0 || endIndex < beginIndex ? null : strber.substring(beginIndex, endIndex + 1);
                if (json != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        // optString returns an empty string when "cip" is absent, so a parsed
                        // object without that key yields an empty string, not null.
                        ipLine = jsonObject.optString("cip");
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
        return ipLine;
    }

    /**
     * The method posts the client IP and the order id to the payment endpoint under a signed
     * header. On success it parses the "data" object into payment parameters and starts the SDK
     * payment. A progress dialog covers the request and is dismissed in both callbacks.
     */
    private void goWechatPay(final String orderId) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // GetNetIp makes its own network request here, before the payment POST is queued, so
            // the click waits for that lookup to finish.
            jsonObject.put("ip", GetNetIp());
            jsonObject.put("orderId", orderId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("12345", "当前POST请求的参数=====确认订单微信支付===========》》" + jsonObject.toString());
        // The signed header is computed from the exact JSON string that is sent as the body, so
        // the body must not be changed after this point.
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/odr/payment", jsonObject.toString(), Tool.setHeaderAndtokenAndSign(jsonObject.toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====确认订单微信支付====onFailure===》》" + e.toString());
                mProDialog.dismiss();
            }

            @Override
            public void onResponse(String body) {
                Log.i("123456", "请求返回结果====确认订单微信支付====onResponse===》》" + body);
                mProDialog.dismiss();
                if (Tool. doHttpRequest(body)) {
                    PayOrderBean meBean = new PayOrderBean();
                    VipBuyOrderBean   orderBean = null;
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson mGson = gsonBuilder.create();
                        JSONObject object = new JSONObject(body);
                        // Any parse failure, including a missing "data" object, is caught and
                        // leaves orderBean null, and the branch below then shows the payment
                        // failure toast.
                        orderBean = mGson.fromJson(object.getJSONObject("data").toString(), new TypeToken<VipBuyOrderBean>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "bringLogin:e=======》》" + e.toString());
                    }
                    if (orderBean==null){
                        Tool.toastShow(mContext,"获取支付失败");
                    }else {
                        // These application-wide flags and the saved order id are set before
                        // sendPayRequest, so they are already in place when the payment request
                        // goes out.
                        TtApplication.getInstance().mVipPay = false;
                        TtApplication.getInstance().mOrderPay = true;
                        TtApplication.getInstance().mShowVrPay = false;
                        SharedPreferenceTool.putOrderId(orderId);
                        sendPayRequest(orderBean);// 立即支付接口
                    }
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(body));
                }
            }
        });
    }

    /**
     * WXapi is assigned only in the pay button's click handler, and it is read in sendPayRequest.
     */
    private IWXAPI WXapi;

    /**
     * The method copies the server-supplied fields into a PayReq and sends it through WXapi. It
     * needs WXapi to be non-null, and it adds no signing of its own, so the sign field must
     * already match the other fields.
     */
    public void sendPayRequest(VipBuyOrderBean ser) {
        PayReq appPayRequest = new PayReq();
        appPayRequest.appId = ser.getAppid();
        appPayRequest.partnerId = ser.getPartnerid();
        appPayRequest.prepayId = ser.getPrepayid();
        appPayRequest.nonceStr = ser.getNoncestr();
        appPayRequest.timeStamp = ser.getTimestamp();
        // The package value is fixed instead of coming from the server response.
        appPayRequest.packageValue = "Sign=WXPay";
        appPayRequest.sign = ser.getSign();
        Log.i("123456", "sendPayRequest==========>>" + ser.toString());
        WXapi.sendReq(appPayRequest);
    }


    /**
     * The fields are package-private so that the binder class in this package can assign them
     * directly. ButterKnife.bind fills them from the row view, and each field stays null until
     * bind runs.
     */
    public class RechargeListHolder extends ViewHolder {
        TextView Tv_orderId;
        TextView Tv_orderstatus;
        RecyclerView ReList;
        TextView Tv_orderCount;
        TextView Tv_orderPrice;
        TextView Tv_updateaddress;
        TextView Tv_cancleorder;
        TextView Tv_goPay;
        TextView Tv_delete;
        TextView Tv_addCart;
        TextView Tv_querenshouhuo;
        TextView Tv_tixing;

        public RechargeListHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * This points to the reason list inside the most recently opened cancel popup.
     */
    RecyclerView recyclerViewList;
    /**
     * mCheckBeanListOrder runs parallel to ReasonBeanListX: the flag at index k belongs to the
     * reason at index k, and the submit loop depends on that alignment.
     */
    List<CheckBean> mCheckBeanListOrder = new ArrayList<>();
    /**
     * REFUNDREASONLIST replaces this whole list after a successful parse, and any popup opened
     * afterwards reads the new list.
     */
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();



    /**
     * The method posts the order id and the chosen reason id as a JSON body. On success it reloads
     * the owning fragment from page 1. On failure it shows either the generic request error or the
     * server's message.
     */
    public void ORDERcancel(String orderId, String reasonId) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("reasonId", reasonId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "====取消订单==参数=====》》" + jsonObject.toString());
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/odr/cancel", jsonObject.toString(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String body) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onResponse=====》》" + body);
                if (Tool. doHttpRequest(body)) {
                     // The page is reset before reloading, so the list restarts from the first
                     // page with this adapter's status filter.
                     nRecoderAllFragment.curpageNo=1;
                     nRecoderAllFragment.getORDERLIST(statusCode);
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(body));
                }
            }
        });
    }

    /**
     * Unlike ORDERcancel, this method sends the raw order id string as the request body rather
     * than a JSON object. The progress dialog and the reload on success work the same way.
     */
    public void ORDERdel(String orderId) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        Log.i("123456", "====订单删除==参数=====》》" + orderId);
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/odr/del", orderId, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String body) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onResponse=====》》" + body);
                if (Tool. doHttpRequest(body)) {
                     nRecoderAllFragment.curpageNo=1;
                     nRecoderAllFragment.getORDERLIST(statusCode);
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(body));
                }
            }
        });
    }

    /**
     * The order id is sent as the raw body, as in ORDERdel. A successful confirmation reloads the
     * list so that the order shows its new status.
     */
    public void ORDERconfirmTake(String orderId) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/odr/confirmTake", orderId, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String body) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onResponse=====》》" + body);
                if (Tool. doHttpRequest(body)) {
                     nRecoderAllFragment.curpageNo=1;
                     nRecoderAllFragment.getORDERLIST(statusCode);
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(body));
                }
            }
        });
    }

    /**
     * The method posts the fixed body "0" and, on success, replaces ReasonBeanListX with the
     * parsed "data" array. If parsing throws, the previous list stays in place. No progress dialog
     * is shown for this call.
     */
    public void REFUNDREASONLIST() {
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/odr/reason", "0", Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====退款理由列表==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String body) {
                Log.i("123456", "请求返回结果====退款理由列表==onResponse=====》》" + body);
                if (Tool. doHttpRequest(body)) {
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson mGson = gsonBuilder.create();
                        JSONObject object = new JSONObject(body);
                         // Gson builds a new ArrayList here, so later cancel popups read the new
                         // list, while a popup that is already open keeps its old adapter.
                         ReasonBeanListX = mGson.fromJson(object.getJSONArray("data").toString(), new TypeToken<ArrayList<ReasonBean>>() {}.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                    Tool.isNullList(ReasonBeanListX);

                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(body));
                }
            }
        });
    }

}
