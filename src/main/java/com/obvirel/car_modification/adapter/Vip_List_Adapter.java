/*
 * Shows VIP grades in a RecyclerView, one row per grade with its name, introduction and price, and
 * lets the user pick one row at a time. The selection lives in a second list of check flags that
 * runs alongside the grade list, index for index. Binding reads the flag to choose the row
 * background, and a tap rewrites the flags and redraws the whole list.
 */
package com.obvirel.car_modification.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.VipBean;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

 public class Vip_List_Adapter extends RecyclerView.Adapter<Vip_List_Adapter.ViewHolder> {

     private OnItemClickListener mOnItemClickListener;
    private List<VipBean.VipGradeVOSBean> mVipBeanList;
     /**
      * Check flags are matched to grades by position, so this list must hold at least as many
      * entries as the grade list or binding a row throws.
      */
     List<CheckBean> mCheckBeanList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public Vip_List_Adapter(Context context) {
        mContext = context;
        mVipBeanList = mVipBeanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public Vip_List_Adapter(Context context, List<VipBean.VipGradeVOSBean> vipBeanList, List<CheckBean> checkBeanList) {
        mContext = context;
        mVipBeanList = vipBeanList;
        mCheckBeanList = checkBeanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // A null grade list shows no rows instead of failing.
        return mVipBeanList == null ? 0 : mVipBeanList.size();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VipBean.VipGradeVOSBean bean = mVipBeanList.get(position);
        CheckBean mCheckBean = mCheckBeanList.get(position);
        // The cast holds because onCreateViewHolder only returns a RechargeHolder.
        RechargeHolder h = (RechargeHolder) holder;


        // An empty name or introduction hides its view rather than showing a blank line. The
        // VISIBLE branch is needed because a recycled holder may still be GONE from an earlier
        // row.
        if (Tool.isNullString(bean.getName())) {
            h.Tv_title.setVisibility(View.GONE);
        } else {
            h.Tv_title.setVisibility(View.VISIBLE);
            h.Tv_title.setText(bean.getName() );
        }

        if (Tool.isNullString(bean.getIntroduce())) {
            h.Tv_miaoshu.setVisibility(View.GONE);
        } else {
            h.Tv_miaoshu.setVisibility(View.VISIBLE);
            h.Tv_miaoshu.setText(bean.getIntroduce() );
        }

        if (Tool.isNullString("" + bean.getPrice())) {
            h.Tv_price.setVisibility(View.GONE);
        } else {
            h.Tv_price.setVisibility(View.VISIBLE);
            h.Tv_price.setText("" + bean.getPrice() );
        }

        // Checked rows get the highlighted box drawable and all others get the default one.
        if (!mCheckBean.isIschecked()) {
            h.Ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.vip_price_box_drfault));
        }else {
            h.Ll_bg.setBackground(mContext.getResources().getDrawable(R.drawable.vip_price_box_click));
        }

        h.Ll_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This keeps a single choice. With three rows and row 1 tapped, all flags are
                // cleared, flag 1 is set, and a full refresh rebinds rows 0 to 2 so only row 1
                // keeps the highlighted background.
                for (int i = 0; i < mCheckBeanList.size(); i++) {
                    mCheckBeanList.get(i).setIschecked(false);
                }
                mCheckBeanList.get(position).setIschecked(true);
                Vip_List_Adapter.this.notifyDataSetChanged();
            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because the RecyclerView adds it itself,
        // while the parent still supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip, parent, false);
        return new RechargeHolder(view);
    }

    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Its view fields are filled by ButterKnife.bind from the item_vip layout when the holder is
     * built.
     */
    public class RechargeHolder extends ViewHolder {
        TextView Tv_title;
        TextView Tv_miaoshu;
        TextView Tv_price;
        LinearLayout Ll_bg;

        public RechargeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
