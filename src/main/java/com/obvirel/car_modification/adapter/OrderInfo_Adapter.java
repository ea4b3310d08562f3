/*
 * Lists the goods in an order as RecyclerView rows that show image, title, quantity and price,
 * each row with a nested list of spec values. RecyclerView calls onCreateViewHolder to inflate
 * item_order_info into a RechargeHolder, whose fields ButterKnife fills. It then calls
 * onBindViewHolder to fill that holder from the GoodsListBean at the position. A tap on a row is
 * passed by position to the listener registered through setOnItemClickListener, if there is one.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.Order_Detail_Bean;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.MyLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class OrderInfo_Adapter extends RecyclerView.Adapter<OrderInfo_Adapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Null with the one-argument constructor, and getItemCount then treats it as an empty list.
     */
    private List<Order_Detail_Bean.GoodsListBean> mGoodsListBeanList;
    private LayoutInflater mLayoutInflater;

    public static interface OnItemClickListener {
        void itemClick(int position);
    }

    public OrderInfo_Adapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public OrderInfo_Adapter(Context context, List<Order_Detail_Bean.GoodsListBean> orderWorkTaskBeans) {
        mContext = context;
        mGoodsListBeanList = orderWorkTaskBeans;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Order_Detail_Bean.GoodsListBean goodsListBean = mGoodsListBeanList.get(position);
        RechargeHolder messageTypeDetailHolder = (RechargeHolder) holder;
        if (Tool.isNullString(goodsListBean.getTitle())) {
            messageTypeDetailHolder.tv_goodsName.setText("");
        } else {
            messageTypeDetailHolder.tv_goodsName.setText(goodsListBean.getTitle());
        }
        // Quantity is shown with an x prefix, so a quantity of 2 reads x2.
        if (Tool.isNullString(goodsListBean.getQty() + "")) {
            messageTypeDetailHolder.tv_goodsCount.setText("");
        } else {
            messageTypeDetailHolder.tv_goodsCount.setText("x" + goodsListBean.getQty());
        }
        // Price is shown after a yuan sign, so 19.9 becomes ￥19.9; the fallback text is ￥0.
        if (Tool.isNullString(goodsListBean.getPrice() + "")) {
            messageTypeDetailHolder.tv_goodsPrice.setText("￥0");
        } else {
            messageTypeDetailHolder.tv_goodsPrice.setText("￥" + goodsListBean.getPrice());
        }
        bringGlide(goodsListBean.getSkuImg(), messageTypeDetailHolder.img_goods);
        // A new spec adapter and layout manager are built on every bind, replacing whatever the
        // recycled holder's inner list showed before.
        Order_Comit_Guige_Adapter mGuigeListAdapter = new Order_Comit_Guige_Adapter(mContext, goodsListBean.getValList());
        MyLayoutManager linearLayout = new MyLayoutManager();
        // Auto-measure lets the inner RecyclerView size itself to its content inside the row.
        linearLayout.setAutoMeasureEnabled(true);
        messageTypeDetailHolder.Re_list.setLayoutManager(linearLayout);
        messageTypeDetailHolder.Re_list.setAdapter(mGuigeListAdapter);
        mGuigeListAdapter.notifyDataSetChanged();
        // The listener keeps the position as it was when bound. It is checked for null at tap
        // time, so it can be set after the rows are bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(position);
                }
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attach false, leaving attachment to RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_info, parent, false);
        RechargeHolder rechargeHolder = new RechargeHolder(v);
        return rechargeHolder;
    }

    private void bringGlide(String Headurl, ImageView user_icon) {
        // Glide is given the application context and falls back to default_img when the load
        // fails.
        RequestOptions options = new RequestOptions().error(R.drawable.default_img);
        Glide.with(TtApplication.getInstance()).load(Headurl).apply(options).into(user_icon);
    }

    @Override
    public int getItemCount() {
        return mGoodsListBeanList == null ? 0 : mGoodsListBeanList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * A bare base type, so the adapter's generic holder can be cast to RechargeHolder in
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View v) {
            super(v);
        }
    }

    public class RechargeHolder extends ViewHolder {
        ImageView img_goods;
        TextView tv_goodsName;
        TextView tv_goodsCount;
        TextView tv_goodsPrice;
        RecyclerView Re_list;
        TextView Tv_tuikuang;

        public RechargeHolder(View rechargeLayout) {
            super(rechargeLayout);
            ButterKnife.bind(this, rechargeLayout);
        }
    }
}
