/*
 * Lists a user's orders: each row shows the order id, a status label, the item count, the total
 * price and a nested vertical RecyclerView of the order's items, with action buttons picked by the
 * order's numeric status. The buttons open one of three popups: a cancel sheet with a reason
 * choice, a delete confirmation or a receipt confirmation. These call ORDERcancel, ORDERdel or
 * ORDERconfirmTake in turn. Each request runs under a progress dialog; when Tool.doHttpRequest
 * accepts the reply, it resets the owning fragment to page 1 and reloads via getORDERLIST("1"),
 * otherwise it toasts the server's message. The reason list and curIndex are shared state: the
 * cancel click sets curIndex just before the sheet opens, and the sheet reads both.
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
import android.view.animation.Animation;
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
import com.obvirel.car_modification.fragment.Ready_for_shipmentFragment;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的全部消费记录的列表适配器
 */
public class Ready_for_shipmentRecoderListAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * Rows are read from this list by position. The adapter does not copy it, so callers must call
     * notifyDataSetChanged after changing it.
     */
    private List<Order_Item_Bean> mOrder_Item_BeanList;
    private String statusCode;
    private LayoutInflater mLayoutInflater;
    private Ready_for_shipmentFragment nReady_for_shipmentFragment;
    /**
     * One checked flag per cancel reason, kept in the same order as ReasonBeanListX. The cancel
     * sheet rebuilds it each time it opens, and its submit button reads it.
     */
    List<CheckBean> mCheckBeanListOrder = new ArrayList<>();
    /**
     * Reasons offered in the cancel sheet. The constructor sets it and REFUNDREASONLIST may
     * replace it with a newly parsed list.
     */
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();
    /**
     * Holds the reason list of the cancel sheet that was opened most recently.
     */
    RecyclerView recyclerViewList;
    /**
     * Row whose cancel button was tapped last. The cancel sheet's submit uses it to pick the order
     * to cancel.
     */
    private int curIndex = 0; //当前对象的下标

    public Ready_for_shipmentRecoderListAdapter(Activity mContext, List<Order_Item_Bean> mOrder_Item_BeanList, String statusCode, Ready_for_shipmentFragment mReady_for_shipmentFragment,List<ReasonBean> ReasonBeanListX) {
        this.mContext = mContext;
        this.mOrder_Item_BeanList = mOrder_Item_BeanList;
        this.statusCode = statusCode;
        this.nReady_for_shipmentFragment = mReady_for_shipmentFragment;
        this.ReasonBeanListX = ReasonBeanListX;
        // The inflater is created once here and reused for every row.
        mLayoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return (mOrder_Item_BeanList == null) ? 0 : mOrder_Item_BeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mOrder_Item_BeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change whenever the list is reloaded or reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter's default view type is 0 for every position, so all rows share one layout.
        int type = getItemViewType(position);
        // A new row is inflated on every call, and convertView is passed but not used. So each
        // visible row gets fresh views with the layout's default visibilities.
        ViewHolder holder = onCreateViewHolder(convertView, parent, type);
        onBindViewHolder(holder, type, position);
        return holder.itemView;
    }


    /**
     * Inflates item_order with attachToRoot false, so the list view adds the row itself, and wraps
     * it in a RechargeListHolder.
     */
    private ViewHolder onCreateViewHolder(View convertView, ViewGroup parent, int viewType) {
        // create ViewHolder
        View view = null;
        RechargeListHolder   holder = null;
        view = mLayoutInflater.inflate(R.layout.item_order, parent, false);
        holder = new RechargeListHolder(view);
        // Stores the holder as the view's tag, so the holder can be found again from the row view.
        view.setTag(holder);
        return holder;

    }

    /**
     * The holder's constructor runs ButterKnife.bind, which uses the generated $$ViewBinder to
     * fill these fields from the row, so each one is non-null after construction.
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

        public RechargeListHolder(View itemView) {
            super(itemView);
            butterknife.ButterKnife.bind(this, itemView);
        }
    }


    /**
     * 0：待付款；
     * 1：待发货；
     * 2：已发货;
     * 3：已收货；
     * 4：已完成；
     * 5：已关闭
     *
     * @param holder
     * @param viewType
     * @param position
     */
    private void onBindViewHolder(final ViewHolder holder, int viewType, final int position) {
        // The bean and position are final because the click listeners below capture them. Each
        // listener acts on the order this row showed when it was bound.
        final Order_Item_Bean bean = mOrder_Item_BeanList.get(position);
        RechargeListHolder   rechargeListHolder = (RechargeListHolder) holder;
        // A blank order id hides its label entirely instead of showing an empty line.
        if (Tool.isNullString(bean.getOrderId())) {
            rechargeListHolder.Tv_orderId.setVisibility(View.GONE);
        } else {
            rechargeListHolder.Tv_orderId.setVisibility(View.VISIBLE);
            rechargeListHolder.Tv_orderId.setText(bean.getOrderId());
        }
        // The status is turned into text so it can match the string cases. A status outside 0 to 5
        // matches no case, so the status label and buttons keep their layout defaults.
        switch (bean.getStatus()+""){
            // Unpaid orders show pay, change address and cancel. Tv_tixing and Tv_querenshouhuo
            // are not touched in this case, so they keep the layout's visibility.
            case "0":
                rechargeListHolder.Tv_orderstatus.setText("待付款");
                rechargeListHolder.Tv_delete.setVisibility(View.GONE);
                rechargeListHolder.Tv_goPay.setVisibility(View.VISIBLE);
                rechargeListHolder.Tv_updateaddress.setVisibility(View.VISIBLE);
                rechargeListHolder.Tv_cancleorder.setVisibility(View.VISIBLE);
                rechargeListHolder.Tv_addCart.setVisibility(View.GONE);//Gone不占控件
                break;
            case "1":
                rechargeListHolder.Tv_orderstatus.setText("待发货");
                rechargeListHolder.Tv_delete.setVisibility(View.GONE);
                rechargeListHolder.Tv_goPay.setVisibility(View.GONE);
                rechargeListHolder.Tv_updateaddress.setVisibility(View.VISIBLE);
                rechargeListHolder.Tv_cancleorder.setVisibility(View.GONE);
                rechargeListHolder.Tv_tixing.setVisibility(View.GONE);
                rechargeListHolder.Tv_addCart.setVisibility(View.GONE);//Gone不占控件
                break;
            // Only a shipped order shows the confirm-receipt button; no other case sets
            // Tv_querenshouhuo to VISIBLE.
            case "2":
                rechargeListHolder.Tv_orderstatus.setText("已发货");
                rechargeListHolder.Tv_delete.setVisibility(View.GONE);
                rechargeListHolder.Tv_goPay.setVisibility(View.GONE);
                rechargeListHolder.Tv_updateaddress.setVisibility(View.GONE);
                rechargeListHolder.Tv_cancleorder.setVisibility(View.GONE);
                rechargeListHolder.Tv_addCart.setVisibility(View.GONE);//Gone不占控件
                rechargeListHolder.Tv_tixing.setVisibility(View.GONE);
                rechargeListHolder.Tv_querenshouhuo.setVisibility(View.VISIBLE);
                break;
            case "3":
                rechargeListHolder.Tv_orderstatus.setText("已收货");
                rechargeListHolder.Tv_delete.setVisibility(View.GONE);
                rechargeListHolder.Tv_goPay.setVisibility(View.GONE);
                rechargeListHolder.Tv_updateaddress.setVisibility(View.GONE);
                rechargeListHolder.Tv_cancleorder.setVisibility(View.GONE);
                rechargeListHolder.Tv_addCart.setVisibility(View.GONE);//Gone不占控件
                rechargeListHolder.Tv_tixing.setVisibility(View.GONE);
                break;
            // Completed (4) and closed (5) orders get the same buttons: delete and add to cart.
            case "4":
                rechargeListHolder.Tv_orderstatus.setText("已完成");
                rechargeListHolder.Tv_delete.setVisibility(View.VISIBLE);
                rechargeListHolder.Tv_goPay.setVisibility(View.GONE);
                rechargeListHolder.Tv_updateaddress.setVisibility(View.GONE);
                rechargeListHolder.Tv_cancleorder.setVisibility(View.GONE);
                rechargeListHolder.Tv_addCart.setVisibility(View.VISIBLE);//Gone不占控件
                rechargeListHolder.Tv_tixing.setVisibility(View.GONE);
                break;
            case "5":
                rechargeListHolder.Tv_orderstatus.setText("已关闭");
                rechargeListHolder.Tv_delete.setVisibility(View.VISIBLE);
                rechargeListHolder.Tv_goPay.setVisibility(View.GONE);
                rechargeListHolder.Tv_updateaddress.setVisibility(View.GONE);
                rechargeListHolder.Tv_cancleorder.setVisibility(View.GONE);
                rechargeListHolder.Tv_addCart.setVisibility(View.VISIBLE);//Gone不占控件
                rechargeListHolder.Tv_tixing.setVisibility(View.GONE);
                break;
        }
        // Example: a total quantity of 3 shows as 共3件. The price is appended as returned, after
        // the ￥ sign.
        rechargeListHolder.Tv_orderCount.setText("共"+bean.getTotalQty()+"件");
        rechargeListHolder.Tv_orderPrice.setText("￥"+bean.getTotalPirce());

        // A new layout manager and a new Order_Item_Info_Adapter are created on every bind,
        // because a RecyclerView cannot share one layout manager between rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rechargeListHolder.ReList.setLayoutManager(layoutManager);
        Order_Item_Info_Adapter mLivingAdapter = new Order_Item_Info_Adapter(mContext,bean.getItems());
        rechargeListHolder.ReList.setAdapter(mLivingAdapter);

        // Listeners are set on every bind whatever the status, but only buttons that the status
        // made visible can be tapped.
        rechargeListHolder.Tv_updateaddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //收货地址修改
                Intent  intent  = new Intent(mContext, Addrss_XiuGai.class);
                // The address screen receives the order id under the "orderId" extra.
                intent.putExtra("orderId",bean.getOrderId());
                mContext.startActivity(intent);
            }
        });

        rechargeListHolder.Tv_cancleorder.setOnClickListener(new View.OnClickListener() {//待付款状态下可点击
            @Override
            public void onClick(View view) {
                // curIndex must be set before the sheet opens, because its submit button uses
                // curIndex to pick the order to cancel.
                curIndex = position;
                // Creating the popup is enough, since its constructor shows it. The reference is
                // not kept anywhere.
                PopupWindows popupWindows =  new PopupWindows(mContext, rechargeListHolder.Tv_cancleorder);
            }
        });
       rechargeListHolder.Tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //删除订单
                curIndex = position;
                // The order id is passed straight to the dialog, so the delete does not depend on
                // curIndex. Any visible row view would do as the anchor, because only its window
                // is used.
                new PopupWindowsDel(mContext, rechargeListHolder.Tv_cancleorder,bean.getOrderId());
            }
       });

        rechargeListHolder.Tv_querenshouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {  //确认收货
                // The row's order id is passed through as the request body for confirming receipt.
                PopupWindowsShouHuo mPopupWindowsShouHuo =new PopupWindowsShouHuo(mContext, rechargeListHolder.Tv_querenshouhuo,bean.getOrderId());
            }
        });


    }


    //订单取消
    public void ORDERcancel(String orderId,String reasonId) {
        // The progress dialog is dismissed in both callbacks, so it closes on a network failure as
        // well as on a reply.
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        org.json.JSONObject jsonObject = new org.json.JSONObject();
        // If a put fails, the exception is only printed and the request is still sent with
        // whatever fields went in.
        try {
            jsonObject.put("orderId", orderId);
            jsonObject.put("reasonId", reasonId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "====取消订单==参数=====》》" + jsonObject.toString());
        // The body is a JSON object. Example: orderId "A1" with reasonId "2" posts
        // {"orderId":"A1","reasonId":"2"}.
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/odr/cancel", jsonObject.toString(), Tool.setHeaderAndtoken() , new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====取消订单==onResponse=====》》" + response);
                // Tool.doHttpRequest decides success. Otherwise the text from
                // Tool.doHttpRequestResult is toasted and the list is not refreshed.
                if(Tool.doHttpRequest(response)){
                    // The page counter is reset before the reload, so the fragment fetches from
                    // the first page again and the changed order shows its new state.
                    nReady_for_shipmentFragment.curpageNo = 1;
                    nReady_for_shipmentFragment.getORDERLIST("1");
                }else{
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    //确认收货
    public void ORDERconfirmTake(String bodz) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        // Unlike ORDERcancel, the body is sent exactly as given. PopupWindowsShouHuo passes the
        // bare order id.
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/odr/confirmTake", bodz, Tool.setHeaderAndtoken() , new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====确认收货==onResponse=====》》" + response);
                if(Tool.doHttpRequest(response)){
                    nReady_for_shipmentFragment.curpageNo = 1;
                    nReady_for_shipmentFragment.getORDERLIST("1");
                }else{
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }



    //订单删除
    public void ORDERdel(String bodz) {
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        mProDialog.show();
        Log.i("123456", "====订单删除==参数=====》》" + bodz);
        // The body is sent as given; PopupWindowsDel passes the row's order id.
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/odr/del", bodz, Tool.setHeaderAndtoken() , new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onFailure=====》》" + e.toString());
            }
            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单删除==onResponse=====》》" + response);
                if(Tool.doHttpRequest(response)){
                    nReady_for_shipmentFragment.curpageNo = 1;
                    nReady_for_shipmentFragment.getORDERLIST("1");
                }else{
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    //退款理由列表
    public void REFUNDREASONLIST() {
        // Posts the literal body "0" with no progress dialog, so this fetch runs without blocking
        // the screen.
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/odr/reason", "0", Tool.setHeaderAndtoken() , new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("123456", "请求返回结果====退款理由列表==onFailure=====》》" + e.toString());
            }
            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====退款理由列表==onResponse=====》》" + response);
                if(Tool.doHttpRequest(response)){
                    try {
                        // MyEnumAdapterFactory is registered so Gson uses it for the fields of
                        // ReasonBean while parsing.
                        GsonBuilder gsonBuilder = new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson gson = gsonBuilder.create();
                        JSONObject jsonObject_store = new JSONObject(response);
                        // Only the "data" array of the reply is parsed. A reply without it throws
                        // and is caught below.
                        String articleArray = jsonObject_store.getJSONArray("data").toString();
                        // Replaces the field with a new list. The list passed to the constructor
                        // is left unchanged, and the next cancel sheet builds its options from
                        // this new list.
                        ReasonBeanListX = gson.fromJson(articleArray, new TypeToken<ArrayList<ReasonBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                    // The result of this check is not used here.
                    Tool.isNullList(ReasonBeanListX);
                }else{
                    Tool.toastShow(mContext, Tool.doHttpRequestResult(response));
                }
            }
        });
    }


    public class PopupWindowsDel extends PopupWindow {
        /**
         * bodz is the order id to delete. The dialog shows itself from the constructor.
         */
        public PopupWindowsDel(final Context mContext, View view,final String bodz) {
            super(mContext);
            // Reuses the generic confirm layout and only changes its title and button texts below.
            View contentView = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins);  //引用动画
            contentView.startAnimation(animation);   //给inflate设置动画
            // A full-screen window with a background drawable, focusable and outside-touchable, so
            // it takes key input such as back and receives touches outside its content.
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(contentView);
            // With CENTER gravity and zero offsets the dialog is centred in the anchor's window,
            // wherever the anchor sits.
            showAtLocation(view, Gravity.CENTER, 0, 0);
            update();
            TextView tv_dialog_title = (TextView) contentView.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("确定删除此订单?");

            TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
            TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
            // The texts are swapped relative to the ids: tv_cancel shows 确定 and runs the action,
            // tv_sure shows 取消 and only closes.
            tv_cancel.setText("确定");
            tv_sure.setText("取消");
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // Dismisses first and then starts the request, so the dialog is gone before
                    // the progress dialog appears.
                    ORDERdel(bodz);
                }
            });
        }
    }



    /**
     * Same dialog as PopupWindowsDel, but the confirm button calls ORDERconfirmTake with the order
     * id.
     */
    public class PopupWindowsShouHuo extends PopupWindow {
        public PopupWindowsShouHuo(final Context mContext, View view,final String bodz) {
            super(mContext);
            View contentView = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins);  //引用动画
            contentView.startAnimation(animation);   //给inflate设置动画
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(contentView);
            showAtLocation(view, Gravity.CENTER, 0, 0);
            update();
            TextView tv_dialog_title = (TextView) contentView.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("您确定收到了货物?");

            TextView tv_sure = (TextView) contentView.findViewById(R.id.tv_sure);
            TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
            // As in the delete dialog, tv_cancel is the confirm button and tv_sure only closes.
            tv_cancel.setText("确定");
            tv_sure.setText("取消");
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    ORDERconfirmTake(bodz);
                }
            });
        }
    }



    /**
     * Bottom sheet for choosing a cancel reason. It depends on curIndex having been set to the row
     * before it is built.
     */
    public class PopupWindows extends PopupWindow {
        public PopupWindows(final Context mContext, View view) {
            super(mContext);
            View contentView = View.inflate(mContext, R.layout.item_popupwindow_cancelorder, null);
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins);  //引用动画
            contentView.startAnimation(animation);   //给inflate设置动画
            LinearLayout ll_popup = (LinearLayout) contentView.findViewById(R.id.ll_popup);
            // The inner panel ll_popup gets its own slide-in animation on top of the fade used for
            // the whole content.
            Animation animation2 = AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2);  //引用动画
            ll_popup.startAnimation(animation2);   //给inflate设置动画
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(contentView);
            // BOTTOM gravity places the sheet at the bottom of the anchor's window.
            showAtLocation(view, Gravity.BOTTOM, 0, 0);
            update();
            RelativeLayout Img_dismiss = (RelativeLayout) contentView.findViewById(R.id.Img_dismiss);
            Button submit_tv = (Button) contentView.findViewById(R.id.submit_tv);

            // The field is overwritten by each new sheet, so it always holds the list of the most
            // recent one.
            recyclerViewList = (RecyclerView) contentView.findViewById(R.id.Re_list);

            // Flags are rebuilt from scratch each time, so a choice made in an earlier sheet does
            // not carry over.
            mCheckBeanListOrder.clear();
            // If there are no reasons, no flags are created, no adapter is set, and submit only
            // closes the sheet.
            if (!Tool.isNullList(ReasonBeanListX)) {
                for (int i = 0; i < ReasonBeanListX.size(); i++) {
                    CheckBean ZoneIds_cityX = new CheckBean();
                    ZoneIds_cityX.setIschecked(false);
                    mCheckBeanListOrder.add(ZoneIds_cityX);
                }
                // The first reason starts selected. Example: reasons [A, B, C] start as flags
                // [true, false, false].
                mCheckBeanListOrder.get(0).setIschecked(true);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerViewList.setLayoutManager(mLayoutManager);
                // The adapter gets the same flag list that submit reads, so flags stay matched to
                // reasons by index.
                ReasonAdapter reasonAdapter = new ReasonAdapter(mContext, ReasonBeanListX, mCheckBeanListOrder);
                recyclerViewList.setAdapter(reasonAdapter);
            }

            submit_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every checked index triggers one cancel request with that index's reason.
                    // Example: flags [false, true, false] cancel the order at curIndex with reason
                    // B.
                    for (int i = 0; i < mCheckBeanListOrder.size(); i++) {
                        if (mCheckBeanListOrder.get(i).isIschecked()) {
                            ORDERcancel(mOrder_Item_BeanList.get(curIndex).getOrderId(), ReasonBeanListX.get(i).getReasonId());
                        }
                    }
                    // The sheet closes after the loop, whether or not any request was sent.
                    dismiss();
                }
            });

            // The Img_dismiss area closes the sheet without cancelling anything.
            Img_dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

        }
    }


    /**
     * Plain holder that keeps the row view, so getView can return holder.itemView after binding.
     */
    public class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
