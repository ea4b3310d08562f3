package com.obvirel.car_modification.ui;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of the picked images. With RecyclerView's auto-measure, which GridLayoutManager has on, a
 * wrap_content list is measured over all its rows, so the grid shows in full inside a scrolling
 * page.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
