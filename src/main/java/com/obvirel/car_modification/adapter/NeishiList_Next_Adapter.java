/*
 * Shows VR car models as list rows with a cover image, a name and a paid badge, and sells access
 * to a single model through the WeChat SDK. getView inflates a row, wraps it in a NearHolder and
 * binds the VrCarBean at that position. The bean's free and havePaid flags decide whether tapping
 * the row opens ShowVrActivity or a purchase popup. The popup's single-model button creates the
 * WeChat API handle and calls VRBUY, which posts an order request and, on success, hands the
 * returned order to sendPayRequest. The price and days fields feed only the popup's text.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.ShowVrActivity;
import com.obvirel.car_modification.activity.Vip_Activity;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.VipBuyOrderBean;
import com.obvirel.car_modification.bean.VrCarBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.google.gson.GsonBuilder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import okhttp3.Call;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NeishiList_Next_Adapter extends BaseAdapter {
    /**
     * Stays null with the one-argument constructor, and getCount then reports zero rows.
     */
    private List<VrCarBean> mVrCarBeanList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    /**
     * These are read each time a popup is built, so a change made after construction shows in the
     * next popup's text.
     */
    public int price=0;
    public int days=0;

    public static interface OnItemClickListener {
        void itemClick(int position);
    }

    private int selectCount = 0;

    public NeishiList_Next_Adapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * The list is stored by reference, so later changes to it reach the rows once the adapter is
     * notified.
     */
    public NeishiList_Next_Adapter(Context context, List<VrCarBean> orderWorkTaskBeans,int price,int days) {
        mContext = context;
        mVrCarBeanList = orderWorkTaskBeans;
        this.price=price;
        this.days=days;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Inflates a new item_neishilist_next row on every call and tags it with its NearHolder;
     * attach is false, so the parent only supplies layout params.
     */
    private ViewHolder onCreateViewHolder(View convertView, ViewGroup parent, int viewType) {
        convertView = mLayoutInflater.inflate(R.layout.item_neishilist_next, parent, false);
        NearHolder messageTypeDetailHolder = new NearHolder(convertView);
        convertView.setTag(messageTypeDetailHolder);
        return messageTypeDetailHolder;
    }

    /**
     * A null bean leaves the newly inflated row exactly as the layout defines it.
     */
    private void onBindViewHolder(ViewHolder holder, final int viewType, int position) {
        final VrCarBean vrCarBean = mVrCarBeanList.get(position);
        NearHolder messageTypeDetailHolder = (NearHolder) holder;
        if (vrCarBean != null) {
            if (Tool.isNullString(vrCarBean.getName())) {
                messageTypeDetailHolder.Tv_name.setText("");
            } else {
                messageTypeDetailHolder.Tv_name.setText(vrCarBean.getName());
            }
            bringGlide(vrCarBean.getMasterImg(), messageTypeDetailHolder.Img_Icon);
            // Only free 0 with havePaid 0 keeps the badge and routes the tap to the purchase
            // popup; the other three combinations hide the badge and open the viewer. If either
            // field holds a value other than 0 or 1, no listener is set, so that row's Ll_vr has
            // no click handler.
            switch (vrCarBean.getFree()) {
                case 0:
                    switch (vrCarBean.getHavePaid()) {
                        case 0:
                            messageTypeDetailHolder.Img_vip.setVisibility(View.VISIBLE);
                            messageTypeDetailHolder.Ll_vr.setOnClickListener(new View.OnClickListener() {//付费 没购买
                                @Override
                                public void onClick(View view) {
                                    messageTypeDetailHolder.Img_vip.setVisibility(View.VISIBLE);
                                    // The popup shows itself from inside its constructor, so this
                                    // reference is not needed afterwards.
                                    StartPopupWindows startPopupWindows = new StartPopupWindows(mContext, messageTypeDetailHolder.Ll_vr,vrCarBean.getCarId());
                                }
                            });
                            break;
                        case 1://付费 购买了
                            messageTypeDetailHolder.Img_vip.setVisibility(View.GONE);
                            messageTypeDetailHolder.Ll_vr.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // When ClickFastUtil.isFastClick returns true, the tap is
                                    // dropped and no activity starts.
                                    if (ClickFastUtil.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(mContext, ShowVrActivity.class);
                                    // ShowVrActivity receives the car id under the key cateId.
                                    intent.putExtra("cateId", vrCarBean.getCarId());
                                    mContext.startActivity(intent);
                                }
                            });
                            break;
                    }
                    break;
                case 1://免费
                    switch (vrCarBean.getHavePaid()) {
                        case 0://免费 没购买
                            messageTypeDetailHolder.Img_vip.setVisibility(View.GONE);
                            messageTypeDetailHolder.Ll_vr.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (ClickFastUtil.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(mContext, ShowVrActivity.class);
                                    intent.putExtra("cateId", vrCarBean.getCarId());
                                    mContext.startActivity(intent);
                                }
                            });
                            break;
                        case 1://免费 购买了
                            messageTypeDetailHolder.Img_vip.setVisibility(View.GONE);
                            messageTypeDetailHolder.Ll_vr.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (ClickFastUtil.isFastClick()) {
                                        return;
                                    }
                                    Intent intent = new Intent(mContext, ShowVrActivity.class);
                                    intent.putExtra("cateId", vrCarBean.getCarId());
                                    mContext.startActivity(intent);
                                }
                            });
                            break;
                    }
                    break;
            }
        }
    }

    /**
     * Assigned only in the popup's single-model buy handler, just before VRBUY, so sendPayRequest
     * relies on that handler having run first.
     */
    private IWXAPI WXapi;

    /**
     * Shows a loading dialog and posts carId plus the device IP as a JSON body. The headers come
     * from Tool.setHeaderAndtokenAndSign applied to that same body string. Both the failure and
     * the response paths dismiss the dialog first.
     */
    private void VRBUY(String carId) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        JSONObject Json = new JSONObject();
        try {
            Json.put("carId", carId);
            Json.put("ip", Vip_Activity.GetNetIp());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("12345", "当前POST请求的参数=========单款购买=======》》" + Json.toString());
        OkhttpUtil.okHttpPost2("https://app.service.example/api/vr/car/buyVr", Json.toString(), com.obvirel.car_modification.tool.Tool.setHeaderAndtokenAndSign(Json.toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====单款购买====onFailure===》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====单款购买====onResponse===》》" + response);
                // On an accepted response the car id is saved before parsing, so it stays stored
                // even if the data object fails to parse.
                if (Tool.doHttpRequest(response)) {
                    SharedPreferenceTool.putCarId(carId);
                    VipBuyOrderBean vipBuyOrderBean = null;
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        // The data object is turned back into a string and parsed by Gson with
                        // MyEnumAdapterFactory registered. Any exception leaves the bean null, and
                        // then no payment starts and no message is shown.
                        vipBuyOrderBean = gsonBuilder.create().fromJson(new JSONObject(response).getJSONObject("data").toString(),
                                new TypeToken<VipBuyOrderBean>() {
                                }.getType());

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "单款购买:e===++》》" + e.toString());
                    }
                    if (vipBuyOrderBean != null) {
                        // Before the payment request goes out, mShowVrPay is left as the only one
                        // of the three application pay flags that is true.
                        TtApplication.getInstance().mVipPay = false;
                        TtApplication.getInstance().mOrderPay = false;
                        TtApplication.getInstance().mShowVrPay = true;
                        sendPayRequest(vipBuyOrderBean);
                    }
                } else {
                    // A rejected response shows the message that Tool.doHttpRequestResult derives
                    // from the body.
                    Tool.toastShow(mContext, com.obvirel.car_modification.tool.Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /**
     * Copies the server's order fields one to one into a PayReq; packageValue is the fixed
     * Sign=WXPay and is not taken from the server.
     */
    public void sendPayRequest(VipBuyOrderBean vipBuyOrderBean) {
        PayReq mWxPayReq = new PayReq();
        mWxPayReq.appId = vipBuyOrderBean.getAppid();
        mWxPayReq.partnerId = vipBuyOrderBean.getPartnerid();
        mWxPayReq.prepayId = vipBuyOrderBean.getPrepayid();
        mWxPayReq.nonceStr = vipBuyOrderBean.getNoncestr();
        mWxPayReq.timeStamp = vipBuyOrderBean.getTimestamp();
        mWxPayReq.packageValue = "Sign=WXPay";
        mWxPayReq.sign = vipBuyOrderBean.getSign();
        Log.i("123456", "sendPayRequest==========>>" + vipBuyOrderBean.toString());
        WXapi.sendReq(mWxPayReq);
    }

    public void showUserIcon(String carId, ImageView Img_Icon) {

    }

    /**
     * Glide is given the application context, so the load is not tied to the hosting activity;
     * banner_01 shows if the load fails.
     */
    private void bringGlide(String Headurl, ImageView Img_Icon) {
        RequestOptions options = new RequestOptions().error(R.drawable.banner_01);
        com.bumptech.glide.Glide.with(TtApplication.getInstance()).load(Headurl).apply(options).into(Img_Icon);
    }

    @Override
    public int getCount() {
        return mVrCarBeanList == null ? 0 : mVrCarBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mVrCarBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an item's id changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItemViewType is not overridden, so BaseAdapter's default gives 0 for every row.
        int type = getItemViewType(position);
        ViewHolder viewHolder = onCreateViewHolder(convertView, parent, type);
        onBindViewHolder(viewHolder, type, position);
        return viewHolder.itemView;
    }

    /**
     * A full-screen popup that offers either a single-model purchase or membership. It is an inner
     * class because it reads the adapter's price and days and writes the adapter's WXapi.
     */
    public class StartPopupWindows extends PopupWindow {
        public StartPopupWindows(Context mContext, View parent, String carId) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.item_popupwindow_buyvip, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2));
            TextView Tv_buy = view.findViewById(R.id.Tv_buy);
            TextView Tv_buyVip = view.findViewById(R.id.Tv_buyVip);
            TextView content = view.findViewById(R.id.Tv_content);
            // With days 30 and price 6, the text says a single purchase allows unlimited viewing
            // of this model's VR for 30 days at 6 yuan, while membership allows all models during
            // its validity.
            content.setText("\"购买单款\"可"+days+"天内无限次浏览该车型VR，价格"+price+"元。\"购买会员\"在有效期间内可无限次浏览所有车型VR。");
            setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            setHeight(ViewGroup.LayoutParams.FILL_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            // Not focusable and not closed by outside touches, so in this code it is dismissed
            // only by its two buttons.
            setFocusable(false);
            setOutsideTouchable(false);
            setContentView(view);
            // Shown from the constructor at the bottom of the window that holds the tapped row.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            Tv_buyVip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // Tool.startActivityClearTop opens Vip_Activity for a membership purchase.
                    Tool.startActivityClearTop(mContext, Vip_Activity.class);
                }
            });

            Tv_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    // The handle must exist before VRBUY runs, because VRBUY's success path ends
                    // in sendPayRequest, which uses it.
                    WXapi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
                    VRBUY(carId);
                }
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Base holder that only keeps the row view; getView returns its itemView.
     */
    public class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public class NearHolder extends ViewHolder {
        ImageView Img_Icon;
        ImageView Img_vip;
        TextView Tv_name;
        LinearLayout Ll_vr;

        public NearHolder(View view) {
            super(view);
            // Runs NeishiList_Next_Adapter$NearHolder$$ViewBinder, which fills the four fields
            // from this row.
            butterknife.ButterKnife.bind(this, view);
        }
    }
}
