/*
 * Connects NeishiList_Adapter's NearHolder to its row. bind looks up the required Img_Icon and
 * Tv_name views by id and stores them on the holder, and unbind sets both back to null.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class NeishiList_Adapter$NearHolder$$ViewBinder<T extends NeishiList_Adapter.NearHolder>
		implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// A row without Img_Icon fails here, before Tv_name is looked up.
		View view1 = (View) finder.findRequiredView(source, R.id.Img_Icon,
				"field 'Img_Icon'");
		finder.castView(view1, R.id.Img_Icon, "field 'Img_Icon'");
		target.Img_Icon = (ImageView) view1;
		View view2 = (View) finder.findRequiredView(source, R.id.Tv_name,
				"field 'Tv_name'");
		finder.castView(view2, R.id.Tv_name, "field 'Tv_name'");
		target.Tv_name = (TextView) view2;
	}

	@Override
	public void unbind(T target)
	{
		target.Img_Icon = null;
		target.Tv_name = null;
	}
}
