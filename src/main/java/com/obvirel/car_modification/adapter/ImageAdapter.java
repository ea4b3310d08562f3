/*
 * Shows a list of images, one per URL string in detailList, each loaded by Glide into the row's
 * Img_Icon. default_img is shown while an image loads and when it fails. onCreateViewHolder always
 * builds a RechargeHolder, which onBindViewHolder casts back before loading.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ViewHolder> {


    private Context mContext;

    private List<String> detailList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;


    public ImageAdapter(Context context, List<String> list) {
        mContext = context;
        detailList = list;
        mLayoutInflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return detailList == null ? 0 : detailList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        RechargeHolder baoDetailHolder = (RechargeHolder) holder;
        // skipMemoryCache(true) keeps each bind out of Glide's memory cache, so a row scrolled
        // back into view loads its image again.
        Glide.with(mContext).load(detailList.get(i)).skipMemoryCache(true).placeholder(R.drawable.default_img).error(R.drawable.default_img).into(baoDetailHolder.Img_Icon);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imgmiaoshu, parent, false);
        return new RechargeHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }


    /**
     * ButterKnife.bind fills Img_Icon here, so the holder must be built on an item_imgmiaoshu row
     * that contains that id.
     */
    public class RechargeHolder extends ViewHolder {


        ImageView Img_Icon;

        public RechargeHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

}
