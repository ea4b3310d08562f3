/*
 * Feeds a list widget with news items, and each row shows a title, date, view count and an image
 * loaded with Glide. getView runs a create-then-bind pair shaped like a RecyclerView adapter: a
 * holder is built for the row, then filled from the item at that position. A row whose text field
 * is empty hides that view.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.ZiXunBean;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ZixunList_Adapter extends BaseAdapter {

    private OnItemClickListener mOnItemClickListener;
    private List<ZiXunBean> mZiXunBeanList;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public ZixunList_Adapter(Context context, List<ZiXunBean> ZiXunBeanList) {
        mContext = context;
        mZiXunBeanList = ZiXunBeanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null item list yields no rows.
        return mZiXunBeanList == null ? 0 : mZiXunBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mZiXunBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id, so an item's id changes if the list is
        // reordered.
        return position;
    }

    /**
     * Loads an image through the application-wide Glide context and falls back to the banner
     * drawable when loading fails.
     */
    private void bringGlide(String url, ImageView img) {
        RequestOptions options = new RequestOptions()
                .error(R.drawable.banner_01);
        Glide.with(TtApplication.getInstance()).load(url).apply(options).into(img);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // BaseAdapter's default getItemViewType gives the same type for every row, and the type is
        // passed along but not used when binding.
        int type = getItemViewType(position);
        // A new row is inflated on every call, and convertView is passed on but not read, so rows
        // that scroll off are not reused.
        ViewHolder holder = onCreateViewHolder(convertView, parent, type);
        onBindViewHolder(holder, type, position);
        return holder.itemView;
    }

    public class ViewHolder {

        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

    }

    private ViewHolder onCreateViewHolder(View convertView, ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.item_zixun, parent, false);
        ViewHolder holder = new NearHolder(view);
        // The holder is stored on the view as its tag, so it can later be fetched from the row.
        view.setTag(holder);
        return holder;
    }

    /**
     * Fills the row from the item at position. After the text fields, the image is loaded with
     * Glide with the memory cache skipped, so it is not served from memory on a rebind.
     * default_img shows both while the image loads and when loading fails.
     */
    private void onBindViewHolder(ViewHolder holder, int type, final int position) {
        ZiXunBean mZiXunBean = mZiXunBeanList.get(position);
        NearHolder h = (NearHolder) holder;
        if (Tool.isNullString(mZiXunBean.getTitle())) {
            h.TvTitle.setVisibility(View.GONE);
        } else {
            h.TvTitle.setVisibility(View.VISIBLE);
            h.TvTitle.setText(mZiXunBean.getTitle());
        }

        if (Tool.isNullString(mZiXunBean.getCreateDate())) {
            h.Tvdate.setVisibility(View.GONE);
        } else {
            h.Tvdate.setVisibility(View.VISIBLE);
            h.Tvdate.setText(mZiXunBean.getCreateDate());
        }

        // The view count is turned into text by concatenation, both for the emptiness check and
        // for display.
        if (Tool.isNullString("" + mZiXunBean.getPageView())) {
            h.TvpageView.setVisibility(View.GONE);
        } else {
            h.TvpageView.setVisibility(View.VISIBLE);
            h.TvpageView.setText("" + mZiXunBean.getPageView());
        }

        //        加载图片
        Glide.with(mContext)
                .load(mZiXunBean.getMasterImg())
                .skipMemoryCache(true)
                .placeholder(R.drawable.default_img)
                .error(R.drawable.default_img)
                .into(h.Img_Icon);

    }

    public interface OnItemClickListener {

        /**
         * 单击
         */
        void itemClick(int position);

    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public class NearHolder extends ViewHolder {
        ImageView Img_Icon;
        TextView TvpageView;
        TextView Tvdate;
        TextView TvTitle;

        public NearHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
