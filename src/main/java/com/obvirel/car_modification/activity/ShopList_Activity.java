/*
 * Loads one page of goods, the first with up to 100 items, into mGoodsList. The grid's adapter
 * holds that same list, so each answer refills it in place and notifies the adapter instead of
 * replacing it. Taps map grid positions straight onto the list. The empty notice is updated after
 * any answer that passes the response check, including one whose records cannot be parsed.
 */
package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.Shop_Adapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.RecommedMoreBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品列表: the goods of the category in the "cateId" extra, or of all categories without it. A
 * cell opens ShopDetail_Activity with its gdsId.
 */
public class ShopList_Activity extends BaseActivity implements AdapterView.OnItemClickListener {
    GridView gridView;
    TextView TvNodata;
    /**
     * The same instance is given to Shop_Adapter in onCreate; assigning a new list here would cut
     * the grid off from later updates.
     */
    List<RecommedMoreBean> mGoodsList = new ArrayList<>();
    Shop_Adapter mShop_Adapter;

    private void getGoodsList(String cateId) {
        final ProDialog mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();
        HashMap<String, String> params = new HashMap<>();
        // Without a category the parameter is left out entirely rather than sent empty.
        if (!Tool.isNullString(cateId)) {
            params.put("cateId", cateId);
        }
        params.put("current", "1");
        // Only page 1 of size 100 is asked for, so a category with more goods shows its first 100.
        params.put("size", "100");
        OkhttpUtil.okHttpGet("https://app.service.example/api/gds/list.pub", params, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                // When the response is rejected, the current list and the notice stay as they
                // were.
                if (!Tool.doHttpRequest(response)) {
                    Tool.toastShow(ShopList_Activity.this, Tool.doHttpRequestResult(response));
                    return;
                }
                List<RecommedMoreBean> list = null;
                try {
                    GsonBuilder builder = new GsonBuilder();
                    builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                    // Only data.records is parsed; a missing key throws, is caught here, and
                    // leaves list null, which is then handled as empty.
                    String records = new JSONObject(response).getJSONObject("data").getJSONArray("records").toString();
                    list = builder.create().fromJson(records, new com.google.gson.reflect.TypeToken<ArrayList<RecommedMoreBean>>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared before the null check, so a failed parse shows an empty grid instead of
                // stale goods.
                mGoodsList.clear();
                if (!Tool.isNullList(list)) {
                    mGoodsList.addAll(list);
                }
                mShop_Adapter.notifyDataSetChanged();
                // e.g. 0 records leave the grid empty with the notice shown; 3 records fill three
                // cells and hide it.
                TvNodata.setVisibility(mGoodsList.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (ClickFastUtil.isFastClick()) return;
        Intent intent = new Intent(this, ShopDetail_Activity.class);
        // position indexes mGoodsList directly; this holds because the adapter is built on the
        // same list.
        intent.putExtra("gdsId", mGoodsList.get(position).getGdsId());
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_list);
        AppManager.getAppManager().addActivity(this);
        ((TextView) findViewById(R.id.back_title)).setText("商品列表");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TvNodata = findViewById(R.id.Tv_nodata);
        gridView = findViewById(R.id.gridView);
        mShop_Adapter = new Shop_Adapter(this, mGoodsList);
        gridView.setAdapter(mShop_Adapter);
        gridView.setOnItemClickListener(this);
        // A missing extra passes null, which drops the category filter.
        getGoodsList(getIntent().getStringExtra("cateId"));
    }
}
