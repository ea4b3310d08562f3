/*
 * Shows each Order_Item_Bean.ItemsBean of an order as one item_order_info row with image, title,
 * count, price and a nested Order_Guige_Adapter list of its getSkuValue() entries.
 * onCreateViewHolder builds a RechargeHolder whose constructor binds its views through
 * ButterKnife. onBindViewHolder fills those views and wires the Ll_goDetail area to start
 * Order_DetailActivity with the item's order id. It also shows the bottom view on every row except
 * the last. The list is kept as passed, so a caller that changes it must notify the adapter.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Order_DetailActivity;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.Order_Item_Bean;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.MyLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class Order_Item_Info_Adapter extends RecyclerView.Adapter<Order_Item_Info_Adapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<Order_Item_Bean.ItemsBean> mItemsBeanList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Without a list getItemCount returns 0, and no member here sets one later.
     */
    public Order_Item_Info_Adapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public Order_Item_Info_Adapter(Context context, List<Order_Item_Bean.ItemsBean> ItemsBeanList) {
        this.mContext = context;
        this.mItemsBeanList = ItemsBeanList;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_info, parent, false);
        RechargeHolder holder = new RechargeHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Declared final so the click listener below reads the item bound to this row.
        final Order_Item_Bean.ItemsBean childrenBeanList = mItemsBeanList.get(position);
        RechargeHolder recordHolder = (RechargeHolder) holder;
        if (Tool.isNullString(childrenBeanList.getGdstitle())){
            recordHolder.tv_goodsName.setText("");
        }else {
            recordHolder.tv_goodsName.setText(childrenBeanList.getGdstitle());
        }

        // The count is turned into text before the empty check; a count of 2 shows as x2.
        if (Tool.isNullString(""+childrenBeanList.getQty())){
            recordHolder.tv_goodsCount.setText("");
        }else {
            recordHolder.tv_goodsCount.setText("x"+childrenBeanList.getQty());
        }
        // An empty price text falls back to ￥0; otherwise ￥ is put in front, so 99 shows as ￥99.
        if (Tool.isNullString(""+childrenBeanList.getPrice())){
            recordHolder.tv_goodsPrice.setText("￥0");
        }else {
            recordHolder.tv_goodsPrice.setText("￥"+childrenBeanList.getPrice());
        }

        bringGlide(childrenBeanList.getGdsImg(), recordHolder.img_goods);

        // A fresh nested adapter and layout manager on each bind keep a recycled row from showing
        // an earlier item's rows. Auto-measure lets the nested list size itself to its content.
        Order_Guige_Adapter adapter = new Order_Guige_Adapter(mContext,childrenBeanList.getSkuValue());
        RecyclerView.LayoutManager layoutManager = new MyLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        recordHolder.Re_list.setLayoutManager(layoutManager);
        recordHolder.Re_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        recordHolder.Ll_goDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When ClickFastUtil.isFastClick() reports true, the tap is ignored and no screen
                // opens.
                if (ClickFastUtil.isFastClick()) {
                    return;
                }

                // 跳转到订单详情
                Intent intent = new Intent(mContext, Order_DetailActivity.class);
                // The order id comes from the item captured at bind time, not from a position
                // looked up on click.
                intent.putExtra("orderId", childrenBeanList.getOrderId());
                mContext.startActivity(intent);
            }
        });

        // With 3 items only position 2 hides the bottom view.
        if (position == mItemsBeanList.size() - 1) {
            //最后一项隐藏底部视图
            recordHolder.View_buttom.setVisibility(View.GONE);
        } else {
            // Setting VISIBLE explicitly is needed because a recycled holder that last showed the
            // final row would otherwise stay hidden.
            recordHolder.View_buttom.setVisibility(View.VISIBLE);
        }
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }


    public class RechargeHolder extends Order_Item_Info_Adapter.ViewHolder {

        ImageView img_goods;
        TextView tv_goodsName;
        TextView tv_goodsCount;
        TextView tv_goodsPrice;
        TextView Tv_tuikuang;
        RecyclerView Re_list;
        LinearLayout Ll_goDetail;
        View View_buttom;


        public RechargeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {

        return mItemsBeanList == null ? 0 : mItemsBeanList.size();

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 加载图片，默认显示占位图
     */
    private void bringGlide(String url, ImageView imageView) {
        // A failed load shows default_img, and using the application instance ties the request to
        // the application's lifecycle rather than a screen's.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.default_img);
        Glide.with(TtApplication.getInstance())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }
}
