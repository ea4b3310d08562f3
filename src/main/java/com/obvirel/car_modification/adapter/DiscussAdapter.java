/*
 * Shows three discussion rows, each inflated from item_discuss and holding a nested RecyclerView.
 * Every bind gives that inner list a new four-column vertical GridLayoutManager and a new
 * DiscussImgAdapter, which supplies six item_img cells. As a result, each row shows a full line of
 * four cells followed by a line of two.
 */
package com.obvirel.car_modification.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class DiscussAdapter extends RecyclerView.Adapter<DiscussAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    public DiscussAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Turns off the WrongConstant lint check for this method, which covers the setOrientation call
     * below.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        RechargeHolder rechargeHolder = (RechargeHolder) holder;
        // Declared as LinearLayoutManager, the parent type of GridLayoutManager, so setOrientation
        // here is the method GridLayoutManager inherits.
        LinearLayoutManager staggeredGridLayoutManager;
        staggeredGridLayoutManager = new GridLayoutManager(mContext, 4);
        staggeredGridLayoutManager.setOrientation(staggeredGridLayoutManager.VERTICAL);
        rechargeHolder.Recy_imgList.setLayoutManager(staggeredGridLayoutManager);
        // A new inner adapter and layout manager are created on every bind, so a recycled row
        // drops its previous ones and its cells are rebuilt.
        DiscussImgAdapter discussImgAdapter = new DiscussImgAdapter(mContext);
        rechargeHolder.Recy_imgList.setAdapter(discussImgAdapter);

    }

    @Override
    public int getItemCount() {
        // Fixed at three rows regardless of any data.
        return 3;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discuss, parent, false);
        ViewHolder holder = new RechargeHolder(view);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Views are filled in by the generated DiscussAdapter$RechargeHolder$$ViewBinder.
     */
    public class RechargeHolder extends ViewHolder {
        RecyclerView Recy_imgList;
        public RechargeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
