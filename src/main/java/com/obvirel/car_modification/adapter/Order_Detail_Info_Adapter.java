/*
 * Renders each goods line of an order as a row with an image, title, quantity, price, a nested
 * list of SKU values and a refund label, and turns taps on that label into refund navigation. The
 * list and the order status are fixed when the adapter is constructed. Each bind fills the row,
 * builds a fresh Order_Detail_Guige_Adapter for the nested list, and chooses the label from the
 * order status together with the item's refund status. A label tap either calls REFUNDdetail,
 * which fetches the refund and routes by its returned status, or opens the refund reason screen
 * directly.
 */
package com.obvirel.car_modification.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Ac_Write_Refund_Activity;
import com.obvirel.car_modification.activity.Apply_Refund_Detail_Activity;
import com.obvirel.car_modification.activity.Apply_Refund_Reason_Activity;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.OrderBean;
import com.obvirel.car_modification.bean.RefundDetailBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.ClickFastUtil;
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

import org.json.JSONObject;

public class Order_Detail_Info_Adapter extends RecyclerView.Adapter<Order_Detail_Info_Adapter.ViewHolder> {

    /**
     * Order status from the three-argument constructor, 0 otherwise; it decides whether the refund
     * label may appear. Values 0 and 5 hide it, and 1 to 4 let the item's refund status choose its
     * text.
     */
    private int Order_stutas = 0;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Kept by reference rather than copied, and read again when the label is tapped; it is null
     * with the one-argument constructor, so getItemCount reports zero.
     */
    private List<OrderBean.ItemsBean> mGoodsListBeanList;


    public Order_Detail_Info_Adapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }


    public Order_Detail_Info_Adapter(Context context, List<OrderBean.ItemsBean> list, int order_stutas) {
        this.mContext = context;
        this.mGoodsListBeanList = list;
        this.Order_stutas = order_stutas;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    //加载网络图片
    private void bringGlide(String url, ImageView imgView) {

        // Glide shows the error drawable in place of the image whenever the load of url fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.default_img);
        // Loading through the application instance ties the request to the application's lifecycle
        // instead of the hosting screen's.
        Glide.with(TtApplication.getInstance()).load(url).apply(options).into(imgView);
    }

    //退款详情
    public void REFUNDdetail(final OrderBean.ItemsBean bean) {
        // Posts the item's refund id, parses the returned refund record and opens a screen chosen
        // by its status; both the failure and the response callback dismiss this dialog.
        final ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");

        Log.i("123456", "请求返回结果====退款详情==参数==getRefundId===》》" + bean.getRefundId());
        // The body is the bare refund id, sent with the headers built by Tool.setHeaderAndtoken.
        OkhttpUtil.okHttpPost2("https://app.carshop.example/api/odr/refund/detail", bean.getRefundId(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                //获取数据失败
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款详情==onFailure=====》》" + e.toString());

                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            @SuppressLint("WrongConstant")
            public void onResponse(String response) {
                mProDialog.dismiss();

                Log.i("123456", "请求返回结果====退款详情==onResponse=====》》" + response);
                // Parsing and navigation happen only when Tool.doHttpRequest accepts the raw
                // reply; otherwise nothing further happens here once the dialog is closed.
                if (Tool.doHttpRequest(response)) {
                    // Because parsing starts from a new instance, a parse failure leaves this
                    // empty bean rather than null, so the null check passes and the switch still
                    // runs on its default status.
                    RefundDetailBean mRefundDetailBean = new RefundDetailBean();
                    try {
                        GsonBuilder mJsonBuilder = new GsonBuilder();
                        mJsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        // Only the reply's data object is parsed, with MyEnumAdapterFactory
                        // registered first; a reply whose data is missing or not an object throws
                        // into the catch below.
                        mRefundDetailBean = mJsonBuilder.create().fromJson(new JSONObject(response).getJSONObject("data").toString(), new TypeToken<RefundDetailBean>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "setTaskData:e=== " + e.toString());
                    }
                    if (mRefundDetailBean != null) {
                        // Statuses 0, 1, 2, 3 and 5 open Apply_Refund_Detail_Activity with the
                        // refund id under itemId. Status 4 opens Ac_Write_Refund_Activity carrying
                        // the whole parsed bean, and any other status starts nothing. For example,
                        // data with status 4 leads to the write screen, and status 2 leads to the
                        // detail screen.
                        switch (mRefundDetailBean.getStatus()) {
                            case 0:
                                Intent intent0 = new Intent(mContext, Apply_Refund_Detail_Activity.class);
                                intent0.putExtra("itemId", bean.getRefundId());
                                mContext.startActivity(intent0);
                                break;
                            case 1:
                                Intent intent1 = new Intent(mContext, Apply_Refund_Detail_Activity.class);
                                intent1.putExtra("itemId", bean.getRefundId());
                                mContext.startActivity(intent1);
                                break;
                            case 2:
                                Intent intent2 = new Intent(mContext, Apply_Refund_Detail_Activity.class);
                                intent2.putExtra("itemId", bean.getRefundId());
                                mContext.startActivity(intent2);
                                break;
                            case 3:
                                Intent intent3 = new Intent(mContext, Apply_Refund_Detail_Activity.class);
                                intent3.putExtra("itemId", bean.getRefundId());
                                mContext.startActivity(intent3);
                                break;
                            case 4:
                                Intent refundIntent = new Intent();
                                refundIntent.setClass(mContext, Ac_Write_Refund_Activity.class);
                                Bundle myBundle = new Bundle();
                                // The write screen gets the parsed record itself as a Serializable
                                // extra, not only its id.
                                myBundle.putSerializable("mRefundDetailBean", mRefundDetailBean);
                                refundIntent.putExtras(myBundle);
                                mContext.startActivity(refundIntent);
                                break;
                            case 5:
                                Intent intent5 = new Intent(mContext, Apply_Refund_Detail_Activity.class);
                                intent5.putExtra("itemId", bean.getRefundId());
                                mContext.startActivity(intent5);
                                break;
                        }
                    }

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        if (mGoodsListBeanList == null) {
            return 0;
        }
        return mGoodsListBeanList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The item is read once here and captured by the click listener below, so a label tap acts
        // on the item bound at this position.
        final OrderBean.ItemsBean bean = mGoodsListBeanList.get(position);
        RechargeHolder viewHold = (RechargeHolder) holder;

        // Tool.isNullString decides emptiness, and setting empty text stops a recycled row from
        // keeping the previous item's title.
        if (Tool.isNullString(bean.getGdstitle())) {
            viewHold.tv_goodsName.setText("");
        } else {
            viewHold.tv_goodsName.setText(bean.getGdstitle());
        }

        // The quantity is tested in its string form; when shown, it gets an x in front, so a
        // quantity of 2 reads x2.
        if (Tool.isNullString(bean.getQty() + "")) {
            viewHold.tv_goodsCount.setText("");
        } else {
            viewHold.tv_goodsCount.setText("x" + bean.getQty());
        }

        if (Tool.isNullString(bean.getPrice() + "")) {
            viewHold.tv_goodsPrice.setText("\uffe50");
        } else {
            viewHold.tv_goodsPrice.setText("\uffe5" + bean.getPrice());
        }

        bringGlide(bean.getGdsImg(), viewHold.img_goods);
        // Each bind builds a new nested adapter and layout manager from this item's skuValue list,
        // so a recycled row never shows another item's SKU values; auto-measure lets the nested
        // list size itself to its rows.
        Order_Detail_Guige_Adapter Guige_child_Adapter = new Order_Detail_Guige_Adapter(mContext, bean.getSkuValue());
        MyLayoutManager guigeManager = new MyLayoutManager();
        guigeManager.setAutoMeasureEnabled(true);
        viewHold.Re_list.setLayoutManager(guigeManager);
        viewHold.Re_list.setAdapter(Guige_child_Adapter);
        Guige_child_Adapter.notifyDataSetChanged();

        // Order statuses 1 to 4 share one mapping in which refund statuses 0 to 3 each make the
        // label visible with their own text. Refund statuses outside 0 to 3, and order statuses
        // outside 0 to 5, leave the label's visibility and text as the last bound item set them.
        switch (Order_stutas) {
            case 0:
                viewHold.Tv_tuikuang.setVisibility(View.GONE);
                break;
            case 1:
                switch (bean.getRefundStatus()) {
                    case 0://退款中
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款中");
                        break;
                    case 1://退款完成
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款完成");
                        break;
                    case 2://退款失败
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款失败");
                        break;

                    case 3://退款
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款");
                        break;

                }
                break;
            case 2:
                switch (bean.getRefundStatus()) {
                    case 0://退款中
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款中");
                        break;
                    case 1://退款完成
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款完成");
                        break;
                    case 2://退款失败
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款失败");
                        break;
                    case 3://退款
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款");
                        break;

                }
                break;
            case 3:
                switch (bean.getRefundStatus()) {
                    case 0://退款中
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款中");
                        break;
                    case 1://退款完成
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款完成");
                        break;
                    case 2://退款失败
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款失败");
                        break;
                    case 3://退款
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款");
                        break;

                }
                break;
            case 4:
                switch (bean.getRefundStatus()) {
                    case 0://退款中
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款中");
                        break;
                    case 1://退款完成
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款完成");
                        break;
                    case 2://退款失败
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款失败");
                        break;
                    case 3://退款
                        viewHold.Tv_tuikuang.setVisibility(View.VISIBLE);
                        viewHold.Tv_tuikuang.setText("退款");
                        break;
                }
                break;
            case 5:
                viewHold.Tv_tuikuang.setVisibility(View.GONE);
                break;
        }
        // Each bind replaces the previous listener; the listener is attached even when the label
        // is gone, and a gone view receives no taps.
        viewHold.Tv_tuikuang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps for which ClickFastUtil.isFastClick returns true are ignored before any
                // request or screen is started.
                if (ClickFastUtil.isFastClick()) {
                    return;
                }

                // The action depends only on the refund status and not on the order status: 0 to 2
                // look up the existing refund through REFUNDdetail, 3 opens the refund reason
                // screen, and any other value does nothing.
                switch (bean.getRefundStatus()) {
                    case 0://退款中
                    case 1://退款完成
                    case 2://退款失败
                        REFUNDdetail(bean);
                        break;
                    case 3://退款
                        // The reason screen gets a one-element list holding this row's item, with
                        // type "0"; since position was captured at bind time, this matches bean as
                        // long as the list has not changed since.
                        ArrayList<OrderBean.ItemsBean> listobj = new ArrayList<>();
                        listobj.add(mGoodsListBeanList.get(position));
                        Intent intent = new Intent();
                        intent.setClass(mContext, Apply_Refund_Reason_Activity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("listobj", listobj);
                        mContext.startActivity(intent);
                        break;
                }

            }
        });


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row is inflated from item_order_info into a RechargeHolder, and the cast in
        // onBindViewHolder relies on that.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_info, parent, false);
        return new RechargeHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public class RechargeHolder extends ViewHolder {
        ImageView img_goods;

        TextView tv_goodsName;

        TextView tv_goodsCount;

        TextView tv_goodsPrice;

        RecyclerView Re_list;

        TextView Tv_tuikuang;


        public RechargeHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind looks up the ViewBinder generated for this holder class and assigns
            // all six view fields, failing if any id is missing from the row.
            butterknife.ButterKnife.bind(this, itemView);
        }


    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }
}
