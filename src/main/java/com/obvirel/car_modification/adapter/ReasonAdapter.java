/*
 * Shows refund reasons as a single-choice list: row i pairs mReasonBeanList[i] with
 * mCheckBeanList[i], and the CheckBean's flag picks the checked or the default box image. Tapping
 * a row clears every flag, sets the tapped one, redraws all rows and then reports the position to
 * the listener if one is set. Both lists are held by reference, and the check list must be at
 * least as long as the reason list, because the reason list sets the row count and the check list
 * is read at every position.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.ReasonBean;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import java.util.List;

public class ReasonAdapter extends RecyclerView.Adapter<ReasonAdapter.ViewHolder> {

    private Context mContext;

    private LayoutInflater mLayoutInflater;
    private List<ReasonBean> mReasonBeanList;
    private List<CheckBean> mCheckBeanList;

    private OnItemClickListener mOnItemClickListener;

    /**
     * With this constructor both lists stay null and getItemCount returns 0.
     */
    public ReasonAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public ReasonAdapter(Context context, List<ReasonBean> reasonBeanList, List<CheckBean> checkBeanList) {
        mContext = context;
        mReasonBeanList = reasonBeanList;
        mCheckBeanList = checkBeanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mReasonBeanList == null ? 0 : mReasonBeanList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ReasonBean bean = mReasonBeanList.get(position);
        // A check list shorter than the reason list makes this get throw
        // IndexOutOfBoundsException.
        final CheckBean checkBean = mCheckBeanList.get(position);
        final RechargeHolder rechargeHolder = (RechargeHolder) holder;
        if (Tool.isNullString(bean.getName())) {
            rechargeHolder.Tv_reasonname.setVisibility(View.GONE);
        } else {
            rechargeHolder.Tv_reasonname.setVisibility(View.VISIBLE);
            rechargeHolder.Tv_reasonname.setText(bean.getName());
        }

        // Both branches set the background, so a recycled row never keeps the previous row's box
        // state.
        if (checkBean.isIschecked()) {
            rechargeHolder.imgck.setBackground(mContext.getResources().getDrawable(R.drawable.chooce_click_box));
        } else {
            rechargeHolder.imgck.setBackground(mContext.getResources().getDrawable(R.drawable.chooce_default_box));
        }


        rechargeHolder.Rl_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag first leaves exactly one row checked: with rows 0 to 3 and
                // row 1 checked, tapping row 3 leaves only row 3 checked.
                for (int i = 0; i < mCheckBeanList.size(); i++) {
                    mCheckBeanList.get(i).setIschecked(false);
                }
                mCheckBeanList.get(position).setIschecked(true);
                // Rebinding every row updates both the old box and the new box; the listener runs
                // afterwards, so it sees the new state in mCheckBeanList.
                notifyDataSetChanged();
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.itemClick(position);
                }
            }
        });


    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates item_reason with attachToRoot false, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reason, viewGroup, false);
        RechargeHolder rechargeHolder = new RechargeHolder(view);
        return rechargeHolder;
    }


    public class RechargeHolder extends ViewHolder {

        ImageView imgck;
        TextView Tv_reasonname;
        RelativeLayout Rl_item;

        public RechargeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener {
        void itemClick(int position);
    }

    /**
     * Only one listener is kept: a later call replaces it, and passing null turns reporting off
     * because of the null check in the click handler.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);

        }
    }


}
