/*
 * Fills a list of order rows and carries out the order actions offered on each row. getView
 * inflates a row and wraps it in a RechargeListHolder whose views ButterKnife binds.
 * onBindViewHolder then shows the order number, a status label, count, price and a nested list of
 * items, and picks the visible action buttons from the status. Button taps open popup windows for
 * cancelling, deleting or confirming receipt. Each of these posts to the server and, on success,
 * makes the owning fragment reload its list from page 1. The cancel popup reads the reason list
 * held in ReasonBeanListX, which REFUNDREASONLIST can replace.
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
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.Order_Item_Bean;
import com.obvirel.car_modification.bean.ReasonBean;
import com.obvirel.car_modification.fragment.Goods_receivedFragment;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Goods_receivedRecoderListAdapter extends BaseAdapter {
    /**
     * Reason list inside the most recently opened cancel popup; reassigned each time a
     * PopupWindows is built.
     */
    RecyclerView recyclerViewList;
    private Context mContext;
    private List<Order_Item_Bean> mOrder_Item_BeanList;
    private LayoutInflater mLayoutInflater;
    private String statusCode;
    /**
     * Position of the row whose cancel or delete button was last tapped; the cancel popup's submit
     * reads it to find the order id, so it must be set before that popup opens.
     */
    private int curIndex = 0;
    private Goods_receivedFragment nGoods_receivedFragment;
    /**
     * One check flag per entry of ReasonBeanListX, at the same index; rebuilt by each cancel popup
     * and read on submit to pick which reason ids are sent.
     */
    List<CheckBean> mCheckBeanListOrder = new ArrayList<>();
    /**
     * Cancel reasons: first the list passed to the constructor, which is the caller's own list
     * object, and later whatever REFUNDREASONLIST parses.
     */
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();

    /**
     * The Activity context is used for inflating rows, starting the address screen and showing
     * popups and progress dialogs; the reason list is kept by reference, not copied.
     */
    public Goods_receivedRecoderListAdapter(Activity context, List<Order_Item_Bean> mOrder_Item_BeanList, String statusCode,
                                            Goods_receivedFragment nGoods_receivedFragment, List<ReasonBean> mReasonBeanList) {
        super();
        this.mContext = context;
        this.mOrder_Item_BeanList = mOrder_Item_BeanList;
        this.statusCode = statusCode;
        this.nGoods_receivedFragment = nGoods_receivedFragment;
        this.ReasonBeanListX = mReasonBeanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Called from getView for every position. It reads the bean at that position and sets text and
     * visibility on the newly inflated holder. The click listeners capture bean, position and
     * holder, so each tap acts on that row's order.
     */
    private void onBindViewHolder(ViewHolder holder, int type, final int position) {
        final Order_Item_Bean bean = mOrder_Item_BeanList.get(position);
        final RechargeListHolder rechargeHolder = (RechargeListHolder) holder;
        // An order id that Tool.isNullString treats as empty hides the field instead of showing
        // blank text.
        if (Tool.isNullString(bean.getOrderId())) {
            rechargeHolder.Tv_orderId.setVisibility(View.GONE);
        } else {
            rechargeHolder.Tv_orderId.setVisibility(View.VISIBLE);
            rechargeHolder.Tv_orderId.setText(bean.getOrderId());
        }

        // Appending an empty string turns the status into text so the switch can match string
        // labels. A status outside 0 to 5 matches no case and leaves every button at the
        // visibility the layout declares. For example, status 4 shows 已完成 (completed) with delete
        // and add-to-cart visible and pay, address, cancel and reminder hidden.
        switch (bean.getStatus() + "") {
            // Awaiting payment: pay, change address and cancel are visible; Tv_tixing and
            // Tv_querenshouhuo are left as the layout declares them.
            case "0":
                rechargeHolder.Tv_orderstatus.setText("待付款");
                rechargeHolder.Tv_delete.setVisibility(View.GONE);
                rechargeHolder.Tv_goPay.setVisibility(View.VISIBLE);
                rechargeHolder.Tv_updateaddress.setVisibility(View.VISIBLE);
                rechargeHolder.Tv_cancleorder.setVisibility(View.VISIBLE);
                rechargeHolder.Tv_addCart.setVisibility(View.GONE);
                break;
            case "1":
                rechargeHolder.Tv_orderstatus.setText("待发货");
                rechargeHolder.Tv_delete.setVisibility(View.GONE);
                rechargeHolder.Tv_goPay.setVisibility(View.GONE);
                rechargeHolder.Tv_updateaddress.setVisibility(View.VISIBLE);
                rechargeHolder.Tv_cancleorder.setVisibility(View.GONE);
                rechargeHolder.Tv_tixing.setVisibility(View.GONE);
                rechargeHolder.Tv_addCart.setVisibility(View.GONE);
                break;
            // Shipped: the only status that makes the confirm-receipt button visible, and that
            // button opens PopupWindowsShouHuo.
            case "2":
                rechargeHolder.Tv_orderstatus.setText("已发货");
                rechargeHolder.Tv_delete.setVisibility(View.GONE);
                rechargeHolder.Tv_goPay.setVisibility(View.GONE);
                rechargeHolder.Tv_updateaddress.setVisibility(View.GONE);
                rechargeHolder.Tv_cancleorder.setVisibility(View.GONE);
                rechargeHolder.Tv_addCart.setVisibility(View.GONE);
                rechargeHolder.Tv_tixing.setVisibility(View.GONE);
                rechargeHolder.Tv_querenshouhuo.setVisibility(View.VISIBLE);
                break;
            case "3":
                rechargeHolder.Tv_orderstatus.setText("已收货");
                rechargeHolder.Tv_delete.setVisibility(View.GONE);
                rechargeHolder.Tv_goPay.setVisibility(View.GONE);
                rechargeHolder.Tv_updateaddress.setVisibility(View.GONE);
                rechargeHolder.Tv_cancleorder.setVisibility(View.GONE);
                rechargeHolder.Tv_addCart.setVisibility(View.GONE);
                rechargeHolder.Tv_tixing.setVisibility(View.GONE);
                break;
            case "4":
                rechargeHolder.Tv_orderstatus.setText("已完成");
                rechargeHolder.Tv_delete.setVisibility(View.VISIBLE);
                rechargeHolder.Tv_goPay.setVisibility(View.GONE);
                rechargeHolder.Tv_updateaddress.setVisibility(View.GONE);
                rechargeHolder.Tv_cancleorder.setVisibility(View.GONE);
                rechargeHolder.Tv_addCart.setVisibility(View.VISIBLE);
                rechargeHolder.Tv_tixing.setVisibility(View.GONE);
                break;
            case "5":
                rechargeHolder.Tv_orderstatus.setText("已关闭");
                rechargeHolder.Tv_delete.setVisibility(View.VISIBLE);
                rechargeHolder.Tv_goPay.setVisibility(View.GONE);
                rechargeHolder.Tv_updateaddress.setVisibility(View.GONE);
                rechargeHolder.Tv_cancleorder.setVisibility(View.GONE);
                rechargeHolder.Tv_addCart.setVisibility(View.VISIBLE);
                rechargeHolder.Tv_tixing.setVisibility(View.GONE);
                break;
        }
        // Quantity and price are shown as stored; for example, total quantity 3 and price 12.5
        // give 共3件 and ￥12.5.
        rechargeHolder.Tv_orderCount.setText("共" + bean.getTotalQty() + "件");
        rechargeHolder.Tv_orderPrice.setText("￥" + bean.getTotalPirce());

        // Each bind creates a new vertical layout manager and a new Order_Item_Info_Adapter over
        // this order's items, matching the new row view built by every getView call.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(mContext);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        rechargeHolder.ReList.setLayoutManager(layoutManager1);
        Order_Item_Info_Adapter imgAdapter = new Order_Item_Info_Adapter(mContext, bean.getItems());
        rechargeHolder.ReList.setAdapter(imgAdapter);

        // Opens the address editor with this row's order id passed as the orderId extra.
        rechargeHolder.Tv_updateaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //修改地址
                Intent intent = new Intent(mContext, Addrss_XiuGai.class);
                intent.putExtra("orderId", bean.getOrderId());
                mContext.startActivity(intent);
            }
        });
        // Records the row before opening the cancel popup, because the popup's submit looks the
        // order up through curIndex rather than receiving an id.
        rechargeHolder.Tv_cancleorder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消订单
                curIndex = position;
                new PopupWindows(mContext, rechargeHolder.Tv_cancleorder);
            }
        });
        rechargeHolder.Tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除此订单
                curIndex = position;
                // The cancel button is passed only as the anchor that supplies a window for the
                // centered popup; the order id itself is passed directly.
                new PopupWindowsDel(mContext, rechargeHolder.Tv_cancleorder, bean.getOrderId());

            }
        });
        rechargeHolder.Tv_querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //确认收货
                new PopupWindowsShouHuo(mContext, rechargeHolder.Tv_querenshouhuo, bean.getOrderId());
            }
        });
    }

    /**
     * Holds the twelve views of one order row. The fields are package-private so the ViewBinder in
     * this package can assign them when the constructor calls ButterKnife.bind.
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

        public RechargeListHolder(View inflate) {
            super(inflate);
            butterknife.ButterKnife.bind(this, inflate);
        }
    }


    /**
     * Inflates item_order against parent without attaching it, wraps it in a RechargeListHolder
     * and stores the holder as the view's tag.
     */
    private ViewHolder onCreateViewHolder(View convertView, ViewGroup parent, int type) {
        View inflate = mLayoutInflater.inflate(R.layout.item_order, parent, false);
        ViewHolder viewHolder = new RechargeListHolder(inflate);
        inflate.setTag(viewHolder);
        return viewHolder;
    }

    /**
     * Minimal holder base that keeps the row view; getView returns this itemView to the list.
     */
    public class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of throwing.
        return mOrder_Item_BeanList == null ? 0 : mOrder_Item_BeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOrder_Item_BeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an order's id changes whenever items before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter's getItemViewType returns 0 for every position, so one row layout serves all
        // orders; each call inflates and binds a new row.
        int type = getItemViewType(position);
        ViewHolder holder = onCreateViewHolder(convertView, parent, type);
        onBindViewHolder(holder, type, position);
        return holder.itemView;
    }


    /**
     * Full-screen cancel dialog whose content slides in from the bottom. It lists the cancel
     * reasons with the first one preselected. On submit it cancels the order at curIndex once for
     * each checked reason.
     */
    public class PopupWindows extends PopupWindow {
        public PopupWindows(Context mContext, View parent) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.item_popupwindow_cancelorder, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // The background drawable together with focusable and outside-touchable settings lets
            // a tap outside the content dismiss the popup.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            RelativeLayout Img_dismiss = (RelativeLayout) view.findViewById(R.id.Img_dismiss);
            Button submit = (Button) view.findViewById(R.id.submit_tv);
            recyclerViewList = (RecyclerView) view.findViewById(R.id.Re_list);

            // The check list is rebuilt from scratch so its indices match ReasonBeanListX. When
            // the reason list is empty, no adapter is set and the check list stays empty.
            mCheckBeanListOrder.clear();
            if (!Tool.isNullList(ReasonBeanListX)) {
                for (int i = 0; i < ReasonBeanListX.size(); i++) {
                    CheckBean mCheckBean = new CheckBean();
                    mCheckBean.setIschecked(false);
                    mCheckBeanListOrder.add(mCheckBean);
                }
                // Preselects the first reason; the reason list is known to be non-empty here, so
                // index 0 exists.
                mCheckBeanListOrder.get(0).setIschecked(true);

                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerViewList.setLayoutManager(layoutManager);
                ReasonAdapter mOrderCodeAdapter = new ReasonAdapter(mContext, ReasonBeanListX, mCheckBeanListOrder);
                recyclerViewList.setAdapter(mOrderCodeAdapter);
            }

            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Calls ORDERcancel once per checked flag, pairing index i with
                    // ReasonBeanListX.get(i). With one flag set that is one request; with none,
                    // the popup just closes.
                    for (int i = 0; i < mCheckBeanListOrder.size(); i++) {
                        if (mCheckBeanListOrder.get(i).isIschecked()) {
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

    /**
     * Centered yes/no dialog for deleting one order; the confirm button closes the popup and then
     * calls ORDERdel with the id captured when the popup was created.
     */
    public class PopupWindowsDel extends PopupWindow {
        public PopupWindowsDel(Context mContext, View parent, final String orderId) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();
            TextView title = (TextView) view.findViewById(R.id.tv_dialog_title);
            title.setText("确定删除此订单?");
            // The view with id tv_sure gets the cancel label and tv_cancel gets the confirm label,
            // so the handlers below follow the labels, not the id names.
            TextView quxiao = (TextView) view.findViewById(R.id.tv_sure);
            TextView queding = (TextView) view.findViewById(R.id.tv_cancel);
            queding.setText("确定");
            quxiao.setText("取消");
            quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    ORDERdel(orderId);
                }
            });
        }
    }


    /**
     * Uses the same dialog layout and label swap as the delete popup and asks whether the goods
     * have arrived; confirming calls ORDERconfirmTake for the captured id.
     */
    public class PopupWindowsShouHuo extends PopupWindow {
        public PopupWindowsShouHuo(Context mContext, View parent, final String orderId) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();
            TextView title = (TextView) view.findViewById(R.id.tv_dialog_title);
            title.setText("您确定收到了货物?");
            TextView quxiao = (TextView) view.findViewById(R.id.tv_sure);
            TextView queding = (TextView) view.findViewById(R.id.tv_cancel);
            queding.setText("确定");
            quxiao.setText("取消");

            quxiao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            queding.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    ORDERconfirmTake(orderId);
                }
            });
        }
    }


    /**
     * Posts the order id and reason id as one JSON object. A progress dialog is shown first and is
     * dismissed in both the failure and the response callback.
     */
    public void ORDERcancel(String orderId, String reasonId) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("orderId", orderId);
            mJSONObject.put("reasonId", reasonId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "====取消订单==参数=====》》" + mJSONObject.toString());
        OkhttpUtil.okHttpPost2("https://app.service.example/api/odr/cancel", mJSONObject.toString(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(okhttp3.Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onResponse=====》》" + response);
                // Tool.doHttpRequest decides success. On success the fragment's page counter is
                // reset to 1 before getORDERLIST reloads, so the list restarts from its first
                // page; otherwise the text from Tool.doHttpRequestResult is shown as a toast.
                if (Tool.doHttpRequest(response)) {
                    nGoods_receivedFragment.curpageNo = 1;
                    nGoods_receivedFragment.getORDERLIST("2");
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /*** 确认收货**/
    public void ORDERconfirmTake(String orderId) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        // Unlike cancel, the request body is the bare order id string rather than a JSON object;
        // success reloads the fragment's list from page 1 in the same way.
        OkhttpUtil.okHttpPost2("https://app.service.example/api/odr/confirmTake", orderId, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(okhttp3.Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    nGoods_receivedFragment.curpageNo = 1;
                    nGoods_receivedFragment.getORDERLIST("2");
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }


    /*** 订单删除**/
    public void ORDERdel(String orderId) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        Log.i("123456", "====订单删除==参数=====》》" + orderId);
        // Also sends the bare order id as the body, with the same progress dialog handling and
        // reload from page 1 on success.
        OkhttpUtil.okHttpPost2("https://app.service.example/api/odr/del", orderId, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(okhttp3.Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    nGoods_receivedFragment.curpageNo = 1;
                    nGoods_receivedFragment.getORDERLIST("2");
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }


    /*** 退款理由列表**/
    public void REFUNDREASONLIST() {
        // Requests the reason list with the body "0"; no progress dialog is shown, and failures
        // are only logged.
        OkhttpUtil.okHttpPost2("https://app.service.example/api/odr/reason", "0", Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(okhttp3.Call call, Exception e) {
                Log.i("123456", "请求返回结果====退款理由列表==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====退款理由列表==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    try {
                        Gson mGson;
                        GsonBuilder builder = new GsonBuilder();
                        // Gson is built with MyEnumAdapterFactory registered before it parses the
                        // data array.
                        builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        mGson = builder.create();
                        JSONObject mJSONObject = new JSONObject(response);
                        JSONArray mJSONArray = mJSONObject.getJSONArray("data");
                        // A successful parse replaces ReasonBeanListX with a new list, which later
                        // cancel popups build from; a parse error is logged and leaves the
                        // previous list in place.
                        ReasonBeanListX = mGson.fromJson(mJSONArray.toString(), new TypeToken<ArrayList<ReasonBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                    Tool.isNullList(ReasonBeanListX);

                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }


}
