/*
 * Renders a fixed three-row list in which each row hosts its own vertical list backed by a fresh
 * CartAdapter. No data reaches this adapter: the row count is constant and position is not read
 * when binding. Every row therefore gets the same kind of nested adapter, built from the context
 * alone.
 */
package com.obvirel.car_modification.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class Select_Type_Adapter extends RecyclerView.Adapter<Select_Type_Adapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public Select_Type_Adapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }


    // Return the size of your itemsData (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // Constant regardless of any data, so the outer list always shows exactly three rows.
        return 3;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class RechargeHolder extends ViewHolder {
        //购物车列表
        RecyclerView Recy_goodList;
        public RechargeHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_type, viewGroup, false);
        ViewHolder viewHolder = new RechargeHolder(view);
        return viewHolder;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final RechargeHolder holder = (RechargeHolder) viewHolder;
        // A new layout manager is created on every bind, because a layout manager cannot be
        // attached to two RecyclerViews at once, so each row needs its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.Recy_goodList.setLayoutManager(linearLayoutManager);
        // CartAdapter receives only the context, so all three nested lists are built from the same
        // input.
        CartAdapter CartAdapter = new CartAdapter(mContext);
        holder.Recy_goodList.setAdapter(CartAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void itemClick(int position);
    }
}
