package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import e.a;

/**
 * Fills the activity's view fields from the layout, and clears them again in unbind.
 */
public class SelectTypeListActivity$$ViewBinder<T extends SelectTypeListActivity> implements a.c_2<T>
{
    /**
     * Each field is looked up by id, passed to finder.a with the same id and description, then
     * cast to its declared type. A view of another type fails the cast.
     */
    @Override
    public void bind(final a.b finder, final T target, Object source)
    {
        View view;
        view = (View) finder.b(source, R.id.iv_back, "field 'ivBack'");
        finder.a(view, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view;

        view = (View) finder.b(source, R.id.back_title, "field 'backTitle'");
        finder.a(view, R.id.back_title, "field 'backTitle'");
        target.backTitle = (TextView) view;

        view = (View) finder.b(source, R.id.tv_right, "field 'tvRight'");
        finder.a(view, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;

        view = (View) finder.b(source, R.id.tv_right_add, "field 'tvRightAdd'");
        finder.a(view, R.id.tv_right_add, "field 'tvRightAdd'");
        target.tvRightAdd = (TextView) view;

        // viewButtom is the only field not passed through finder.a.
        view = (View) finder.b(source, R.id.view_buttom, "field 'viewButtom'");
        target.viewButtom = (View) view;


        view = (View) finder.b(source, R.id.Recy_discuss, "field 'RecyDiscuss'");
        finder.a(view, R.id.Recy_discuss, "field 'RecyDiscuss'");
        target.RecyDiscuss = (RecyclerView) view;
    }

    /**
     * Clears every field set in bind. Any field added to bind needs clearing here too.
     */
    @Override
    public void unbind(T target)
    {
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.RecyDiscuss = null;
    }
}
