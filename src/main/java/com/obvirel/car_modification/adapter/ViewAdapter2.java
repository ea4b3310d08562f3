/*
 * Category grid. Each GoodsType shows an image and an optional name, and tapping opens
 * ShopList_Activity with that type's cateId. onCreateViewHolder inflates item_goodstype into a
 * RechargeHolder that ButterKnife fills. onBindViewHolder casts back to it and fills it from the
 * list entry. The constructor's list is kept as the same reference, and null means an empty grid.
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
import com.obvirel.car_modification.activity.ShopList_Activity;
import com.obvirel.car_modification.bean.GoodsType;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class ViewAdapter2 extends RecyclerView.Adapter<ViewAdapter2.ViewHolder> {
    private Context mContext;
    private List<GoodsType> mGoodsTypeBeenList;
    private LayoutInflater mLayoutInflater;

    public ViewAdapter2(Context context, List<GoodsType> list) {
        this.mContext = context;
        this.mGoodsTypeBeenList = list;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Scales dp by screen density and adds 0.5 before truncating, which rounds. 10 dp at density
     * 2.75 gives 27.5 + 0.5, so 28 px.
     */
    public static int dip2px(Context context, float f) {
        return (int) ((f * context.getResources().getDisplayMetrics().density) + 0.5f);
    }

    @Override
    public int getItemCount() {
        List<GoodsType> list = this.mGoodsTypeBeenList;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        final GoodsType goodsType = this.mGoodsTypeBeenList.get(i);
        RechargeHolder rechargeHolder = (RechargeHolder) viewHolder;
        // Empty names hide the label. The else branch resets VISIBLE for recycled holders that
        // were hidden.
        if (Tool.isNullString(goodsType.getName())) {
            rechargeHolder.TvgoodsName.setVisibility(View.GONE);
        } else {
            rechargeHolder.TvgoodsName.setVisibility(View.VISIBLE);
            rechargeHolder.TvgoodsName.setText(goodsType.getName());
        }
        // skipMemoryCache(true) makes every bind load past the memory cache. default_img shows
        // while loading and on failure. The request follows mContext's lifecycle.
        Glide.with(this.mContext).load(goodsType.getImg()).skipMemoryCache(true).placeholder(R.drawable.default_img).error(R.drawable.default_img).into(rechargeHolder.User_Img);
        // The listener captures this bind's goodsType, so a recycled row opens its current
        // category.
        rechargeHolder.Ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ViewAdapter2.this.mContext, ShopList_Activity.class);
                intent.putExtra("cateId", goodsType.getCateId());
                ViewAdapter2.this.mContext.startActivity(intent);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new RechargeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_goodstype, viewGroup, false));
    }

    public class RechargeHolder extends ViewHolder {
        LinearLayout Ll_item;
        TextView TvgoodsName;
        ImageView User_Img;

        public RechargeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
