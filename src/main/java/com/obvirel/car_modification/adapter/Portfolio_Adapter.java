/*
 * Lists a store's case entries (StoreDetailBean.CaseListBean) as rows that each show an image and
 * an optional title, for Store_Detail_Activity. Tapping a row's image builds a preview list from
 * every case image in list order and opens PictureSelector's external preview at the tapped
 * position, so the preview index matches the adapter position. The list is held by reference and
 * is read at bind time and again at click time.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Store_Detail_Activity;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.StoreDetailBean;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 作品列表
 */

public class Portfolio_Adapter extends RecyclerView.Adapter<Portfolio_Adapter.ViewHolder> {

    private Context mContext;

    private LayoutInflater mLayoutInflater;
    private List<StoreDetailBean.CaseListBean> mCaseBeanList;
    private OnItemClickListener mOnItemClickListener;
    /**
     * The activity handed to PictureSelector.create for the preview; only the three-argument
     * constructor sets it.
     */
    Store_Detail_Activity mStore_Detail_Activity;

    /**
     * With this constructor the list stays null and getItemCount returns 0, so no rows bind and
     * mStore_Detail_Activity stays null.
     */
    public Portfolio_Adapter(Context context) {
        mContext = context;
        mCaseBeanList=mCaseBeanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public Portfolio_Adapter(Context context, List<StoreDetailBean.CaseListBean> caseBeanList, Store_Detail_Activity mStore_Detail_Activity) {
        mContext = context;
        mCaseBeanList = caseBeanList;
        this.mStore_Detail_Activity=mStore_Detail_Activity;
        mLayoutInflater = LayoutInflater.from(context);
    }

    private void bringGlide(String url, ImageView img_file) {
        RequestOptions myOptions = new RequestOptions()
                .error(R.drawable.default_img);
        Glide.with(TtApplication.getInstance()).load(url)
                .apply(myOptions)
                .into(img_file);
    }

    @Override
    public int getItemCount() {
        return mCaseBeanList == null ? 0 : mCaseBeanList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        final StoreDetailBean.CaseListBean bean = mCaseBeanList.get(position);
        final RechargeHolder rechargeHolder = (RechargeHolder) holder;

        // A blank case name removes the title from the layout with GONE instead of leaving an
        // empty line; VISIBLE is set again in the other branch because a recycled row may arrive
        // hidden.
        if (Tool.isNullString(bean.getCaseName())){
            rechargeHolder.item_title.setVisibility(View.GONE);
        }else{
            rechargeHolder.item_title.setVisibility(View.VISIBLE);
            rechargeHolder.item_title.setText(bean.getCaseName());
        }

        bringGlide(bean.getCaseImg(),rechargeHolder.item_img);

        // The list is read when the image is tapped, not when the row is bound, so the preview
        // reflects the list as it is at click time.
        rechargeHolder.item_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new ArrayList<>();
                // Each case becomes a LocalMedia that holds only its image path: with 5 cases and
                // position 2 tapped, the preview opens on the third image and can page through all
                // five.
                List<LocalMedia> previewImageList = new ArrayList<>();
                for (int i = 0; i < mCaseBeanList.size(); i++) {
                    LocalMedia item = new LocalMedia();
                    item.setPath( mCaseBeanList.get(i).getCaseImg());
                    previewImageList.add(item);
                }
                com.luck.picture.lib.PictureSelector.create(mStore_Detail_Activity).openExternalPreview(position, previewImageList);//查看大图



            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates item_portfolio with attachToRoot false, because RecyclerView adds the row
        // itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_portfolio, viewGroup, false);
        RechargeHolder rechargeHolder = new RechargeHolder(view);
        return rechargeHolder;
    }


    public class RechargeHolder extends ViewHolder {

        ImageView item_img;
        TextView item_title;

        /**
         * ButterKnife.bind fills item_img and item_title from view through
         * Portfolio_Adapter$RechargeHolder$$ViewBinder.
         */
        public RechargeHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface OnItemClickListener {
        void itemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);

        }
    }


}
