/*
 * The order tab builds five order-list fragments with their titles in one order. It then shows
 * them in a ViewPager whose tabs take those titles.
 */
package com.obvirel.car_modification.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.TabFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单 tab of MainActivity: the order lists by status in tabs, as OrderList_Activity lays them out.
 */
public class FragmentAllOrder_List extends Fragment {
    /**
     * Both lists are cleared in onCreateView, so a view made again does not double the pages.
     */
    public List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses a shared list layout and hides its back arrow, since here it is a tab and not a
        // screen of its own.
        View view = inflater.inflate(R.layout.activity_walletrecoder, container, false);
        view.findViewById(R.id.iv_back).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.back_title)).setText("我的订单");
        fragments.clear();
        titles.clear();
        fragments.add(RecoderAllFragment.newInstance());
        titles.add("全部");
        fragments.add(Outstanding_AccountFragment.newInstance());
        titles.add("待付款");
        fragments.add(Ready_for_shipmentFragment.newInstance());
        titles.add("待发货");
        fragments.add(Goods_receivedFragment.newInstance());
        titles.add("待收货");
        fragments.add(Goods_refundFragment.newInstance());
        titles.add("退款/售后");
        ViewPager viewpager = view.findViewById(R.id.viewpager);
        // The pages are nested in this fragment, so the child FragmentManager holds them.
        viewpager.setAdapter(new TabFragmentAdapter(getChildFragmentManager(), fragments, titles));
        TabLayout tabs = view.findViewById(R.id.tabs);
        // The tab indicator spans the title text instead of the whole tab.
        tabs.setTabIndicatorFullWidth(false);
        tabs.setupWithViewPager(viewpager);
        return view;
    }
}
