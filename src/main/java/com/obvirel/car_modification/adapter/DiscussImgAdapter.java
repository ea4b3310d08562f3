/*
 * Supplies the cells of the image grid inside each DiscussAdapter row. getItemCount is fixed at
 * six and onCreateViewHolder inflates item_img into a RechargeHolder. onBindViewHolder leaves
 * every cell as inflated, so all six cells look alike and no data is bound.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class DiscussImgAdapter extends RecyclerView.Adapter<DiscussImgAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    public DiscussImgAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {


    }

    @Override
    public int getItemCount() {
        // Six cells, which in DiscussAdapter's four-column grid fill one full line plus two cells
        // of a second.
        return 6;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context and attachToRoot set to false, leaving RecyclerView
        // to attach the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_img, parent, false);
        ViewHolder holder = new RechargeHolder(view);
        return holder;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public class RechargeHolder extends ViewHolder {
        public RechargeHolder(View view) {
            super(view);
            // ButterKnife.bind runs on this holder and view, but this class declares no fields of
            // its own to fill.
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
