package com.obvirel.car_modification.cartDialog;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Layout of the spec groups in the goods dialog: one group per row, in the orientation set by the
 * caller. The tags inside a group are laid out by the group's own flow layout.
 */
public class AttrLayout extends LinearLayoutManager {

    public AttrLayout(Context context) {
        super(context);
    }
}
