/*
 * Connects ImageAdapter's RechargeHolder to its row layout. bind finds the required Img_Icon view
 * by id, casts it to ImageView and stores it, and unbind sets the field back to null.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class ImageAdapter$RechargeHolder$$ViewBinder<T extends ImageAdapter.RechargeHolder>
		implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view1 = (View) finder.findRequiredView(source, R.id.Img_Icon,
				"field 'Img_Icon'");
		finder.castView(view1, R.id.Img_Icon, "field 'Img_Icon'");
		target.Img_Icon = (ImageView) view1;
	}

	@Override
	public void unbind(T target)
	{
		target.Img_Icon = null;
	}
}
