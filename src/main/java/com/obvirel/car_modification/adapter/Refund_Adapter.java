/*
 * Lists an order's goods for a bulk refund, one selectable row per item, and opens the refund
 * screen that fits an item's status. Rows are built from two parallel lists read at the same
 * position: the item beans and the CheckBean flags. The adapter flips those flags in place and
 * then lets the owning activity recount them through AllSelect. REFUNDdetail posts an item id,
 * parses the reply with Gson and picks between the refund-detail screen and the refund-writing
 * screen. Item images load through Glide, and each row nests its own specification list.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Ac_Write_Refund_Activity;
import com.obvirel.car_modification.activity.Apply_Refund_Detail_Activity;
import com.obvirel.car_modification.activity.Bulk_Refund_List_Activity;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.OrderBean;
import com.obvirel.car_modification.bean.RefundDetailBean;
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

import java.util.List;

import org.json.JSONObject;

public class Refund_Adapter extends RecyclerView.Adapter<Refund_Adapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Kept by reference, not copied, and it sets the row count.
     */
    private List<OrderBean.ItemsBean> mGoodsListBeanList;
    /**
     * Must hold at least as many entries as mGoodsListBeanList, because onBindViewHolder indexes
     * it with the same position; a shorter list throws IndexOutOfBoundsException.
     */
    private List<CheckBean> mCheckBeanList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * AllSelect is called on this after every checkbox toggle, before the rows are redrawn.
     */
    Bulk_Refund_List_Activity mBulk_Refund_List_Activity;

    public Refund_Adapter(Context context, List<OrderBean.ItemsBean> GoodsListBeanList, List<CheckBean> CheckBeanList, Bulk_Refund_List_Activity Activity) {
        this.mContext = context;
        this.mGoodsListBeanList = GoodsListBeanList;
        this.mCheckBeanList = CheckBeanList;
        this.mBulk_Refund_List_Activity = Activity;
        mLayoutInflater = LayoutInflater.from(context);
    }

    // 加载网络图片
    private void bringGlide(String imgUrl, ImageView imageView) {
        // The default image replaces the picture when the load fails.
        RequestOptions imageOptions = new RequestOptions().error(R.drawable.default_img);
        // Loading against the application instead of mContext ties the request to the
        // application's lifecycle, so stopping the activity does not cancel it.
        Glide.with(TtApplication.getInstance()).load(imgUrl).apply(imageOptions).into(imageView);
    }

    /**
     * Asks the server for one item's refund detail and opens a screen chosen by the returned
     * status. Nothing opens when the request fails, when Tool.doHttpRequest rejects the reply, or
     * when the status matches no case.
     */
    public void REFUNDdetail(OrderBean.ItemsBean item) {
        // Both callbacks dismiss this dialog first, so it closes whether the request succeeds or
        // fails.
        ProDialog mProDialog = new ProDialog(mContext, "正在加载数据，请稍后...");
        Log.i("123456", "请求返回结果====退款详情==参数=====》》" + item.getItemId());
        // The item id is the only parameter sent, along with the headers and token built by
        // Tool.setHeaderAndtoken.
        OkhttpUtil.okHttpPost2("https://app.backend.example/api/odr/refund/detail", item.getItemId(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款详情==onFailure=====》》" + e.toString());
                // A failure shows a generic request message from resources and leaves the user on
                // the current screen.
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款详情==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    RefundDetailBean refundDetailBean = new RefundDetailBean();
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        // Registered factories are consulted before Gson's built-in ones, so enum
                        // fields in the detail are read through MyEnumAdapterFactory.
                        builder.registerTypeAdapterFactory(new MyEnumAdapterFactory()); // 注册枚举类型适配工厂

                        JSONObject object = new JSONObject(response);
                        // Only the data object is parsed; the outer wrapper matters only to the
                        // doHttpRequest check above.
                        String itemsStr = object.getJSONObject("data").toString();
                        refundDetailBean = builder.create().fromJson(itemsStr, new TypeToken<RefundDetailBean>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "setTaskData:e=== " + e.toString());
                    }
                    if (refundDetailBean != null) {
                        // Example: status 2 opens Apply_Refund_Detail_Activity carrying only the
                        // item id, status 4 opens Ac_Write_Refund_Activity carrying the parsed
                        // bean, and a status such as 6 matches no case, so nothing happens.
                        switch (refundDetailBean.getStatus()) {
                            case 0:
                            case 1:
                            case 2:
                            case 3:
                            case 5:
                                //跳转退款详情
                                Intent Intent = new Intent(mContext, Apply_Refund_Detail_Activity.class);
                                Intent.putExtra("itemId", item.getItemId());
                                mContext.startActivity(Intent);
                                break;
                            case 4:
                                Intent mIntent = new Intent();
                                mIntent.setClass(mContext, Ac_Write_Refund_Activity.class);
                                Bundle mBundle = new Bundle();
                                // putSerializable requires RefundDetailBean to be Serializable;
                                // the whole parsed bean travels in the intent.
                                mBundle.putSerializable("mRefundDetailBean", refundDetailBean);
                                mIntent.putExtras(mBundle);
                                mContext.startActivity(mIntent);
                                break;
                        }
                    }
                }
            }
        });

    }

    // Return the size of your itemsData (invoked by the layout manager)
    @Override
    public int getItemCount() {
        Log.i("123456", "mGoodsListBeanList===========================>>" + (mGoodsListBeanList == null ? 0 : mGoodsListBeanList.size()));
        // A null list counts as zero rows instead of throwing.
        return mGoodsListBeanList == null ? 0 : mGoodsListBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * The only holder type created here. Its fields are filled by the view binder during
     * ButterKnife.bind, and onBindViewHolder relies on that when it casts.
     */
    public class RechargeHolder extends ViewHolder {

        ImageView img_goods;
        TextView tv_goodsName;
        TextView tv_goodsCount;
        ImageView iv_checkImg;
        RelativeLayout Ll_checkImg;
        TextView tv_goodsPrice;
        RecyclerView Re_list;
        TextView Tv_tuikuang;
        public RechargeHolder(View view) {
            super(view);

            butterknife.ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_refund, viewGroup, false);
        // Always a RechargeHolder, which is what makes the cast in onBindViewHolder valid.
        ViewHolder viewHolder = new RechargeHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final OrderBean.ItemsBean bean = mGoodsListBeanList.get(position);
        final RechargeHolder holder = (RechargeHolder) viewHolder;
        final CheckBean mCheckBean = mCheckBeanList.get(position);
        if (Tool.isNullString(bean.getGdstitle())) {
            holder.tv_goodsName.setText("");
        } else {
            holder.tv_goodsName.setText(bean.getGdstitle());
        }

        // Concatenating with an empty string never gives null or an empty string, and a null
        // quantity becomes the text "null". Whether the blank branch can run therefore depends on
        // how Tool.isNullString treats that text. A quantity of 3 shows as x3.
        if (Tool.isNullString("" + bean.getQty())) {
            holder.tv_goodsCount.setText("");
        } else {
            holder.tv_goodsCount.setText("x" + bean.getQty());
        }

        // Same test for the price: 25.5 shows as ￥25.5, and the blank case shows ￥0 instead of an
        // empty field.
        if (Tool.isNullString("" + bean.getPrice())) {
            holder.tv_goodsPrice.setText("￥0");
        } else {
            holder.tv_goodsPrice.setText("￥" + bean.getPrice());
        }
        bringGlide(bean.getGdsImg(), holder.img_goods);

        //商品规格
        Order_Detail_Guige_Adapter CartAdapter = new Order_Detail_Guige_Adapter(mContext, bean.getSkuValue());
        RecyclerView.LayoutManager layoutManager = new MyLayoutManager();
        // Auto-measure lets the nested list take the height of its content inside the row.
        layoutManager.setAutoMeasureEnabled(true);
        holder.Re_list.setLayoutManager(layoutManager);
        holder.Re_list.setAdapter(CartAdapter);
        CartAdapter.notifyDataSetChanged();
        //选择框
        if (mCheckBean.isIschecked()) {
            holder.iv_checkImg.setBackground(mContext.getResources().getDrawable(R.drawable.chooce_click_box));
        } else {
            holder.iv_checkImg.setBackground(mContext.getResources().getDrawable(R.drawable.chooce_default_box));
        }
        // A new listener is attached on each bind and captures this bind's position. That position
        // stays current because notifyDataSetChanged rebinds every row after each toggle.
        holder.Ll_checkImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the stored flag, true to false or false to true, so the state outlives
                // this view and the next bind reads it to pick the box image.
                if (mCheckBeanList.get(position).isIschecked()) {
                    mCheckBeanList.get(position).setIschecked(false);
                } else {
                    mCheckBeanList.get(position).setIschecked(true);
                }
                mBulk_Refund_List_Activity.AllSelect();
                notifyDataSetChanged();
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void itemClick(int position);
    }
}
