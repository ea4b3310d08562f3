/*
 * Feeds a list of RecommedMoreBean goods into an AdapterView as shop rows that show an image, a
 * title and a price. For each position, getView asks onCreateViewHolder for a NearHolder around a
 * newly inflated item_shop layout, and onBindViewHolder then fills it from the bean at that
 * position. The holder is also stored as the row view's tag. Images load through Glide with a
 * banner placeholder, and the right padding alternates with the position.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.RecommedMoreBean;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import java.util.List;

/**
 *
 * 商城Adapter
 * */
public class Shop_Adapter extends BaseAdapter {


    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Backing list, held by reference as passed in. It may be null, which getCount treats as no
     * rows.
     */
    private List<RecommedMoreBean> mGoodsBeanList;

    public Shop_Adapter(Context context, List<RecommedMoreBean> goodsBeanList) {
        this.mContext = context;
        this.mGoodsBeanList = goodsBeanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mGoodsBeanList  == null ? 0:mGoodsBeanList .size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike getCount, this assumes the list is non-null and the position is in range;
        // List.get throws otherwise.
        return mGoodsBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // BaseAdapter's default getItemViewType gives 0 here. The type is passed along but does
        // not choose a layout, so every row is a NearHolder.
        int type = getItemViewType(position);
        ViewHolder viewHolder = onCreateViewHolder(convertView, parent, type);
        onBindViewHolder(viewHolder, type, position);
        return viewHolder.itemView;
    }

    public interface OnItemClickListener {
        void itemClick(int index);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    public class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    private void onBindViewHolder(ViewHolder holder, int type, int position){
        RecommedMoreBean goodsbean = mGoodsBeanList.get(position);
        // The cast holds because onCreateViewHolder only ever creates NearHolder instances.
        NearHolder rechargeHolder = (NearHolder) holder;
        // A null bean leaves the row's views as they came from the layout.
        if (goodsbean != null){
            if (Tool.isNullString(goodsbean.getTitle())){
                rechargeHolder.Tv_title.setText("");
            }else {
                rechargeHolder.Tv_title.setText(goodsbean.getTitle());
            }
            // The price is concatenated after the ￥ sign, so a price of 99 shows as ￥99.
            rechargeHolder.Tv_price.setText("￥"+goodsbean.getPrice());
            bringGlide(goodsbean.getUrl(),rechargeHolder.item_img);
            RelativeLayout.LayoutParams ImageLayout = new RelativeLayout.LayoutParams(rechargeHolder.LL_bg.getLayoutParams());
            // Even positions give image, title and price 13 px of right padding, and odd positions
            // give none: positions 0 and 2 are padded, 1 and 3 are not. Both branches set the
            // padding, so the result depends only on the position.
            if (position % 2 == 0) {
                rechargeHolder.item_img.setPadding(0, 0, 13, 0);
                rechargeHolder.Tv_title.setPadding(0, 0, 13, 0);
                rechargeHolder.Tv_price.setPadding(0, 0, 13, 0);
            }else {
                rechargeHolder.item_img.setPadding(0, 0, 0, 0);
                rechargeHolder.Tv_title.setPadding(0, 0, 0, 0);
                rechargeHolder.Tv_price.setPadding(0, 0, 0, 0);
            }
        }
    }


    public class NearHolder extends ViewHolder {

        ImageView item_img;
        TextView Tv_title;
        TextView Tv_price;
        RelativeLayout LL_bg;

        public NearHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    private ViewHolder onCreateViewHolder(View v,ViewGroup parent, int viewType){
        View view = mLayoutInflater.inflate(R.layout.item_shop, parent, false);
        ViewHolder nearHolder = new NearHolder(view);
        view.setTag(nearHolder);
        return nearHolder;
    }


    // 使用Glide加载图片
    private void bringGlide(String url, ImageView imageView) {
        // The banner_01 drawable shows until the image arrives. Using the application instance as
        // Glide's context ties the request to the app's lifetime rather than to a screen.
        RequestOptions RequestOptions = new RequestOptions().placeholder(R.drawable.banner_01);
        Glide.with(TtApplication.getInstance()).load(url).apply(RequestOptions).into(imageView);
    }

}
