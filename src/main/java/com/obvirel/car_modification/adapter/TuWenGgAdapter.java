/*
 * RecyclerView adapter for image-and-text advertisement rows that always reports six items, each
 * an inflated item_tuwengg layout wrapped in a RechargeHolder. It also offers showUserIconBg,
 * which loads an image into any ImageView through Glide. When the address lacks the OSS base from
 * SharedPreferenceTool, that base is put in front of it.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.tool.SharedPreferenceTool;

import butterknife.ButterKnife;

/**
 * 图文广告页面Adapter
 */
public class TuWenGgAdapter extends RecyclerView.Adapter<TuWenGgAdapter.ViewHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public TuWenGgAdapter(Context mContext) {
        this.mContext = mContext;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 图文广告
     */
    public class RechargeHolder extends ViewHolder {

        public RechargeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public int getItemCount() {
        // Fixed count: six rows show regardless of any data.
        return 6;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuwengg, parent, false);
        RechargeHolder rechargeHolder = new RechargeHolder(view);
        return rechargeHolder;
    }

    /**
     * 展示头像，地址不含OSS前缀时补上前缀
     *
     * @param iconUrl 图片地址
     */
    public void showUserIconBg(String iconUrl, final ImageView imageView) {
        Log.i("123456", "图片地址===============》》" + iconUrl);
        // The check uses contains rather than startsWith, so the base anywhere in the address
        // counts as present. With base P and address img/a.png, Glide loads Pimg/a.png. iconUrl
        // must be non-null because contains is called on it.
        if (iconUrl.contains(SharedPreferenceTool.getossUrlKey())) {
            Glide.with(TtApplication.getInstance()).load(iconUrl).into(imageView);
        } else {
            Glide.with(TtApplication.getInstance()).load(SharedPreferenceTool.getossUrlKey() + iconUrl).into(imageView);
        }
    }


}
