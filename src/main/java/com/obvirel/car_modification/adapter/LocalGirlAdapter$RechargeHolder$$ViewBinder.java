/*
 * Connects LocalGirlAdapter's RechargeHolder to its row. bind looks up five required views by id,
 * in this order: store image, name, distance, address and the clickable item layout. It assigns
 * each one to its holder field. unbind sets all five fields back to null.
 */
package com.obvirel.car_modification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvirel.car_modification.R;

import butterknife.ButterKnife;

public class LocalGirlAdapter$RechargeHolder$$ViewBinder<T extends LocalGirlAdapter.RechargeHolder>
		implements ButterKnife.ViewBinder<T>
{
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source)
	{
		// findRequiredView fails with the given field description if the row lacks the id. A
		// layout missing any of the five ids therefore stops binding at that view, and the later
		// fields stay unset.
		View view1 = (View) finder.findRequiredView(source, R.id.store_Img,
				"field 'store_Img'");
		finder.castView(view1, R.id.store_Img, "field 'store_Img'");
		target.store_Img = (ImageView) view1;
		View view2 = (View) finder.findRequiredView(source, R.id.Tv_name,
				"field 'Tv_name'");
		finder.castView(view2, R.id.Tv_name, "field 'Tv_name'");
		target.Tv_name = (TextView) view2;
		View view3 = (View) finder.findRequiredView(source, R.id.Tv_distance,
				"field 'Tv_distance'");
		finder.castView(view3, R.id.Tv_distance, "field 'Tv_distance'");
		target.Tv_distance = (TextView) view3;
		View view4 = (View) finder.findRequiredView(source, R.id.Tv_address,
				"field 'Tv_address'");
		finder.castView(view4, R.id.Tv_address, "field 'Tv_address'");
		target.Tv_address = (TextView) view4;
		View view5 = (View) finder.findRequiredView(source, R.id.LL_item,
				"field 'LL_item'");
		finder.castView(view5, R.id.LL_item, "field 'LL_item'");
		target.LL_item = (LinearLayout) view5;
	}

	@Override
	public void unbind(T target)
	{
		target.store_Img = null;
		target.Tv_name = null;
		target.Tv_distance = null;
		target.Tv_address = null;
		target.LL_item = null;
	}
}
