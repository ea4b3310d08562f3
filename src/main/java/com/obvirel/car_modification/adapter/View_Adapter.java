/*
 * Ten-cell list whose cells inflate item_rv_water_falll and set their image height by position
 * parity for a staggered look. onBindViewHolder passes the matching dataList entry, or null past
 * its end, to the holder's setData. dataList is private and starts empty, and nothing in the class
 * adds to it, so each bind passes null. OneViewHolder's setData then leaves the image's layout
 * params as inflated.
 */
package com.obvirel.car_modification.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import java.util.ArrayList;

/**
 * The item count is fixed at 10; positions beyond dataList are bound with a null entry.
 */
public class View_Adapter extends RecyclerView.Adapter<View_Adapter.BaseViewHolder> {
    private ArrayList<Integer> dataList = new ArrayList<>();

    @Override
    public int getItemCount() {
        return 10;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        baseViewHolder.setData(i < this.dataList.size() ? this.dataList.get(i) : null, i);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OneViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_rv_water_falll, viewGroup, false));
    }

    private class OneViewHolder extends BaseViewHolder {
        private ImageView ivImage;

        public OneViewHolder(View view) {
            super(view);
            this.ivImage = (ImageView) view.findViewById(R.id.User_Img);
        }

        @Override
        void setData(Object obj, int i) {
            // A null entry skips the height change.
            if (obj != null) {
                ((Integer) obj).intValue();
                // Alternate item heights for the staggered layout
                if (i % 2 == 0) {
                    // -1 is MATCH_PARENT width. Heights are in pixels: even positions get 250, odd
                    // get 350, e.g. position 3 gets 350.
                    this.ivImage.setLayoutParams(new RelativeLayout.LayoutParams(-1, 250));
                } else {
                    this.ivImage.setLayoutParams(new RelativeLayout.LayoutParams(-1, 350));
                }
            }
        }
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }

        /**
         * Does nothing in the base holder. OneViewHolder overrides it to size its image.
         */
        void setData(Object obj, int i) {
        }
    }
}
