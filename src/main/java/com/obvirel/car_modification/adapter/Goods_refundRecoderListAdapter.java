/*
 * Feeds a ListView-style list of refund records and hosts the order actions reachable from its
 * rows. getView inflates a fresh item_refund_order row on every call and binds its views through
 * RechargeListHolder. It then fills the code, status texts, goods name, count, image and a nested
 * spec list from the bean at that index. Each of the three popup classes shows itself when
 * constructed and, once confirmed, calls ORDERcancel, ORDERdel or ORDERconfirmTake. Those methods
 * post to the server behind a progress dialog and, on success, reset the owning fragment to page 1
 * and reload its list. REFUNDREASONLIST replaces the reason list from which the cancel popup
 * builds its choices.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Apply_Refund_Detail_Activity;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.Order_Refund_Item_Bean;
import com.obvirel.car_modification.bean.ReasonBean;
import com.obvirel.car_modification.fragment.Goods_refundFragment;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.MyLayoutManager;
import com.obvirel.car_modification.ui.ProDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.google.gson.GsonBuilder;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Goods_refundRecoderListAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private List<Order_Refund_Item_Bean> mOrder_Refund_Item_BeanList;
    private String statusCode = "";
    private Goods_refundFragment nGoods_refundFragment;
    /**
     * Index of the row whose order code the cancel popup submits; it starts at 0.
     */
    private int curIndex = 0;
    /**
     * One selection flag per cancel reason, by index, so flag i refers to ReasonBeanListX entry i;
     * each PopupWindows rebuilds it and shares it with its ReasonAdapter.
     */
    List<CheckBean> mCheckBeanListOrder = new ArrayList<>();
    /**
     * Points at the reason list of the most recently built cancel popup, not at any row's spec
     * list.
     */
    RecyclerView recyclerViewList;
    /**
     * Starts as the list passed to the constructor and is replaced wholesale when REFUNDREASONLIST
     * parses a response.
     */
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();

    public Goods_refundRecoderListAdapter(Activity context,
                                          List<Order_Refund_Item_Bean> dataList,
                                          String statusCode,
                                          Goods_refundFragment nGoods_refundFragment,
                                          List<ReasonBean> ReasonBeanList) {
        // Keeping the Activity as the context is what lets the row click call startActivity
        // without adding a new-task flag.
        mContext = context;
        // The list is kept by reference, so the caller can change its contents and call
        // notifyDataSetChanged to refresh the rows.
        this.mOrder_Refund_Item_BeanList = dataList;
        this.statusCode = statusCode;
        this.nGoods_refundFragment = nGoods_refundFragment;
        this.ReasonBeanListX = ReasonBeanList;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Loads through the application context, so the request is tied to the application's lifecycle
     * rather than to a hosting activity; a failed load shows default_img.
     */
    private void bringGlide(String path, ImageView mImgFron) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img);
        Glide.with(TtApplication.getInstance())
                .load(path)
                .apply(options)
                .into(mImgFron);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view never asks getView or getItem for a row.
        return mOrder_Refund_Item_BeanList == null ? 0 : mOrder_Refund_Item_BeanList.size();
    }

    @Override
    public Object getItem(int i) {
        return mOrder_Refund_Item_BeanList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // BaseAdapter's default view type is 0 for every row. That value reaches onBindViewHolder
        // as its position argument, while i goes in as type.
        int currentType = getItemViewType(i);
        // convertView is handed over, but onCreateViewHolder inflates a new row regardless.
        viewHolder = onCreateViewHolder(view, viewGroup, currentType);
        onBindViewHolder(viewHolder, currentType, i);
        return viewHolder.itemView;
    }

    private void onBindViewHolder(ViewHolder holder, int position, int type) {
        // The parameter named type holds the row index i from getView, so it is what selects the
        // bean; position receives the view type and is not read.
        final Order_Refund_Item_Bean mItemBean = mOrder_Refund_Item_BeanList.get(type);
        RechargeListHolder rechargeListHolder = (RechargeListHolder) holder;

        /*
        订单编号
         */
        if (Tool.isNullString(mItemBean.getCode())) {
            // An empty code hides the order-number view instead of leaving a blank line.
            rechargeListHolder.Tv_orderId.setVisibility(View.GONE);
        } else {
            rechargeListHolder.Tv_orderId.setVisibility(View.VISIBLE);
            rechargeListHolder.Tv_orderId.setText(mItemBean.getCode());
        }

        /*
        订单状态
         */
        switch ("" + mItemBean.getStatus()) {
            case "0"://0:申请
                rechargeListHolder.Tv_orderstatus.setText("申请中");
                rechargeListHolder.Tv_ordertishi.setText("申请中");
                break;
            case "1"://1:退款中
                rechargeListHolder.Tv_orderstatus.setText("退款中");
                rechargeListHolder.Tv_ordertishi.setText("退款中");
                break;
            case "2"://2:已完成
                rechargeListHolder.Tv_orderstatus.setText("退款完成");
                rechargeListHolder.Tv_ordertishi.setText("退款成功:" + mItemBean.getTotalPrice());
                break;
            case "3"://3:已拒绝
                rechargeListHolder.Tv_orderstatus.setText("已拒绝");
                rechargeListHolder.Tv_ordertishi.setText("商家拒绝退款:" + mItemBean.getHandleNote());
                break;
            case "4"://4:已同意
                rechargeListHolder.Tv_orderstatus.setText("已同意");
                rechargeListHolder.Tv_ordertishi.setText("已同意");
                break;
            case "5"://5：已关闭
                rechargeListHolder.Tv_orderstatus.setText("已关闭");
                rechargeListHolder.Tv_ordertishi.setText("已关闭");
                break;
        }

        /*
        物品名字
         */
        if (Tool.isNullString(mItemBean.getGdstitle())) {
            // An empty title is written as an empty string rather than left to the layout text.
            rechargeListHolder.tv_goodsName.setText("");
        } else {
            rechargeListHolder.tv_goodsName.setText(mItemBean.getGdstitle());
        }

        /*
        物品数量
         */
        if (Tool.isNullString(mItemBean.getQty() + "")) {
            rechargeListHolder.tv_goodsCount.setText("");
        } else {
            rechargeListHolder.tv_goodsCount.setText("x" + mItemBean.getQty());
        }

        /*
        物品图片
         */
        bringGlide(mItemBean.getGdsImg(), rechargeListHolder.img_goods);

        /*
        规格
         */
        Order_Refund_Guige_Adapter mOrder_Refund_Guige_Adapter = new Order_Refund_Guige_Adapter(mContext, mItemBean.getSkuValue());
        // A new spec adapter is built from getSkuValue on every bind. MyLayoutManager with
        // auto-measure lets the nested list size itself to its content inside the row, so it needs
        // no fixed height.
        RecyclerView.LayoutManager layoutManager = new MyLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        rechargeListHolder.Re_list.setLayoutManager(layoutManager);
        rechargeListHolder.Re_list.setAdapter(mOrder_Refund_Guige_Adapter);
        mOrder_Refund_Guige_Adapter.notifyDataSetChanged();

        // The listener captures this row's bean, so a tap opens the refund detail screen with that
        // row's refundId as the itemId extra.
        rechargeListHolder.Tv_goPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, Apply_Refund_Detail_Activity.class);
                intent.putExtra("itemId", mItemBean.getRefundId());
                mContext.startActivity(intent);
            }
        });
    }

    private ViewHolder onCreateViewHolder(View convertView, ViewGroup parent, int position) {
        // Inflating against the parent with attachToRoot false applies the item layout's own
        // layout params; the list view adds the row itself.
        convertView = mLayoutInflater.inflate(R.layout.item_refund_order, parent, false);
        RechargeListHolder rechargeListHolder = new RechargeListHolder(convertView);
        convertView.setTag(rechargeListHolder);
        return rechargeListHolder;
    }

    /**
     * Base holder that carries only the row root that getView returns.
     */
    public class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the matching $$ViewBinder
     * class, so they are set as soon as the holder exists.
     */
    public class RechargeListHolder extends ViewHolder {
        LinearLayout Ll_goDetail;
        TextView Tv_orderId;
        TextView Tv_orderstatus;
        TextView Tv_goPay;
        ImageView img_goods;
        TextView tv_goodsName;
        TextView tv_goodsCount;
        RecyclerView Re_list;
        TextView Tv_ordertishi;

        public RechargeListHolder(View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sends the cancel as a JSON body of the form {"orderId": code, "reasonId": reasonId}. A
     * JSONException from put is only printed, and the request still goes out with whatever keys
     * were set. The progress dialog is dismissed in both callbacks. The fragment reloads only when
     * Tool.doHttpRequest accepts the response; otherwise the message from Tool.doHttpRequestResult
     * is toasted.
     */
    public void ORDERcancel(String code, String reasonId) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        JSONObject mObj = new JSONObject();
        try {
            mObj.put("orderId", code);
            mObj.put("reasonId", reasonId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "====取消订单==参数=====》》" + mObj.toString());
        OkhttpUtil.okHttpPost2("https://app.carmod.example/api/odr/cancel", mObj.toString(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    // The page number is reset to 1 before the reload, the same order that
                    // ORDERdel and ORDERconfirmTake use.
                    nGoods_refundFragment.curpageNo = 1;
                    nGoods_refundFragment.getORDERLIST("2");
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /**
     * A full-screen cancel-reason sheet that shows itself at the bottom of parent as soon as it is
     * constructed, so callers only need to create it.
     */
    public class PopupWindows extends PopupWindow {
        public PopupWindows(Context mContext, View parent) {
            super(mContext);
            final View view = View.inflate(mContext, R.layout.item_popupwindow_cancelorder, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2));

            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A non-null background, together with focusable and outside-touchable, is what lets a
            // back press dismiss the popup.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            RelativeLayout Img_dismiss = view.findViewById(R.id.Img_dismiss);
            Button submit_tv = view.findViewById(R.id.submit_tv);
            // Overwrites the adapter-wide recyclerViewList with this popup's list.
            recyclerViewList = view.findViewById(R.id.Re_list);
            // Cleared first so that flags from an earlier popup do not pile up beyond the reason
            // count.
            mCheckBeanListOrder.clear();
            if (!Tool.isNullList(ReasonBeanListX)) {
                // Flags are rebuilt in the adapter-wide list, one per current reason, each time a
                // popup is built on this adapter.
                for (int i = 0; i < ReasonBeanListX.size(); i++) {
                    CheckBean mCheckBean = new CheckBean();
                    mCheckBean.setIschecked(false);
                    mCheckBeanListOrder.add(mCheckBean);
                }
                // The first reason starts selected, so submitting without a tap still sends the
                // first reason's id.
                mCheckBeanListOrder.get(0).setIschecked(true);

                LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                recyclerViewList.setLayoutManager(layoutManager);
                // The same flag list object goes to ReasonAdapter, so the submit loop reads
                // whatever flags are set in it when submit is tapped.
                ReasonAdapter adapter = new ReasonAdapter(mContext, ReasonBeanListX, mCheckBeanListOrder);
                recyclerViewList.setAdapter(adapter);
            }

            submit_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // One cancel request is sent per set flag, each for the order at curIndex.
                    // With reasons [A, B, C] and flags [true, false, true], two requests go out,
                    // carrying A's and C's ids. With no reasons, no request is sent and the popup
                    // just closes.
                    for (int i = 0; i < mCheckBeanListOrder.size(); i++) {
                        if (mCheckBeanListOrder.get(i).isIschecked()) {
                            ORDERcancel(mOrder_Refund_Item_BeanList.get(curIndex).getCode(), ReasonBeanListX.get(i).getReasonId());
                        }
                    }
                    dismiss();
                }
            });

            //Img_dismiss
            Img_dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Posts the order code itself as the request body, not a JSON object as ORDERcancel does. On
     * success the fragment reloads from page 1; otherwise the server message is toasted.
     */
    public void ORDERdel(String code) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        Log.i("123456", "====订单删除==参数=====》》" + code);
        OkhttpUtil.okHttpPost2("https://app.carmod.example/api/odr/del", code, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    nGoods_refundFragment.curpageNo = 1;
                    nGoods_refundFragment.getORDERLIST("2");
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /**
     * Confirms receipt with the same body, dialog and reload handling as ORDERdel.
     */
    public void ORDERconfirmTake(String code) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        OkhttpUtil.okHttpPost2("https://app.carmod.example/api/odr/confirmTake", code, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    nGoods_refundFragment.curpageNo = 1;
                    nGoods_refundFragment.getORDERLIST("2");
                } else {
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /**
     * Fetches the cancel reasons with the body "0" and shows no progress dialog. The data array is
     * parsed by a Gson instance that has MyEnumAdapterFactory registered.
     */
    public void REFUNDREASONLIST() {
        OkhttpUtil.okHttpPost2("https://app.carmod.example/api/odr/reason", "0", Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("123456", "请求返回结果====退款理由列表==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====退款理由列表==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    try {
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        com.google.gson.Gson gson = gsonBuilder.create();
                        JSONObject mObj = new JSONObject(response);
                        // The anonymous TypeToken subclass keeps the ReasonBean element type,
                        // which a plain ArrayList.class would lose. The field is assigned only
                        // after fromJson returns, so an exception from getJSONArray or fromJson
                        // leaves the previous list in place.
                        ReasonBeanListX = gson.fromJson(mObj.getJSONArray("data").toString(), new TypeToken<ArrayList<ReasonBean>>() {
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

    /**
     * A centred dialog that confirms deleting orderId; it shows itself as soon as it is
     * constructed.
     */
    public class PopupWindowsDel extends PopupWindow {
        public PopupWindowsDel(Context mContext, View parent, final String orderId) {
            super(mContext);
            final View view = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();

            ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("确定删除此订单?");

            TextView tv_sure, tv_cancel;
            tv_sure = view.findViewById(R.id.tv_sure);
            tv_cancel = view.findViewById(R.id.tv_cancel);
            // The labels are set across the ids: tv_cancel shows 确定 (confirm) and performs the
            // delete, while tv_sure shows 取消 (cancel) and only closes. If either is changed, keep
            // each label with its listener on the same view.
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
                    // The popup closes before the request starts, so the progress dialog from
                    // ORDERdel is what stays on screen.
                    ORDERdel(orderId);
                }
            });
        }
    }

    /**
     * Same layout and label arrangement as PopupWindowsDel, but the confirming view calls
     * ORDERconfirmTake for orderId.
     */
    public class PopupWindowsShouHuo extends PopupWindow {
        public PopupWindowsShouHuo(Context mContext, View parent, final String orderId) {
            super(mContext);
            final View view = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.CENTER, 0, 0);
            update();

            ((TextView) view.findViewById(R.id.tv_dialog_title)).setText("您确定收到了货物?");

            TextView tv_sure, tv_cancel;
            tv_sure = view.findViewById(R.id.tv_sure);
            tv_cancel = view.findViewById(R.id.tv_cancel);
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
                    // The reload after a successful response happens inside ORDERconfirmTake, not
                    // here.
                    ORDERconfirmTake(orderId);
                }
            });
        }
    }
}
