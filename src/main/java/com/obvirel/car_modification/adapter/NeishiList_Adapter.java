/*
 * Feeds a list widget with VrBean rows, each showing a name and an image. getView builds a
 * NearHolder through onCreateViewHolder, which inflates item_neishilist and tags the row with the
 * holder. onBindViewHolder then fills that holder from the bean at the same position. Images load
 * through Glide, with banner_01 shown when a load fails.
 */
package com.obvirel.car_modification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.VrBean;
import com.obvirel.car_modification.tool.Tool;

import butterknife.ButterKnife;

import java.util.List;

public class NeishiList_Adapter extends BaseAdapter {

    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private List<VrBean> mVrBeanList;
    private int selectCount = 0;
    private LayoutInflater mLayoutInflater;


    /**
     * Leaves mVrBeanList null, so getCount reports zero rows.
     */
    public NeishiList_Adapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    public NeishiList_Adapter(Context context, List<VrBean> list) {
        mContext = context;
        mVrBeanList = list;
        mLayoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * Loads through Glide using the object from TtApplication.getInstance(), not mContext. Only an
     * error image, banner_01, is set, and no placeholder is given.
     */
    private void bringGlide(String url, ImageView Img) {
        final RequestOptions options = new RequestOptions()
                .error(R.drawable.banner_01);
        Glide.with(TtApplication.getInstance()).load(url).apply(options).into(Img);
    }

    private void onBindViewHolder(ViewHolder holder, int viewType, final int position) {
        NearHolder nHolder = (NearHolder) holder;
        final VrBean vrBean = mVrBeanList.get(position);
        // A null bean leaves the freshly inflated row untouched.
        if (vrBean != null) {
            // A name that Tool.isNullString rejects is shown as an empty string.
            nHolder.Tv_name.setText(Tool.isNullString(vrBean.getName()) ? "" : vrBean.getName());
            bringGlide(vrBean.getImg(), nHolder.Img_Icon);
        }

    }

    public void showUserIcon(String url, ImageView Img_Icon) {
    }


    private ViewHolder onCreateViewHolder(View convertView, ViewGroup parent, int viewType) {

        // The convertView argument is overwritten here, so every call inflates a new row. The
        // holder is kept on the row through the tag set below.
        convertView = mLayoutInflater.inflate(R.layout.item_neishilist, parent, false);
        NearHolder persistent = new NearHolder(convertView);
        convertView.setTag(persistent);
        return persistent;
    }


    public class ViewHolder {
        public View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }


    @Override
    public int getCount() {
        return mVrBeanList == null ? 0 : mVrBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mVrBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list is reordered
        // or items are inserted before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getItemViewType is not overridden here, so BaseAdapter returns 0 for every position and
        // viewType never changes the layout.
        int viewType = getItemViewType(position);
        ViewHolder viewHolder = onCreateViewHolder(convertView, parent, viewType);

        onBindViewHolder(viewHolder, viewType, position);

        return viewHolder.itemView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    public class NearHolder extends ViewHolder {

        ImageView Img_Icon;
        TextView Tv_name;

        public NearHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemClickListener {
        void itemClick(int position);
    }
}
