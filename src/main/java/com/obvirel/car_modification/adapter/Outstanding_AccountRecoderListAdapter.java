/*
 * Supplies list rows for orders, each showing the order id, a status label, the item count, the
 * price and a nested list of items, with buttons shown according to the order's status. The
 * buttons lead to actions. Change-address opens another screen. Cancel opens a reason picker.
 * Delete and Tv_querenshouhuo open yes/no dialogs. Pay asks the server for payment data and passes
 * it to the WeChat SDK. Each server action shows a progress dialog and posts through OkhttpUtil;
 * on success it resets the owning fragment to page 1 and reloads its list with "0". curIndex, the
 * reason list and the check flags are shared between a row's click and the cancel popup it opens.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Addrss_XiuGai;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.Order_Item_Bean;
import com.obvirel.car_modification.bean.PayOrderBean;
import com.obvirel.car_modification.bean.ReasonBean;
import com.obvirel.car_modification.bean.VipBuyOrderBean;
import com.obvirel.car_modification.fragment.Outstanding_AccountFragment;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import com.google.gson.reflect.TypeToken;
import com.google.gson.GsonBuilder;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The adapter keeps the caller's order list by reference rather than copying it. Edits made to
 * that list outside the adapter appear when the list view next asks for rows.
 */
public class Outstanding_AccountRecoderListAdapter extends BaseAdapter {
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<Order_Item_Bean> mOrder_Item_BeanList;
    /**
     * Holds the reason list view of the cancel popup that was opened most recently. It is not tied
     * to any particular row.
     */
    RecyclerView recyclerViewList;
    private String statusCode;
    /**
     * The position of the row whose cancel or delete button was pressed last. The cancel popup's
     * submit button reads it to find the order, so the click handler must set it before it builds
     * the popup.
     */
    private int curIndex = 0;
    /**
     * Holds one check flag per cancel reason, in the same order as ReasonBeanListX. Index i of
     * this list refers to reason i. The list is rebuilt each time a cancel popup opens.
     */
    List<CheckBean> mCheckBeanListOrder = new ArrayList<>();
    /**
     * Replaced by the constructor argument and later by REFUNDREASONLIST, so the empty list
     * created here lasts only until construction.
     */
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();

    /**
     * The owning fragment. Every successful cancel, delete or confirm writes its curpageNo and
     * calls its getORDERLIST.
     */
    private Outstanding_AccountFragment nOutstanding_AccountFragment;

    public Outstanding_AccountRecoderListAdapter(Activity context,
                                                 List<Order_Item_Bean> mOrder_Item_BeanList,
                                                 String status,
                                                 Outstanding_AccountFragment nOutstanding_AccountFragment,
                                                 List<ReasonBean> ReasonBeanList
    ) {
        this.mContext = context;
        this.mOrder_Item_BeanList = mOrder_Item_BeanList;
        this.statusCode = status;
        this.nOutstanding_AccountFragment = nOutstanding_AccountFragment;
        this.ReasonBeanListX = ReasonBeanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing on
        // size().
        return mOrder_Item_BeanList == null ? 0 : mOrder_Item_BeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOrder_Item_BeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when items are added to or removed from
        // the list.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter's default getItemViewType returns 0. The type is passed along, but
        // onCreateViewHolder and onBindViewHolder do not use it to choose a layout.
        int itemViewType = getItemViewType(position);
        // Each call inflates a new row, so binding always starts from the layout's default
        // visibilities rather than from a previous order's state.
        ViewHolder itemHolder = onCreateViewHolder(convertView, parent, itemViewType);
        onBindViewHolder(itemHolder, itemViewType, position);
        return itemHolder.itemView;
    }


    /**
     * Fills one row from the order at position and attaches its click listeners. The listeners
     * capture bean and position, so each one acts on the order shown in this row, even if it is
     * clicked later.
     */
    private void onBindViewHolder(ViewHolder itemHolder, int type, final int position) {
        final Order_Item_Bean bean = mOrder_Item_BeanList.get(position);
        final RechargeListHolder verticalHolder = (RechargeListHolder) itemHolder;

        // When Tool.isNullString reports the id as missing, the id view is hidden instead of shown
        // empty.
        if (Tool.isNullString(bean.getOrderId())) {
            verticalHolder.Tv_orderId.setVisibility(View.GONE);
        } else {
            verticalHolder.Tv_orderId.setVisibility(View.VISIBLE);
            verticalHolder.Tv_orderId.setText(bean.getOrderId());
        }

        // Appending "" turns the status into text, so a status of 2 becomes "2". A value outside
        // "0" to "5" matches no case, which leaves the label and every button as the layout
        // inflated them.
        String status = bean.getStatus() + "";
        switch (status) {
            // Only status "0" shows the pay, change-address and cancel buttons. Statuses "4" and
            // "5" show delete and add-to-cart instead, and "1" and "3" hide all of them.
            case "0":
                verticalHolder.Tv_orderstatus.setText("待付款");
                verticalHolder.Tv_delete.setVisibility(View.GONE);
                verticalHolder.Tv_goPay.setVisibility(View.VISIBLE);
                verticalHolder.Tv_updateaddress.setVisibility(View.VISIBLE);
                verticalHolder.Tv_cancleorder.setVisibility(View.VISIBLE);
                verticalHolder.Tv_addCart.setVisibility(View.GONE);
                break;
            case "1":
                verticalHolder.Tv_orderstatus.setText("待发货");
                verticalHolder.Tv_delete.setVisibility(View.GONE);
                verticalHolder.Tv_goPay.setVisibility(View.GONE);
                verticalHolder.Tv_updateaddress.setVisibility(View.GONE);
                verticalHolder.Tv_cancleorder.setVisibility(View.GONE);
                verticalHolder.Tv_tixing.setVisibility(View.GONE);
                verticalHolder.Tv_addCart.setVisibility(View.GONE);
                break;
            case "2":
                verticalHolder.Tv_orderstatus.setText("已发货");
                verticalHolder.Tv_delete.setVisibility(View.GONE);
                verticalHolder.Tv_goPay.setVisibility(View.GONE);
                verticalHolder.Tv_updateaddress.setVisibility(View.GONE);
                verticalHolder.Tv_cancleorder.setVisibility(View.GONE);
                verticalHolder.Tv_addCart.setVisibility(View.GONE);
                verticalHolder.Tv_tixing.setVisibility(View.GONE);
                // This is the only case that makes Tv_querenshouhuo visible. The other cases leave
                // it at its inflated visibility.
                verticalHolder.Tv_querenshouhuo.setVisibility(View.VISIBLE);
                break;
            case "3":
                verticalHolder.Tv_orderstatus.setText("已收货");
                verticalHolder.Tv_delete.setVisibility(View.GONE);
                verticalHolder.Tv_goPay.setVisibility(View.GONE);
                verticalHolder.Tv_updateaddress.setVisibility(View.GONE);
                verticalHolder.Tv_cancleorder.setVisibility(View.GONE);
                verticalHolder.Tv_addCart.setVisibility(View.GONE);
                verticalHolder.Tv_tixing.setVisibility(View.GONE);
                break;
            case "4":
                verticalHolder.Tv_orderstatus.setText("已完成");
                verticalHolder.Tv_delete.setVisibility(View.VISIBLE);
                verticalHolder.Tv_goPay.setVisibility(View.GONE);
                verticalHolder.Tv_updateaddress.setVisibility(View.GONE);
                verticalHolder.Tv_cancleorder.setVisibility(View.GONE);
                verticalHolder.Tv_addCart.setVisibility(View.VISIBLE);
                verticalHolder.Tv_tixing.setVisibility(View.GONE);
                break;
            case "5":
                verticalHolder.Tv_orderstatus.setText("已关闭");
                verticalHolder.Tv_delete.setVisibility(View.VISIBLE);
                verticalHolder.Tv_goPay.setVisibility(View.GONE);
                verticalHolder.Tv_updateaddress.setVisibility(View.GONE);
                verticalHolder.Tv_cancleorder.setVisibility(View.GONE);
                verticalHolder.Tv_addCart.setVisibility(View.VISIBLE);
                verticalHolder.Tv_tixing.setVisibility(View.GONE);
                break;

        }

        // The values are concatenated as they arrive, with no formatting. For example, totalQty 3
        // gives "共3件" and totalPirce 99.5 gives "￥99.5".
        verticalHolder.Tv_orderCount.setText("共" + bean.getTotalQty() + "件");
        verticalHolder.Tv_orderPrice.setText("￥" + bean.getTotalPirce());

        // A new vertical layout manager and item adapter are created on every bind, so the nested
        // list always shows this order's getItems().
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(mContext);
        verticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        verticalHolder.ReList.setLayoutManager(verticalLayoutManager);
        Order_Item_Info_Adapter mOrderItemInfoAdapter = new Order_Item_Info_Adapter(mContext, bean.getItems());
        verticalHolder.ReList.setAdapter(mOrderItemInfoAdapter);

        verticalHolder.Tv_updateaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Addrss_XiuGai.class);
                // The order id goes to the address screen under the "orderId" extra key.
                intent.putExtra("orderId", bean.getOrderId());
                mContext.startActivity(intent);
            }
        });

        verticalHolder.Tv_cancleorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row must be recorded before the popup is built, because the popup's submit
                // button looks up the order through curIndex.
                curIndex = position;
                // Constructing the popup also shows it, which is why the reference is not kept.
                PopupWindows popWindow = new PopupWindows(mContext, verticalHolder.Tv_cancleorder);
            }
        });
        verticalHolder.Tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                curIndex = position;
                // The delete popup receives the order id directly and sends it as-is.
                PopupWindowsDel popWindow = new PopupWindowsDel(mContext, verticalHolder.Tv_cancleorder, bean.getOrderId());
            }
        });
        verticalHolder.Tv_querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm dialog gets this row's order id directly, so it does not depend on
                // curIndex.
                PopupWindowsShouHuo popupWindowsShouHuo = new PopupWindowsShouHuo(mContext, verticalHolder.Tv_querenshouhuo, bean.getOrderId());

            }
        });
        verticalHolder.Tv_goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WXapi is created before the server call because sendPayRequest uses it when the
                // payment reply arrives. If this order were reversed, the reply would find no API
                // object.
                WXapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
                goWechatPay(bean.getOrderId());
            }
        });

    }

    /**
     * Always inflates item_order, whatever convertView was passed in. The holder is stored as the
     * view's tag, and its constructor binds the fields through ButterKnife.
     */
    private ViewHolder onCreateViewHolder(View convertView, ViewGroup parent, int viewType) {
        convertView = mLayoutInflater.inflate(R.layout.item_order, parent, false);
        final RechargeListHolder rechargeListHolder = new RechargeListHolder(convertView);
        convertView.setTag(rechargeListHolder);
        return rechargeListHolder;
    }

    //取消订单弹框
    public class PopupWindows extends PopupWindow {

        /**
         * Builds a full-screen popup, shows it anchored to the bottom of parent's window, and then
         * fills in a reason list plus submit and close buttons.
         */
        public PopupWindows(Context mContext, View parent) {
            super(mContext);

            View view = View
                    .inflate(mContext, R.layout.item_popupwindow_cancelorder, null);
            // The whole view fades in while the inner panel slides up from the bottom.
            view.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.xyh_fade_ins));
            LinearLayout ll_popup = (LinearLayout) view
                    .findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext,
                    R.anim.xyh_push_bottom_in_2));
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            // With a background drawable set, the focusable popup can be closed by touching
            // outside it or pressing back on older platform versions too.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            // The popup is shown before its child views are looked up. Listeners attached
            // afterwards still work because they are attached to the same content view.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            RelativeLayout Img_dismiss = (RelativeLayout) view.findViewById(R.id.Img_dismiss);
            Button submit_tv = (Button) view.findViewById(R.id.submit_tv);


            recyclerViewList = (RecyclerView) view.findViewById(R.id.Re_list);
            // The flags are cleared and rebuilt on each open so that they line up one to one with
            // the current reason list.
            mCheckBeanListOrder.clear();
            if (!Tool.isNullList(ReasonBeanListX)) {
                for (int i = 0; i < ReasonBeanListX.size(); i++) {
                    CheckBean aCheckBean = new CheckBean();
                    aCheckBean.setIschecked(false);
                    mCheckBeanListOrder.add(aCheckBean);
                }

                // The first reason starts checked, so submitting without changing anything cancels
                // with that reason. The isNullList check above guarantees this list is not empty
                // here.
                mCheckBeanListOrder.get(0).setIschecked(true);

                LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(mContext);
                verticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerViewList.setLayoutManager(verticalLayoutManager);
                // The adapter receives the same check list object that the submit loop reads.
                ReasonAdapter mReasonAdapter = new ReasonAdapter(mContext, ReasonBeanListX, mCheckBeanListOrder);
                recyclerViewList.setAdapter(mReasonAdapter);
            }
            submit_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each checked flag sends its own cancel request, using the reason at the same
                    // index. With an empty reason list nothing is sent and the popup just closes.
                    for (int i = 0; i < mCheckBeanListOrder.size(); i++) {
                        if (mCheckBeanListOrder.get(i).isIschecked()) {
                            // The order comes from curIndex, which the row click set before
                            // opening this popup.
                            ORDERcancel(mOrder_Item_BeanList.get(curIndex).getOrderId(), ReasonBeanListX.get(i).getReasonId());
                        }
                    }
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

    //    取消订单
    public void ORDERcancel(String orderId, String reasonId) {
        // The progress dialog stays up until one of the two callbacks dismisses it.
        final ProDialog dialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        dialog.show();
        // The request body is a JSON object holding orderId and reasonId.
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("orderId", orderId);
            mJSONObject.put("reasonId", reasonId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "====取消订单==参数=====》》" + mJSONObject.toString());
        // Posts with the token headers from Tool.setHeaderAndtoken. A network failure only closes
        // the dialog and logs. A server-side error is shown as a toast built from the response.
        OkhttpUtil.okHttpPost2("https://app.service-host.example/api/odr/cancel", mJSONObject.toString(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                dialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    // curpageNo is reset before the reload so the list is fetched again from its
                    // first page.
                    nOutstanding_AccountFragment.curpageNo = 1;
                    nOutstanding_AccountFragment.getORDERLIST("0");
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    //删除订单弹框
    public class PopupWindowsDel extends PopupWindow {

        /**
         * Builds a centered, full-screen yes/no dialog. The view with id tv_cancel gets the
         * confirm label and runs the delete. The view with id tv_sure gets the cancel label and
         * only closes the dialog.
         */
        public PopupWindowsDel(Context mContext, View parent, final String orderId) {
            super(mContext);

            View view = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();
            //            标题
            TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("确定删除此订单?");
            TextView ok_bt = (TextView) view.findViewById(R.id.tv_sure);

            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            tv_cancel.setText("确定");
            ok_bt.setText("取消");
            ok_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog closes before the request starts, so only the progress dialog
                    // remains on screen.
                    dismiss();
                    ORDERdel(orderId);
                }
            });
        }
    }

    //    删除订单
    public void ORDERdel(String orderId) {
        // Unlike cancel, the body here is the bare order id string, not JSON. On success the
        // fragment returns to page 1 and reloads.
        final ProDialog dialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        dialog.show();
        Log.i("123456", "====订单删除==参数=====》》" + orderId);
        OkhttpUtil.okHttpPost2("https://app.service-host.example/api/odr/del", orderId, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                dialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    nOutstanding_AccountFragment.curpageNo = 1;
                    nOutstanding_AccountFragment.getORDERLIST("0");
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    //    确认收货
    public void ORDERconfirmTake(String orderId) {
        // Same flow as ORDERdel, but against the confirmTake endpoint. The bare order id is the
        // body, and success reloads page 1 of the fragment's list.
        final ProDialog dialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        dialog.show();
        OkhttpUtil.okHttpPost2("https://app.service-host.example/api/odr/confirmTake", orderId, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                dialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                dialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    nOutstanding_AccountFragment.curpageNo = 1;
                    nOutstanding_AccountFragment.getORDERLIST("0");
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    //    确定收货弹框
    public class PopupWindowsShouHuo extends PopupWindow {

        /**
         * Uses the same layout and the same swapped button wiring as the delete dialog, but
         * confirming calls ORDERconfirmTake with the captured order id.
         */
        public PopupWindowsShouHuo(Context mContext, View parent, final String orderId) {
            super(mContext);

            View view = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();
            //            标题
            TextView tv_dialog_title = (TextView) view.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("您确定收到了货物?");
            TextView ok_bt = (TextView) view.findViewById(R.id.tv_sure);
            TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
            tv_cancel.setText("确定");
            ok_bt.setText("取消");
            ok_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    ORDERconfirmTake(orderId);
                }
            });
        }
    }


    /**
     * The fields are package-private so the ViewBinder can assign them. ButterKnife.bind in the
     * constructor fills all twelve from the row view.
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

        public RechargeListHolder(View convertView) {
            super(convertView);
            butterknife.ButterKnife.bind(this, convertView);
        }

    }


    /**
     * A minimal holder that keeps only the row's root view. getView returns this view as the list
     * row.
     */
    public class ViewHolder {
        public View itemView;

        public ViewHolder(View mConvertView) {
            this.itemView = mConvertView;
        }
    }


    //    调用微信支付=====
    private IWXAPI WXapi;

    //    获取ip地址
    public static String GetNetIp() {
        // Returns an empty string when the page cannot be fetched, the status is not HTTP 200, or
        // no parsable object is found. The call blocks whichever thread runs it until the page has
        // been read.
        String ip = "";
        try {
            String address = "http://pv.sohu.com/cityjson?ie=utf-8";
            URL url = new URL(address);
            HttpURLConnection conn = (HttpURLConnection) url
                    .openConnection();
            if (HttpURLConnection.HTTP_OK == conn.getResponseCode()) {
                InputStream input = conn.getInputStream();
                BufferedReader bufReader = new BufferedReader(
                        new InputStreamReader(input, "utf-8"));
                StringBuilder builder = new StringBuilder();
                String line = null;
                while ((line = bufReader.readLine()) != null) {
                    // Lines are joined back together with "\n". Only the braces found later
                    // matter, so the separator does not affect the result.
                    builder.append(line + "\n");
                }
                input.close();
                // 取得IP
                int start = builder.indexOf("{"), end = builder.indexOf("}");
                String ipStr = start < 0 || end < start ? null : builder.substring(start, end + 1);
                if (null != ipStr) {
                    try {
                        JSONObject jsonObject = new JSONObject(ipStr);
                        // optString returns "" when "cip" is absent, which gives the same result
                        // as a failed fetch.
                        ip = jsonObject.optString("cip");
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
        return ip;

    }


    //确认微信支付
    private void goWechatPay(String parentOrderid) {
        // The dialog covers the server call. GetNetIp runs before it, on the calling thread.
        final ProDialog dialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        dialog.show();
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("ip", GetNetIp());
            mJSONObject.put("orderId", parentOrderid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("12345", "当前POST请求的参数=====确认订单微信支付===========》》" + mJSONObject.toString());
        // The sign header is computed from the same body string that is sent. Both come from
        // mJSONObject, so any change to the body must happen before these two toString calls.
        OkhttpUtil.okHttpPost2("https://app.service-host.example/api/odr/payment", mJSONObject.toString(), Tool.setHeaderAndtokenAndSign(mJSONObject.toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(mContext, e.toString());
                Log.i("123456", "请求返回结果====确认订单微信支付====onFailure===》》" + e.toString());
                dialog.dismiss();
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====确认订单微信支付====onResponse===》》" + response);
                dialog.dismiss();
                if (Tool.doHttpRequest(response)) {
                    new PayOrderBean();
                    VipBuyOrderBean mVipBuyOrderBean = null;
                    try {
                        GsonBuilder mJsonBuilder = new GsonBuilder();
                        // Gson, using MyEnumAdapterFactory, maps the "data" object onto
                        // VipBuyOrderBean. If "data" is missing or the parse fails, the exception
                        // is caught and the bean stays null.
                        mJsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        com.google.gson.Gson gson = mJsonBuilder.create();
                        JSONObject jsonObject = new JSONObject(response);
                        JSONObject mJSONArray = jsonObject.getJSONObject("data");
                        mVipBuyOrderBean = gson.fromJson(mJSONArray.toString(), new TypeToken<VipBuyOrderBean>() {
                        }.getType());

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "bringLogin:e=======》》" + e.toString());
                        mVipBuyOrderBean = null;
                    }
                    // A null bean only produces a toast, and no payment request is sent.
                    if (mVipBuyOrderBean == null) {
                        Tool.toastShow(mContext, "获取支付失败");
                    } else {
                        // The three application flags and the stored order id are set before
                        // sendPayRequest, so they are already in place when the payment request
                        // goes out.
                        TtApplication.getInstance().mVipPay=false;
                        TtApplication.getInstance().mOrderPay=true;
                        TtApplication.getInstance().mShowVrPay=false;
                        SharedPreferenceTool.putOrderId(parentOrderid);
                        sendPayRequest(mVipBuyOrderBean);
                    }

                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /**
     * Copies the server's prepay fields one to one into the SDK request; only packageValue is a
     * fixed string. WXapi must already have been created by the pay click, or this call has
     * nothing to send through.
     */
    public void sendPayRequest(VipBuyOrderBean aPayOrderBean) {
        PayReq req = new PayReq();
        req.appId = aPayOrderBean.getAppid();
        req.partnerId = aPayOrderBean.getPartnerid();
        req.prepayId = aPayOrderBean.getPrepayid();
        req.nonceStr = aPayOrderBean.getNoncestr();
        req.timeStamp = aPayOrderBean.getTimestamp();
        req.packageValue = "Sign=WXPay";
        req.sign = aPayOrderBean.getSign();
        Log.i("123456", "sendPayRequest==========>>" + aPayOrderBean.toString());
        WXapi.sendReq(req);
    }


    //    获取列表====退款理由列表
    public void REFUNDREASONLIST() {
        // The body is the literal "0". Failures are only logged, and no progress dialog is shown
        // for this call.
        OkhttpUtil.okHttpPost2("https://app.service-host.example/api/odr/reason", "0", Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("123456", "请求返回结果====退款理由列表==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(final String response) {
                Log.i("123456", "请求返回结果====退款理由列表==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {

                    try {
                        GsonBuilder mJsonBuilder = new GsonBuilder();
                        mJsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        com.google.gson.Gson gson = mJsonBuilder.create();
                        JSONObject jsonObject = new JSONObject(response);
                        String data = jsonObject.getJSONArray("data").toString();
                        // The reason list field is replaced only when parsing succeeds; an
                        // exception leaves the previous list in place. Cancel popups opened
                        // afterwards build their flags from the new list.
                        ReasonBeanListX = (List) gson.fromJson(data, new TypeToken<ArrayList<ReasonBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                    // The result of this check is not used, so the list stays as parsed whatever
                    // Tool.isNullList reports.
                    Tool.isNullList(ReasonBeanListX);

                } else {
                    // When the server reports an error, its message is shown as a toast and the
                    // current reasons are kept.
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }

            }
        });
    }

}
