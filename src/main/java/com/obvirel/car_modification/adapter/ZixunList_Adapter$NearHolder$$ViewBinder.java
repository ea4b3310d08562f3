/*
 * Binds a news list row holder to its layout. bind finds the icon image, view count, date and
 * title views by id in the given source and stores them in the holder. unbind sets them back to
 * null to drop the references.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class ZixunList_Adapter$NearHolder$$ViewBinder<T extends ZixunList_Adapter.NearHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Every view is required, so a missing id makes the lookup fail with the quoted field name.
    view = finder.findRequiredView(source, R.id.Img_Icon, "field 'Img_Icon'");
    finder.castView(view, R.id.Img_Icon, "field 'Img_Icon'");
    target.Img_Icon = (ImageView)view;
    view = finder.findRequiredView(source, R.id.TvpageView, "field 'TvpageView'");
    finder.castView(view, R.id.TvpageView, "field 'TvpageView'");
    target.TvpageView = (TextView)view;
    view = finder.findRequiredView(source, R.id.Tvdate, "field 'Tvdate'");
    finder.castView(view, R.id.Tvdate, "field 'Tvdate'");
    target.Tvdate = (TextView)view;
    view = finder.findRequiredView(source, R.id.TvTitle, "field 'TvTitle'");
    finder.castView(view, R.id.TvTitle, "field 'TvTitle'");
    target.TvTitle = (TextView)view;
  }

  @Override public void unbind(T target) {
    target.Img_Icon = null;
    target.TvpageView = null;
    target.Tvdate = null;
    target.TvTitle = null;
  }
}
