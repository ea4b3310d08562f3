/*
 * Tells the banner library to inflate item_zixunl for each page, and wraps each inflated view in a
 * BannerHolder that shares the Context given to the constructor.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.view.View;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.bean.ZiXunBean;

import java.util.List;

public class BannerViewHolder implements CBViewHolderCreator {
    Context mContext;
    List<ZiXunBean> mZiXunBeanList;
    public BannerViewHolder(Context context) {
        mContext=context;
    }
    @Override
    public Holder createHolder(View itemView) {
        return new BannerHolder(itemView,mContext);

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_zixunl;
    }
}
