/*
 * Connects MainActivity's view fields to the views in its layout. bind finds each view by resource
 * id, checks it, and stores it in the matching field of the target. unbind sets the same six
 * fields back to null. bind must run after the activity's content view is set, because every
 * lookup here is required and fails when the view is absent.
 */
package com.obvirel.car_modification.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the view tree and uses the quoted field
        // text in its message. The result of castView is discarded, and the plain cast on the next
        // line does the assignment.
        view = (View) finder.findRequiredView(source, R.id.tab_content, "field 'tabContent'");
        finder.castView(view, R.id.tab_content, "field 'tabContent'");
        target.tabContent = (FrameLayout) view;
        view = (View) finder.findRequiredView(source, R.id.tab_rb_a_main, "field 'tabRbAMain'");
        finder.castView(view, R.id.tab_rb_a_main, "field 'tabRbAMain'");
        target.tabRbAMain = (RadioButton) view;
        view = (View) finder.findRequiredView(source, R.id.tab_rb_b_main, "field 'tabRbBMain'");
        finder.castView(view, R.id.tab_rb_b_main, "field 'tabRbBMain'");
        target.tabRbBMain = (RadioButton) view;
        view = (View) finder.findRequiredView(source, R.id.tab_rb_c_main, "field 'tabRbCMain'");
        finder.castView(view, R.id.tab_rb_c_main, "field 'tabRbCMain'");
        target.tabRbCMain = (RadioButton) view;
        view = (View) finder.findRequiredView(source, R.id.tab_rb_d_main, "field 'tabRbDMain'");
        finder.castView(view, R.id.tab_rb_d_main, "field 'tabRbDMain'");
        target.tabRbDMain = (RadioButton) view;
        view = (View) finder.findRequiredView(source, R.id.tabs_rg, "field 'tabsRg'");
        finder.castView(view, R.id.tabs_rg, "field 'tabsRg'");
        target.tabsRg = (RadioGroup) view;
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, so the target no longer holds the views after
        // unbinding.
        target.tabContent = null;
        target.tabRbAMain = null;
        target.tabRbBMain = null;
        target.tabRbCMain = null;
        target.tabRbDMain = null;
        target.tabsRg = null;
    }
}
