/*
 * Shows five cells of the item_iocn layout with no per-position data. onCreateViewHolder returns a
 * RechargeHolder, which runs ButterKnife.bind but declares no fields. onBindViewHolder sets
 * nothing, so each cell looks as inflated. setOnItemClickListener only stores the listener.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class UserIconAdapter extends RecyclerView.Adapter<UserIconAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

    public UserIconAdapter(Context context) {
        this.mContext = context;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Fixed at five, whatever data exists elsewhere.
        return 5;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, so the RecyclerView supplies the layout params.
        return new RechargeHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_iocn, viewGroup, false));
    }

    public class RechargeHolder extends ViewHolder {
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

    public interface OnItemClickListener {
        void itemClick(int i);
    }
}
