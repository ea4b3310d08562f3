/*
 * Binds one ZiXunBean into a banner page for the ConvenientBanner library. initView looks up the
 * item views by id. updateUI fills in the title, date and page view count, loads the image with
 * Glide, and makes the row open ShowZiXunDetailActivity for that bean's infoId. The Context stored
 * by the constructor is used for both the image load and the navigation. initView has to run
 * before updateUI, because the view fields start out null.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.ShowZiXunDetailActivity;
import com.obvirel.car_modification.bean.ZiXunBean;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;

import com.bumptech.glide.Glide;

public class BannerHolder extends Holder<ZiXunBean> {
    ImageView Img_Icon;
    TextView TvpageView;
    TextView Tvdate;
    TextView TvTitle;
    TextView tvcount;
    LinearLayout Ll_item;
    Context mContext;
    public BannerHolder(View itemView,Context context) {
        super(itemView);
        mContext=context;
    }

    @Override
    protected void initView(View itemView) {

        Img_Icon = itemView.findViewById(R.id.Img_Icon);
        TvpageView = itemView.findViewById(R.id.TvpageView);
        Tvdate = itemView.findViewById(R.id.Tvdate);
        TvTitle = itemView.findViewById(R.id.TvTitle);
        Ll_item = itemView.findViewById(R.id.Ll_item);

    }

    @Override
    public void updateUI(final ZiXunBean bean) {
        // Hidden when the value is reported empty and made visible otherwise, since the same page
        // view can be refilled with a different bean.
        if (Tool.isNullString(bean.getTitle()) ){
            TvTitle.setVisibility(View.GONE);
        }else {
            TvTitle.setVisibility(View.VISIBLE);
            TvTitle.setText(bean.getTitle());
        }
        if (Tool.isNullString(bean.getCreateDate()) ){
            Tvdate.setVisibility(View.GONE);
        }else {
            Tvdate.setVisibility(View.VISIBLE);
            Tvdate.setText(bean.getCreateDate());
        }
        // The count is turned into text by concatenation for both the check and the display.
        if (Tool.isNullString(bean.getPageView() + "") ){
            TvpageView.setVisibility(View.GONE);
        }else {
            TvpageView.setVisibility(View.VISIBLE);
            TvpageView.setText(bean.getPageView() + "");
        }
        // The memory cache is skipped for this load, and default_img serves as both the
        // placeholder and the error image.
        Glide.with(mContext).load(bean.getMasterImg()).skipMemoryCache(true).placeholder(R.drawable.default_img).error(R.drawable.default_img).into(Img_Icon);


        Ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickFastUtil.isFastClick()) {
                    return;
                }
                Intent mIntent = new Intent(mContext, ShowZiXunDetailActivity.class);
                // Uses the bean passed to this updateUI call, which the listener captures, so each
                // call replaces the listener with one for the new bean.
                mIntent.putExtra("infoId", bean.getInfoId());
                mContext.startActivity(mIntent);
            }
        });
    }
}
