/*
 * Builds each row in code: a vertical LinearLayout holding a grey letter header above an inflated
 * item_neishilist. A ViewHolder in the row's tag carries the views over when a row is recycled.
 * getView decides whether to show the header by comparing this row's letter with the previous
 * row's. It then binds the name, the Glide image and a click listener that opens
 * NeishiList_Next_Activity with the series' cateId.
 */
package com.obvirel.car_modification.words.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.NeishiList_Next_Activity;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.bean.VrBean;

import java.util.List;

/**
 * 车系列表: one item_neishilist row (name and image) per VrBean, under a letter header at the first
 * row of each letter. The list is kept by reference, so sorting it in place reorders the rows. A
 * tap opens the cars of that series.
 */
public class PersonAdapter extends BaseAdapter {

    private Context mContext;
    private List<VrBean> list;

    public PersonAdapter(Context context, List<VrBean> list) {
        mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so getItem and getView are never called while it is null.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is built only when there is none to recycle. Every value set below, such as
        // the header's visibility, the texts and the listener, must be set on each call, or the
        // row keeps what its previous position left.
        if (convertView == null) {
            LinearLayout row = new LinearLayout(mContext);
            row.setOrientation(LinearLayout.VERTICAL);
            holder = new ViewHolder();
            holder.tv_word = new TextView(mContext);
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, mContext.getResources().getDisplayMetrics());
            // With an 8dp base at density 2.0, padding is 16 px: 32 on the left, 8 on the top and
            // bottom, and 16 on the right.
            holder.tv_word.setPadding(padding * 2, padding / 2, padding, padding / 2);
            holder.tv_word.setBackgroundColor(Color.parseColor("#F2F2F2"));
            holder.tv_word.setTextColor(Color.parseColor("#666666"));
            row.addView(holder.tv_word);
            holder.item = LayoutInflater.from(mContext).inflate(R.layout.item_neishilist, row, false);
            row.addView(holder.item);
            holder.Img_Icon = (ImageView) holder.item.findViewById(R.id.Img_Icon);
            holder.Tv_name = (TextView) holder.item.findViewById(R.id.Tv_name);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final VrBean person = list.get(position);
        String word = person.getAlphabet();
        // The header shows only above the first row of its letter.
        boolean first = position == 0 || !word.equals(list.get(position - 1).getAlphabet());
        holder.tv_word.setVisibility(first ? View.VISIBLE : View.GONE);
        holder.tv_word.setText(word);
        // A null name shows as empty text.
        holder.Tv_name.setText(person.getName() == null ? "" : person.getName());
        // Glide's into() replaces any load still pending on the recycled ImageView, so a slow
        // image cannot land in a row that now shows another series. banner_01 shows until the
        // image arrives.
        Glide.with(mContext).load(person.getImg()).apply(new RequestOptions().placeholder(R.drawable.banner_01)).into(holder.Img_Icon);
        // The listener is replaced on each bind so that it captures this position's person rather
        // than the one the recycled row showed before.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickFastUtil.isFastClick()) {
                    return;
                }
                Intent intent = new Intent(mContext, NeishiList_Next_Activity.class);
                intent.putExtra("cateId", person.getCateId());
                mContext.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Holds the views that are found once when a row is built.
     */
    static class ViewHolder {
        TextView tv_word;
        View item;
        ImageView Img_Icon;
        TextView Tv_name;
    }
}
