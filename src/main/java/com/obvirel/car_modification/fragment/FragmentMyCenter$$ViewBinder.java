/*
 * Binds the views of the profile screen's layout to the fields of a FragmentMyCenter (or subclass)
 * and clears them again. bind looks up each required view by id in the given source, checks its
 * type, and stores it in the matching package-visible field of the target. unbind sets those same
 * seventeen fields back to null. The two methods are a pair: every field that bind assigns must
 * also be cleared in unbind, and both must change together with the fragment's field list and the
 * layout's ids.
 */
package com.obvirel.car_modification.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

/**
 * The type parameter lets this one binder serve FragmentMyCenter and any subclass, because every
 * field it touches is declared on FragmentMyCenter itself.
 */
public class FragmentMyCenter$$ViewBinder<T extends FragmentMyCenter> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A single local is reused for each lookup; it only carries the view from the lookup to
        // the field assignment.
        View view;
        // findRequiredView fails with an exception if the id is not in the inflated hierarchy, so
        // a layout missing any of these ids breaks binding at once rather than leaving a null
        // field; the quoted text names the field in that error.
        view = (View) finder.findRequiredView(source, R.id.imgSmall, "field 'imgSmall'");
        // castView checks that the view can be treated as the field's type and reports the id and
        // field if not; its return value is discarded, and the explicit cast on the next line does
        // the actual assignment.
        finder.castView(view, R.id.imgSmall, "field 'imgSmall'");
        target.imgSmall = (ImageView) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_order, "field 'RlOrder'");
        finder.castView(view, R.id.Rl_order, "field 'RlOrder'");
        target.RlOrder = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_zhaomu, "");
        finder.castView(view, R.id.Rl_zhaomu, "");
        target.RlZhaomu = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Rladdress, "field 'Rladdress'");
        finder.castView(view, R.id.Rladdress, "field 'Rladdress'");
        target.Rladdress = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_suggest, "field 'RlSuggest'");
        finder.castView(view, R.id.Rl_suggest, "field 'RlSuggest'");
        target.RlSuggest = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_setting, "field 'RlSetting'");
        finder.castView(view, R.id.Rl_setting, "field 'RlSetting'");
        target.RlSetting = (RelativeLayout) view;
        view = (View) finder.findRequiredView(source, R.id.lly_content, "field 'llyContent'");
        finder.castView(view, R.id.lly_content, "field 'llyContent'");
        target.llyContent = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.LL_mycenter, "field 'LLMycenter'");
        finder.castView(view, R.id.LL_mycenter, "field 'LLMycenter'");
        target.LLMycenter = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Ll_liuyan, "");
        finder.castView(view, R.id.Ll_liuyan, "");
        target.LlLiuyan = (LinearLayout) view;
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
        // No type check is done here because the field is a plain View, so any widget under this
        // id is accepted.
        view = (View) finder.findRequiredView(source, R.id.view_buttom, "field 'viewButtom'");
        target.viewButtom = view;
        view = (View) finder.findRequiredView(source, R.id.Tv_NickName, "field 'TvNickName'");
        finder.castView(view, R.id.Tv_NickName, "field 'TvNickName'");
        target.TvNickName = (TextView) view;
        view = (View) finder.findRequiredView(source, R.id.LL_info, "field 'LLInfo'");
        finder.castView(view, R.id.LL_info, "field 'LLInfo'");
        target.LLInfo = (LinearLayout) view;
        view = (View) finder.findRequiredView(source, R.id.Rl_kefu, "field 'RlKefu'");
        finder.castView(view, R.id.Rl_kefu, "field 'RlKefu'");
        target.RlKefu = (RelativeLayout) view;
    }

    /**
     * Run this when the view tree is destroyed so the fragment stops holding views from a layout
     * that is gone.
     */
    @Override
    public void unbind(T target) {
        // Clears exactly the seventeen fields set in bind; a field added to bind but not here
        // would keep a stale view alive after unbinding.
        target.imgSmall = null;
        target.RlOrder = null;
        target.RlZhaomu = null;
        target.Rladdress = null;
        target.RlSuggest = null;
        target.RlSetting = null;
        target.llyContent = null;
        target.LLMycenter = null;
        target.LlLiuyan = null;
        target.ivBack = null;
        target.backTitle = null;
        target.tvRight = null;
        target.tvRightAdd = null;
        target.viewButtom = null;
        target.TvNickName = null;
        target.LLInfo = null;
        target.RlKefu = null;
    }
}
