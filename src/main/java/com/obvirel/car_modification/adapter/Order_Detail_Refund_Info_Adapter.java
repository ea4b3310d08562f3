/*
 * Shows each OrderBean.ItemsBean of a list as one item_order_info row: product image, title,
 * count, price and a nested list of the item's getSkuValue() entries. onCreateViewHolder inflates
 * the row into a RechargeHolder, whose constructor binds its views through ButterKnife, and
 * onBindViewHolder fills them from the item at that position. Row clicks go to an optional
 * OnItemClickListener registered through setOnItemClickListener. The list is kept as passed rather
 * than copied, so a caller that changes it must notify the adapter itself.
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
import com.obvirel.car_modification.bean.OrderBean;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.MyLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class Order_Detail_Refund_Info_Adapter extends RecyclerView.Adapter<Order_Detail_Refund_Info_Adapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<OrderBean.ItemsBean> mGoodsListBeanList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Leaves the list null, so getItemCount reports 0, and no member of this class sets a list
     * later.
     */
    public Order_Detail_Refund_Info_Adapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }

    public Order_Detail_Refund_Info_Adapter(Context context, List<OrderBean.ItemsBean> goodsListBeanList) {
        this.mContext = context;
        this.mGoodsListBeanList = goodsListBeanList;
        this.mLayoutInflater = LayoutInflater.from(mContext);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while the
        // parent's layout params still size it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_info, parent, false);
        RechargeHolder holder = new RechargeHolder(v);
        return holder;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        OrderBean.ItemsBean childrenBeanList = mGoodsListBeanList.get(position);
        // The cast holds because onCreateViewHolder only ever creates RechargeHolder instances.
        RechargeHolder recordHolder = (RechargeHolder) holder;
        if (Tool.isNullString(childrenBeanList.getGdstitle())) {
            recordHolder.tv_goodsName.setText("");
        } else {
            recordHolder.tv_goodsName.setText(childrenBeanList.getGdstitle());
        }

        // The count is joined to an empty string so it is checked as text; a count of 3 shows as
        // x3.
        if (Tool.isNullString("" + childrenBeanList.getQty())) {
            recordHolder.tv_goodsCount.setText("");
        } else {
            recordHolder.tv_goodsCount.setText("x" + childrenBeanList.getQty());
        }
        // An empty price text falls back to ￥0; otherwise a price of 25.5 shows as ￥25.5.
        if (Tool.isNullString("" + childrenBeanList.getPrice())) {
            recordHolder.tv_goodsPrice.setText("￥0");
        } else {
            recordHolder.tv_goodsPrice.setText("￥" + childrenBeanList.getPrice());
        }

        bringGlide(childrenBeanList.getGdsImg(), recordHolder.img_goods);

        // A new nested adapter and layout manager are made on every bind, so a recycled holder
        // does not keep the previous item's rows; auto-measure lets the nested list take the
        // height of its content inside the row.
        Order_Detail_Guige_Adapter adapter = new Order_Detail_Guige_Adapter(mContext, childrenBeanList.getSkuValue());
        RecyclerView.LayoutManager layoutManager = new MyLayoutManager();
        layoutManager.setAutoMeasureEnabled(true);
        recordHolder.Re_list.setLayoutManager(layoutManager);
        recordHolder.Re_list.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The Tv_tuikuang view is hidden on every row this adapter binds.
        recordHolder.Tv_tuikuang.setVisibility(View.GONE);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the position at click time rather than using the bound position gives
                // the row's current place after inserts or removals. NO_POSITION means the row has
                // left the data set, so that click is dropped, as is any click when no listener is
                // set.
                int adapterPosition = holder.getAdapterPosition();
                if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    mOnItemClickListener.itemClick(adapterPosition);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }


    public class RechargeHolder extends Order_Detail_Refund_Info_Adapter.ViewHolder {

        ImageView img_goods;
        TextView tv_goodsName;
        TextView tv_goodsCount;
        TextView tv_goodsPrice;
        RecyclerView Re_list;
        TextView Tv_tuikuang;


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

        return mGoodsListBeanList == null ? 0 : mGoodsListBeanList.size();

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * 加载图片，默认显示占位图
     */
    private void bringGlide(String url, ImageView imageView) {
        // A failed load shows default_img. The request is tied to the application instance, so it
        // follows the application's lifecycle rather than a screen's.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.default_img);
        Glide.with(TtApplication.getInstance())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }
}
