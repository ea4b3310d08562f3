/*
 * Shows a list of refund images, each loaded by Glide from a base address joined to a stored path.
 * The list and the base are fixed at construction. Each row is a RechargeHolder whose single image
 * view is bound by ButterKnife, and binding a row only starts a load into that view.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.List;

public class Refund_ImageAdapter extends RecyclerView.Adapter<Refund_ImageAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<String> detailList;
    private String ossUrl;

    /**
     * The list is kept by reference. Each entry is appended to ossUrl exactly as stored, so ossUrl
     * must already end with any separator the paths lack.
     */
    public Refund_ImageAdapter(Context context, List<String> glideUrl, String ossUrl) {
        this.mContext = context;
        this.detailList = glideUrl;
        this.ossUrl = ossUrl;
        mLayoutInflater = LayoutInflater.from(context);
    }

    // Return the size of your itemsData (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return detailList == null ? 0 : detailList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class RechargeHolder extends ViewHolder {

        ImageView item_img;

        public RechargeHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_refund_img, viewGroup, false);
        ViewHolder viewHolder = new RechargeHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final RechargeHolder holder = (RechargeHolder) viewHolder;
        Glide.with(mContext)
                .load(ossUrl + detailList.get(position))//加载图片
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(holder.item_img);//目标imageView实例

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void itemClick(int position);
    }
}
