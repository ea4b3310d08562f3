package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

// Binds the layout's views to the activity's fields.
public class Address_Manage_List_Activity$$ViewBinder<T extends com.obvirel.car_modification.activity.Address_Manage_List_Activity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every field comes from finder.findRequiredView with its id and a label naming the field. The cast that
     * follows throws ClassCastException if the layout holds a different widget type under that id.
     * T may be any subclass of the activity.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T t, Object source) {
        // ViewTop and viewButtom are kept as plain View, so they skip both the finder.castView step and
        // the cast that the other fields go through.
        t.ViewTop = (View) finder.findRequiredView(source, R.id.View_top, "field 'ViewTop'");
        View ivBackView = (View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
        finder.castView(ivBackView, R.id.iv_back, "field 'ivBack'");
        t.ivBack = (ImageView) ivBackView;
        View backTitleView = (View) finder.findRequiredView(source, R.id.back_title, "field 'backTitle'");
        finder.castView(backTitleView, R.id.back_title, "field 'backTitle'");
        t.backTitle = (TextView) backTitleView;
        View tvRightView = (View) finder.findRequiredView(source, R.id.tv_right, "field 'tvRight'");
        finder.castView(tvRightView, R.id.tv_right, "field 'tvRight'");
        t.tvRight = (TextView) tvRightView;
        View tvRightAddView = (View) finder.findRequiredView(source, R.id.tv_right_add, "field 'tvRightAdd'");
        finder.castView(tvRightAddView, R.id.tv_right_add, "field 'tvRightAdd'");
        t.tvRightAdd = (TextView) tvRightAddView;
        t.viewButtom = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        View rlTopView = (View) finder.findRequiredView(source, R.id.Rl_top, "field 'RlTop'");
        finder.castView(rlTopView, R.id.Rl_top, "field 'RlTop'");
        t.RlTop = (RelativeLayout) rlTopView;
        View reListView = (View) finder.findRequiredView(source, R.id.Re_list, "field 'ReList'");
        finder.castView(reListView, R.id.Re_list, "field 'ReList'");
        t.ReList = (RecyclerView) reListView;
        View scView = (View) finder.findRequiredView(source, R.id.sc, "field 'sc'");
        finder.castView(scView, R.id.sc, "field 'sc'");
        t.sc = (NestedScrollView) scView;
        View rlButtomView = (View) finder.findRequiredView(source, R.id.Rl_buttom, "field 'RlButtom'");
        finder.castView(rlButtomView, R.id.Rl_buttom, "field 'RlButtom'");
        t.RlButtom = (RelativeLayout) rlButtomView;
        View tvAddView = (View) finder.findRequiredView(source, R.id.Tv_add, "field 'TvAdd'");
        finder.castView(tvAddView, R.id.Tv_add, "field 'TvAdd'");
        t.TvAdd = (TextView) tvAddView;
        View llNoggView = (View) finder.findRequiredView(source, R.id.Ll_nogg, "field 'LlNogg'");
        finder.castView(llNoggView, R.id.Ll_nogg, "field 'LlNogg'");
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
