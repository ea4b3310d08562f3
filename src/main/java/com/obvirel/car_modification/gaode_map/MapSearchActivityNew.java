/*
 * Lets the user choose a place and returns its latitude and longitude. The list starts with the
 * current position once the location helper reports it. A search runs Geocoder on a background
 * thread and puts its results into mPoiItems on the UI thread. Either path replaces mPoiItems as a
 * whole list and sets a new adapter, so a tapped position in mPick always indexes the list on
 * screen. The location is asked for only when permission is already held.
 */
package com.obvirel.car_modification.gaode_map;

import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.BaseActivity;
import com.obvirel.car_modification.gaode_map.adapter.AddressAdapter;
import com.obvirel.car_modification.gaode_map.adapter.SearchAddressAdapter;
import com.obvirel.car_modification.gaode_map.util.OnItemClickListener;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.TCLocationHelper;
import com.obvirel.car_modification.tool.Tool;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 选择位置: the current position (AddressAdapter) or the places Geocoder finds for the typed name
 * (SearchAddressAdapter). A tapped row goes back to the caller as "lat" and "lng" strings.
 */
public class MapSearchActivityNew extends BaseActivity implements View.OnClickListener, TCLocationHelper.OnLocationListener {
    EditText EtSearch;
    RecyclerView ReList;
    /**
     * Shared by the shown adapter and mPick; it is only ever replaced, never changed in place.
     */
    List<PoiItem> mPoiItems = new ArrayList<>();

    private final OnItemClickListener mPick = new OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // The coordinates go back as strings made by concatenation, e.g. 31.23 becomes
            // "31.23".
            LatLonPoint point = mPoiItems.get(position).getLatLonPoint();
            Intent intent = new Intent();
            intent.putExtra("lat", point.getLatitude() + "");
            intent.putExtra("lng", point.getLongitude() + "");
            setResult(RESULT_OK, intent);
            finish();
        }
    };

    /** The whole address goes into the snippet; the adapters put the (empty) area names before it. */
    private static PoiItem toPoiItem(double lat, double lng, String title, String address) {
        // The id is empty and the address is the snippet, as the comment above says.
        PoiItem item = new PoiItem("", new LatLonPoint(lat, lng), title, address);
        item.setProvinceName("");
        item.setCityName("");
        item.setAdName("");
        return item;
    }

    @Override
    public void onLocationChanged(int code, double lat, double lng, String address) {
        // A nonzero code means no position, so the list stays as it is.
        if (code != 0) {
            return;
        }
        mPoiItems = new ArrayList<>();
        // Commas are dropped from the address, e.g. "A,B" becomes "AB".
        mPoiItems.add(toPoiItem(lat, lng, "当前位置", address.replace(",", "")));
        AddressAdapter adapter = new AddressAdapter(this, mPoiItems);
        adapter.setListener(mPick);
        ReList.setAdapter(adapter);
    }

    private void search(final String keyword) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<PoiItem> list = new ArrayList<>();
                // An array is used because the inner Runnable cannot assign to a local variable,
                // but it can set an element.
                final boolean[] failed = {false};
                try {
                    // The lookup blocks, which is why it runs off the UI thread; it returns at
                    // most 10 places for the Chinese locale.
                    for (Address address : new Geocoder(MapSearchActivityNew.this, Locale.CHINA).getFromLocationName(keyword, 10)) {
                        // The title falls back to the keyword when there is no feature name, and
                        // the snippet is empty when the address has no lines.
                        list.add(toPoiItem(address.getLatitude(), address.getLongitude(),
                                Tool.isNullString(address.getFeatureName()) ? keyword : address.getFeatureName(),
                                address.getMaxAddressLineIndex() < 0 ? "" : address.getAddressLine(0)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    failed[0] = true;
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Failure and no results give different messages, but both leave an empty
                        // list.
                        if (failed[0]) {
                            Tool.toastShow(MapSearchActivityNew.this, "地点搜索失败，请检查网络后重试");
                        } else if (list.isEmpty()) {
                            Tool.toastShow(MapSearchActivityNew.this, "没有找到相关地点");
                        }
                        // Assigned on the UI thread, so mPick and the new adapter always see the
                        // same list.
                        mPoiItems = list;
                        SearchAddressAdapter adapter = new SearchAddressAdapter(MapSearchActivityNew.this, mPoiItems);
                        adapter.setListWithKeyword(mPoiItems, keyword);
                        adapter.setListener(mPick);
                        ReList.setAdapter(adapter);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onClick(View v) {
        // Taps that come too close together are ignored.
        if (ClickFastUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Tv_search:
                String keyword = EtSearch.getText().toString().trim();
                // An empty or blank name starts no search.
                if (keyword.isEmpty()) {
                    Tool.toastShow(this, "请输入地点名称");
                } else {
                    search(keyword);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search);
        AppManager.getAppManager().addActivity(this);
        ((TextView) findViewById(R.id.back_title)).setText("选择位置");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.Tv_search).setOnClickListener(this);
        EtSearch = findViewById(R.id.Et_search);
        ReList = findViewById(R.id.Re_list);
        ReList.setLayoutManager(new LinearLayoutManager(this));
        // Without permission no position is asked for, and the list stays empty until a search.
        if (TCLocationHelper.checkLocationPermission(this)) {
            TCLocationHelper.getMyLocation(this, this);
        }
    }
}
