package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import e.a;

// Binds the layout's views to the activity's fields.
public class Address_Manage_List_Activity$$ViewBinder<T extends com.obvirel.car_modification.activity.Address_Manage_List_Activity> implements a.c_2<T> {
    /**
     * Every field comes from finder.b with its id and a label naming the field. The cast that
     * follows throws ClassCastException if the layout holds a different widget type under that id.
     * T may be any subclass of the activity.
     */
    @Override
    public void bind(a.b finder, final T t, Object source) {
        // ViewTop and viewButtom are kept as plain View, so they skip both the finder.a step and
        // the cast that the other fields go through.
        t.ViewTop = (View) finder.b(source, R.id.View_top, "field 'ViewTop'");
        View ivBackView = (View) finder.b(source, R.id.iv_back, "field 'ivBack'");
        finder.a(ivBackView, R.id.iv_back, "field 'ivBack'");
        t.ivBack = (ImageView) ivBackView;
        View backTitleView = (View) finder.b(source, R.id.back_title, "field 'backTitle'");
        finder.a(backTitleView, R.id.back_title, "field 'backTitle'");
        t.backTitle = (TextView) backTitleView;
        View tvRightView = (View) finder.b(source, R.id.tv_right, "field 'tvRight'");
        finder.a(tvRightView, R.id.tv_right, "field 'tvRight'");
        t.tvRight = (TextView) tvRightView;
        View tvRightAddView = (View) finder.b(source, R.id.tv_right_add, "field 'tvRightAdd'");
        finder.a(tvRightAddView, R.id.tv_right_add, "field 'tvRightAdd'");
        t.tvRightAdd = (TextView) tvRightAddView;
        t.viewButtom = (View) finder.b(source, R.id.view_buttom, "field 'viewButtom'");
        View rlTopView = (View) finder.b(source, R.id.Rl_top, "field 'RlTop'");
        finder.a(rlTopView, R.id.Rl_top, "field 'RlTop'");
        t.RlTop = (RelativeLayout) rlTopView;
        View reListView = (View) finder.b(source, R.id.Re_list, "field 'ReList'");
        finder.a(reListView, R.id.Re_list, "field 'ReList'");
        t.ReList = (RecyclerView) reListView;
        View scView = (View) finder.b(source, R.id.sc, "field 'sc'");
        finder.a(scView, R.id.sc, "field 'sc'");
        t.sc = (NestedScrollView) scView;
        View rlButtomView = (View) finder.b(source, R.id.Rl_buttom, "field 'RlButtom'");
        finder.a(rlButtomView, R.id.Rl_buttom, "field 'RlButtom'");
        t.RlButtom = (RelativeLayout) rlButtomView;
        View tvAddView = (View) finder.b(source, R.id.Tv_add, "field 'TvAdd'");
        finder.a(tvAddView, R.id.Tv_add, "field 'TvAdd'");
        t.TvAdd = (TextView) tvAddView;
        View llNoggView = (View) finder.b(source, R.id.Ll_nogg, "field 'LlNogg'");
        finder.a(llNoggView, R.id.Ll_nogg, "field 'LlNogg'");
        t.LlNogg = (LinearLayout) llNoggView;
    }

    /**
     * Clears exactly the twelve fields bind assigns, so a field added to bind needs a matching
     * line here. Activity code that touches these fields after unbind sees null.
     */
    public void unbind(T t) {
        t.ViewTop = null;
        t.ivBack = null;
        t.backTitle = null;
        t.tvRight = null;
        t.tvRightAdd = null;
        t.viewButtom = null;
        t.RlTop = null;
        t.ReList = null;
        t.sc = null;
        t.RlButtom = null;
        t.TvAdd = null;
        t.LlNogg = null;
    }
}
