/*
 * Shows the goods of a refund order as RecyclerView rows, one Order_Refund_Item_Bean per row.
 * onCreateViewHolder inflates item_order_info into a RechargeHolder, whose fields ButterKnife
 * fills by id. onBindViewHolder then writes the title, quantity, price and image, gives each row a
 * fresh nested adapter over the bean's sku values, and wires the row to open Order_DetailActivity.
 * The list passed to the constructor is kept by reference rather than copied, so a caller that
 * changes it must notify the adapter afterwards.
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
import com.obvirel.car_modification.bean.Order_Refund_Item_Bean;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.MyLayoutManager;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class Order_Refund_Item_Info_Adapter extends RecyclerView.Adapter<Order_Refund_Item_Info_Adapter.ViewHolder> {

    private Context mContext;

    private LayoutInflater mLayoutInflater;
    private List<Order_Refund_Item_Bean> mItemsBeanList;
    private OnItemClickListener mOnItemClickListener;

    /**
     * With this constructor the list stays null and getItemCount returns 0, so onBindViewHolder is
     * never reached.
     */
    public Order_Refund_Item_Info_Adapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public Order_Refund_Item_Info_Adapter(Context context, List<Order_Refund_Item_Bean> itemsBeanList) {
        mContext = context;
        mItemsBeanList = itemsBeanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Glide is bound to the application instance rather than mContext, so the request follows the
     * app's lifetime and not a screen's; default_img is shown if loading fails.
     */
    private void bringGlide(String url, ImageView img_file) {
        RequestOptions myOptions = new RequestOptions()
                .error(R.drawable.default_img);
        Glide.with(TtApplication.getInstance()).load(url)
                .apply(myOptions)
                .into(img_file);
    }

    @Override
    public int getItemCount() {
        return mItemsBeanList == null ? 0 : mItemsBeanList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final Order_Refund_Item_Bean bean = mItemsBeanList.get(position);
        // The cast holds because onCreateViewHolder only ever creates RechargeHolder instances.
        final RechargeHolder rechargeHolder = (RechargeHolder) holder;

        if (Tool.isNullString(bean.getGdstitle())) {
            rechargeHolder.tv_goodsName.setText("");
        } else {
            rechargeHolder.tv_goodsName.setText(bean.getGdstitle());
        }
        // The quantity is joined with "" before the check, so the check sees its string form;
        // otherwise a quantity of 3 is shown as "x3".
        if (Tool.isNullString(bean.getQty() + "")) {
            rechargeHolder.tv_goodsCount.setText("");
        } else {
            rechargeHolder.tv_goodsCount.setText("x" + bean.getQty());
        }
        // The price follows the ￥ sign, so a price of 12.5 renders as "￥12.5", and the fallback
        // branch shows "￥0".
        if (Tool.isNullString(bean.getPrice() + "")) {
            rechargeHolder.tv_goodsPrice.setText("￥" + "0");
        } else {
            rechargeHolder.tv_goodsPrice.setText("￥" + bean.getPrice());
        }
        bringGlide(bean.getGdsImg(), rechargeHolder.img_goods);






        // A new nested adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous bean's sku values; auto-measure lets Re_list size itself to its
        // content inside the row.
        Order_Refund_Guige_Adapter orderGuigeAdapter = new Order_Refund_Guige_Adapter(mContext, bean.getSkuValue());
        MyLayoutManager mLayoutManager = new MyLayoutManager();
        mLayoutManager.setAutoMeasureEnabled(true);
        rechargeHolder.Re_list.setLayoutManager(mLayoutManager);
        rechargeHolder.Re_list.setAdapter(orderGuigeAdapter);
        orderGuigeAdapter.notifyDataSetChanged();







        // The listener captures this position's bean and is replaced on every bind, so a recycled
        // row opens the order of the bean it now shows.
        rechargeHolder.Ll_goDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When isFastClick returns true, the click is dropped and no activity is started.
                if (ClickFastUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, Order_DetailActivity.class);
                // The bean's code is sent to Order_DetailActivity under the extra key "orderId".
                intent.putExtra("orderId", bean.getCode());
                mContext.startActivity(intent);
            }
        });


        // View_buttom is hidden only on the last row: with 4 items, position 3 hides it and
        // positions 0 to 2 show it. Both branches are needed because holders are reused across
        // positions.
        if (position==mItemsBeanList.size()-1){
            rechargeHolder.View_buttom.setVisibility(View.GONE);
        } else {
            rechargeHolder.View_buttom.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; viewType is ignored
        // because every row uses the same layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order_info, viewGroup, false);
        RechargeHolder rechargeHolder = new RechargeHolder(view);
        return rechargeHolder;
    }


    public class RechargeHolder extends ViewHolder {

        ImageView img_goods;
        TextView tv_goodsName;
        TextView tv_goodsCount;
        TextView tv_goodsPrice;
        TextView Tv_tuikuang;
        RecyclerView Re_list;
        LinearLayout Ll_goDetail;
        View View_buttom;

        public RechargeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * This is the base holder type the adapter is declared over, and rows are always created as
     * its RechargeHolder subclass.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);

        }
    }


}
