/*
 * Copies views from a SelectTypeListActivity layout into the activity's six view fields, and
 * clears them again on unbind. bind does a required lookup by resource id for every field, so the
 * content view must already be set on the source when it runs. unbind sets the same six fields
 * back to null so the activity no longer holds those views.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class SelectTypeListActivity$$ViewBinder<T extends SelectTypeListActivity> implements ButterKnife.ViewBinder<T>
{
    /**
     * Each field is looked up by id, passed to finder.castView with the same id and description, then
     * cast to its declared type. A view of another type fails the cast.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        view = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        finder.castView(view, R.id.iv_back, "field 'ivBack'");
        target.ivBack = (ImageView) view;

        view = (View) finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(view, R.id.back_title, "field 'backTitle'");
        target.backTitle = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        finder.castView(view, R.id.tv_right, "field 'tvRight'");
        target.tvRight = (TextView) view;

        view = (View) finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
        finder.castView(view, R.id.tv_right_add, "field 'tvRightAdd'");
        target.tvRightAdd = (TextView) view;

        // viewButtom is the only field not passed through finder.castView.
        view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        target.viewButtom = view;


        view = (View) finder.findRequiredView(source, R.id.Recy_discuss, "field 'RecyDiscuss'");
        finder.castView(view, R.id.Recy_discuss, "field 'RecyDiscuss'");
        // RecyDiscuss is bound last, and initView needs it set before it installs the layout
        // manager and adapter.
        target.RecyDiscuss = (RecyclerView) view;
    }

    @Override
    public void unbind(T target)
    {
        // After this, any code in the activity that reads these fields, such as onClick or
        // initView, would see null.
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.RecyDiscuss = null;
    }
}
