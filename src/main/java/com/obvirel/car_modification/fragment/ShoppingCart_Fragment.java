/*
 * Shows the cart in a pull-to-refresh list and drives the select, delete, quantity-update and
 * order-confirmation requests to the cart API. getCARTLIST loads pages of cart rows into
 * mCartBeanList and fills mCheckBeanList with one check flag per row. Both lists are handed to
 * ShaoppingCart_Adapter, and every action reads them by the same index. onResume reloads from page
 * 1. onClick turns the checked rows into a list of cart ids for cARTdELETE or ORDERCREATE, and a
 * successful delete reloads the cart. Each request shows a ProDialog kept in mProDialog and
 * dismisses it in its callback.
 */
package com.obvirel.car_modification.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.Order_Comit_Activity;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.ShaoppingCart_Adapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CartBean;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.Order_Detail_Bean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * onCreateView registers this fragment as the click listener for the select-all, manage, delete
 * and order views, so onClick dispatches on the clicked view's id.
 */
public class ShoppingCart_Fragment extends Fragment implements View.OnClickListener, AdapterView.OnItemClickListener {

    ImageView ivBack;//返回按钮
    TextView backTitle;//标题
    TextView tvRight;//右侧按钮

    PullToRefreshListView mListView;
    TextView tvRightAdd;//右侧按钮
    TextView TvSelectall;

    ShaoppingCart_Adapter tTAdapter;
    RelativeLayout Rl_top;
    LinearLayout LlNogg;

    /**
     * Cart rows loaded so far. This list is passed to the adapter at construction, and this class
     * only changes it in place with clear and addAll.
     */
    public List<CartBean> mCartBeanList = new ArrayList<>();
    /**
     * Check flags matched to mCartBeanList by index. Index i taken from this list is used to read
     * mCartBeanList, so this list must never be longer than it.
     */
    public List<CheckBean> mCheckBeanList = new ArrayList<>();
    /**
     * Cart ids collected by the last delete or order click. ORDERCREATE passes this same list to
     * Order_Comit_Activity under "cartIds".
     */
    public ArrayList<String> mStringList = new ArrayList<>();
    public int mClickPosition = 0;

    View viewButtom;

    public static ShoppingCart_Fragment sInstance;
    public ShoppingCart_Fragment mShoppingCart_Fragment;

    public static ShoppingCart_Fragment getInstance() {
        return sInstance;
    }

    /**
     * Holds the dialog of the most recent request. Each callback dismisses whatever dialog this
     * field holds when the callback runs.
     */
    public ProDialog mProDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so the root's layout parameters are not resolved against
        // container.
        View rootview = inflater.inflate(R.layout.activity_tt_fra_mycollect, null);
        // Must run before the field accesses below, because it fills every view field through
        // ShoppingCart_Fragment$$ViewBinder.
        ButterKnife.bind(this, rootview);
        // The cart screen hides the back button and viewButtom.
        ivBack.setVisibility(View.GONE);
        viewButtom.setVisibility(View.GONE);
        backTitle.setText("购物车");
        // mShoppingCart_Fragment is set in onCreate, which runs before onCreateView, so the adapter
        // receives this fragment.
        tTAdapter = new ShaoppingCart_Adapter(getActivity(),mCartBeanList,mCheckBeanList,mShoppingCart_Fragment);
        mListView.setOnItemClickListener(this);
        LlSelectall.setOnClickListener(this);
        Ll_manage.setOnClickListener(this);
        TvDeleteCart.setOnClickListener(this);
        TvOrderComit.setOnClickListener(this);
        mListView.setAdapter(tTAdapter);
        // Pull-down restarts at page 1, which empties the lists once the reply arrives. Pull-up
        // asks for the current pageNo, the page after the last non-empty one, and appends its
        // rows.
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo = 1;
                getCARTLIST();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getCARTLIST();

            }
        });
        return rootview;
    }

    /**
     * Page number for the next cart-list request, starting at 1. getCARTLIST treats 1 as a full
     * reload.
     */
    public int pageNo = 1;
    @Override
    public void onResume() {
        super.onResume();
        // Resets the footer before reloading: the label goes back to the select-all text, the item
        // count is hidden and the total reads zero.
        TvSelectall.setText("全选");
        TvTotalsum.setVisibility(View.GONE);
        TvTotalprice.setText("￥0");
        pageNo = 1;
        // Reloads from page 1 each time the fragment resumes, including on return from
        // Order_Comit_Activity.
        getCARTLIST();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is the static handle returned by getInstance. It is null until some instance runs
        // onCreate, and it then points at the most recently created one until that is destroyed.
        sInstance = this;
        mShoppingCart_Fragment = this;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Clears the static handle only while it still points here. Destroying an older instance
        // after a newer one was created therefore leaves the newer handle in place.
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    /**
     * Requests page pageNo, 1000 rows per page. On success it replaces the rows for page 1 and
     * appends them for later pages. Example: onResume sets pageNo to 1, and a reply with 3 records
     * clears both lists, adds 3 rows and 3 unchecked flags, and sets pageNo to 2. A pull-up then
     * asks for page 2; an empty reply there keeps the 3 rows and hides LlNogg.
     */
    public void getCARTLIST() {
        mProDialog = new ProDialog(getContext(), "正在加载数据，请稍后...");
        mProDialog.show();
        // A page-1 load resets the select-all state, icon and label before sending, since every
        // reloaded flag starts unchecked.
        if (pageNo == 1) {
            isall = false;
            ImgAllselect.setBackground(getActivity().getResources().getDrawable(R.drawable.chooce_default_box));
            TvSelectall.setText("全选");
        }

        JSONObject jsonRequest = new JSONObject();
        try {
            // Both paging values are sent as strings.
            jsonRequest.put("current", "" + pageNo);
            jsonRequest.put("size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/ship/cart/list",
                jsonRequest.toString(), Tool.setHeaderAndtoken(),
                new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(okhttp3.Call call, Exception e) {
                        mProDialog.dismiss();
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", "请求返回结果====购物车列表==onFailure=====》》" + e.toString());
                        // Ends the pull-to-refresh spinner on failure as well. pageNo is
                        // unchanged, so a retry asks for the same page.
                        mListView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response) {
                        mProDialog.dismiss();
                        Log.i("123456", "请求返回结果====购物车列表==onResponse=====》》" + response);
                        // Only a reply that Tool.doHttpRequest accepts changes the lists.
                        // Otherwise the text from Tool.doHttpRequestResult is shown and the rows
                        // stay as they were.
                        if (Tool.doHttpRequest(response)) {
                            if (pageNo == 1) {
                                mCartBeanList.clear();
                                mCheckBeanList.clear();
                                // Runs on the just-emptied lists, so it writes a count of 0 and a
                                // zero total.
                                CountPriceAndSum();
                            }
                            try {
                                JSONObject jsonRequestList = new JSONObject(response);
                                JSONObject jsonRequestList1 = jsonRequestList.getJSONObject("data");
                                JSONArray jsonRequestList2 = jsonRequestList1.getJSONArray("records");
                                GsonBuilder builder = new GsonBuilder();
                                // Registers MyEnumAdapterFactory on this Gson instance, which then
                                // builds the CartBean list from the records array.
                                builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                                Gson gson = builder.create();
                                List<CartBean> mList = gson.fromJson(jsonRequestList2.toString(),
                                        new TypeToken<ArrayList<CartBean>>() {
                                        }.getType());
                                // When the parsed page is empty, LlNogg is shown only if no rows
                                // are loaded at all. Rows from earlier pages stay visible.
                                if (Tool.isNullList(mList)) {
                                    if (Tool.isNullList(mCartBeanList)) {
                                        if (LlNogg != null) {
                                            LlNogg.setVisibility(View.VISIBLE);
                                        }
                                        if (tTAdapter != null) {
                                            tTAdapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        if (LlNogg != null) {
                                            LlNogg.setVisibility(View.GONE);
                                        }
                                    }
                                    if (mListView != null) {
                                        mListView.onRefreshComplete();
                                    }
                                } else {
                                    if (LlNogg != null) {
                                        LlNogg.setVisibility(View.GONE);
                                    }
                                    mCartBeanList.addAll(mList);
                                    // The page number advances only once a page's rows are in, so
                                    // a page that failed or came back empty is asked for again.
                                    pageNo = pageNo + 1;
                                    if (mCartBeanList != null) {
                                        // On a first-page load both lists were just cleared, so
                                        // this loop leaves one unchecked flag per cart row at the
                                        // same index. onClick, CountPriceAndSum and AllSelect
                                        // read both lists by that shared index.
                                        for (int i = 0; i < mList.size(); i++) {
                                            CheckBean mBean = new CheckBean();
                                            mBean.setIschecked(false);
                                            mCheckBeanList.add(mBean);
                                        }
                                        mListView.onRefreshComplete();
                                        // The adapter holds these two lists, so notifying it keeps
                                        // the scroll position.
                                        tTAdapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("123456", "商品信息:e===++》》" + e.toString());
                                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                                if (tTAdapter != null) {
                                    tTAdapter.notifyDataSetChanged();
                                }
                                if (mListView != null) {
                                    mListView.onRefreshComplete();
                                }
                            }
                        } else {
                            Tool.toastShow(getActivity(), Tool.doHttpRequestResult(response));
                            if (mListView != null) {
                                mListView.onRefreshComplete();
                            }
                        }
                    }
                });
    }

    LinearLayout Ll_manage;//管理
    TextView tv_manage;//管理

    @Override
    public void onClick(View v) {
        // Drops the click when ClickFastUtil.isFastClick returns true, so a quick second tap does
        // not send a second delete or order request.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            // Flips isall, sets every flag to match, updates the icon and label, then redraws the
            // rows.
            case R.id.Ll_selectall:
                //全选
                if (!isall) {
                    isall = true;
                    ImgAllselect.setBackground(getActivity().getResources().getDrawable(R.drawable.chooce_click_box));
                    TvSelectall.setText("取消全选");
                    for (int i = 0; i < mCheckBeanList.size(); i++) {
                        mCheckBeanList.get(i).setIschecked(true);
                    }
                } else {
                    isall = false;
                    TvSelectall.setText("全选");
                    ImgAllselect.setBackground(getActivity().getResources().getDrawable(R.drawable.chooce_default_box));
                    for (int i = 0; i < mCheckBeanList.size(); i++) {
                        mCheckBeanList.get(i).setIschecked(false);
                    }
                }
                tTAdapter.notifyDataSetChanged();
                break;
            // Toggles edit mode. In edit mode the delete button replaces the order button and the
            // count and price views are hidden; leaving edit mode shows them again.
            case R.id.Ll_manage:
                //管理
                if (isedit) {
                    isedit = false;
                    tv_manage.setText("管理");
                    TvDeleteCart.setVisibility(View.GONE);
                    TvOrderComit.setVisibility(View.VISIBLE);
                    TvTotalsum.setVisibility(View.VISIBLE);
                    TvTotalpricets.setVisibility(View.VISIBLE);
                    TvTotalprice.setVisibility(View.VISIBLE);
                } else {
                    isedit = true;
                    tv_manage.setText("完成");
                    TvDeleteCart.setVisibility(View.VISIBLE);
                    TvOrderComit.setVisibility(View.GONE);
                    TvTotalsum.setVisibility(View.GONE);
                    TvTotalpricets.setVisibility(View.GONE);
                    TvTotalprice.setVisibility(View.GONE);
                }
                break;
            // Collects the cart id of each checked row by index. Example: flags [true, false,
            // true] give the ids of rows 0 and 2. With nothing checked, no request is sent.
            case R.id.Tv_deleteCart:
                //删除
                mStringList.clear();
                for (int i = 0; i < mCheckBeanList.size(); i++) {
                    if (mCheckBeanList.get(i).isIschecked()) {
                        mStringList.add(mCartBeanList.get(i).getCartId());
                    }
                }
                if (!Tool.isNullList(mStringList)) {
                    cARTdELETE(mStringList);
                }
                break;
            // Collects ids the same way as for delete, then ORDERCREATE requests the order
            // confirmation for those ids.
            case R.id.Tv_orderComit:
                mStringList.clear();
                for (int i = 0; i < mCheckBeanList.size(); i++) {
                    if (mCheckBeanList.get(i).isIschecked()) {
                        mStringList.add(mCartBeanList.get(i).getCartId());
                    }
                }
                if (!Tool.isNullList(mStringList)) {
                    ORDERCREATE(mStringList);
                }
                break;

        }
    }

    TextView TvDeleteCart;
    TextView TvOrderComit;

    /**
     * Sends the ids as a JSON array body built with fastjson's JSON.toJSON. On success it reloads
     * the cart from page 1, which also resets the selection. On failure or a rejected reply, the
     * list is left as it is.
     */
    public void cARTdELETE(List<String> mlist) {
        mProDialog = new ProDialog(getContext(), "正在加载数据，请稍后...");
        mProDialog.show();
        Log.i("123456", "请求参数==购物车删除====参数=》》" + JSON.toJSON(mlist).toString());
        OkhttpUtil.okHttpPostJson("https://app.shop.example/api/ship/cart/del",
                JSON.toJSON(mlist).toString(), Tool.setHeaderAndtoken(),
                new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(okhttp3.Call call, Exception e) {
                        mProDialog.dismiss();
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", "请求返回结果===购物车删除==onFailure=====》》" + e.toString());

                    }

                    @Override
                    public void onResponse(String response) {
                        mProDialog.dismiss();
                        Log.i("123456", "请求返回结果===购物车删除==onResponse=====》》" + response);
                        if (Tool.doHttpRequest(response)) {
                            pageNo = 1;
                            getCARTLIST();
                        } else {
                            Tool.toastShow(TtApplication.getInstance(), Tool.doHttpRequestResult(response));

                        }
                    }
                });
    }

    TextView TvTotalsum;
    TextView TvTotalpricets;
    TextView TvTotalprice;
    RelativeLayout RlButtom;

    /**
     * Adds up qty, and price times qty, over the checked rows and writes the results into
     * TvTotalsum and TvTotalprice. Example: checked rows (price 12.5, qty 2) and (price 3, qty 1)
     * give 3 items and 28.0, which Tool.doubleToString then formats.
     */
    public void CountPriceAndSum() {
        double sumPrice = 0;
        int sumCount = 0;
        for (int i = 0; i < mCheckBeanList.size(); i++) {
            if (mCheckBeanList.get(i).isIschecked()) {
                sumCount = sumCount + mCartBeanList.get(i).getQty();
                sumPrice = sumPrice + (mCartBeanList.get(i).getPrice() * mCartBeanList.get(i).getQty());
            }
        }
        TvTotalsum.setText("共" + sumCount + "件");
        TvTotalprice.setText("￥" + Tool.doubleToString(sumPrice));

    }

    LinearLayout LlSelectall;

    /**
     * Derives isall, the label and the icon from the flags: the select-all state is on only when
     * the checked count equals the list size. Example: 3 of 3 checked gives true; 2 of 3 gives
     * false.
     */
    public void AllSelect() {
        int mChooesSuccessCount = 0;
        for (int i = 0; i < mCheckBeanList.size(); i++) {
            if (mCheckBeanList.get(i).isIschecked()) {
                mChooesSuccessCount = mChooesSuccessCount + 1;
            }
        }
        Log.i("1234567", "sumCount=========================>>" + mChooesSuccessCount);
        Log.i("1234567", "mCheckBeanList.size()=========================>>" + mCheckBeanList.size());
        // With an empty list both counts are 0, so this still marks everything as selected.
        if (mChooesSuccessCount == mCheckBeanList.size()) {
            isall = true;
            TvSelectall.setText("取消全选");
            ImgAllselect.setBackground(getActivity().getResources().getDrawable(R.drawable.chooce_click_box));
        } else {
            isall = false;
            TvSelectall.setText("全选");
            ImgAllselect.setBackground(getActivity().getResources().getDrawable(R.drawable.chooce_default_box));
        }
    }

    public int selectCount = 0;

    /**
     * True while the footer is in the delete mode that the manage button toggles.
     */
    public boolean isedit = false;


    public ImageView ImgAllselect;
    /**
     * Select-all state. The select-all click flips it, AllSelect recomputes it from the flags, and
     * a page-1 load resets it to false.
     */
    public boolean isall = false;

    /**
     * Sends cartId and qty, both as strings, to the update endpoint. Only after the reply is
     * accepted does it write mCount into Tv_count and into bean's qty and redraw the list, so a
     * failed call leaves the shown count unchanged. mCount must parse as an int for
     * Integer.parseInt to succeed.
     */
    public void UpdateCart(String mCartId, String mCount, TextView Tv_count, CartBean bean) {
        mProDialog = new ProDialog(getContext(), "正在加载数据，请稍后...");
        mProDialog.show();
        JSONObject jsonRequest = new JSONObject();
        try {
            jsonRequest.put("cartId", mCartId);
            jsonRequest.put("qty", mCount);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "====购物车数量更新==参数=====》》" + jsonRequest.toString());
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/ship/cart/update",
                 jsonRequest.toString(), Tool.setHeaderAndtoken(),
                new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(okhttp3.Call call, Exception e) {
                        mProDialog.dismiss();
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", "请求返回结果====购物车数量更新==onFailure=====》》" + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        mProDialog.dismiss();
                        Log.i("123456", "请求返回结果====购物车数量更新==onResponse=====》》" + response);
                        if (Tool.doHttpRequest(response)) {
                            Tv_count.setText("" + mCount);
                            bean.setQty(Integer.parseInt(mCount));
                            tTAdapter.notifyDataSetChanged();
                        } else {
                            Tool.toastShow(getActivity(), Tool.doHttpRequestResult(response));

                        }
                    }
                });
    }

    /**
     * Requests the order confirmation for the given cart ids. The headers come from
     * Tool.setHeaderAndtokenAndSign over the same JSON string that is sent as the body, so the two
     * strings must stay identical.
     */
    public void ORDERCREATE(List<String> mlist) {
        mProDialog = new ProDialog(getActivity(), "正在加载数据，请稍后...");
        mProDialog.show();
        Log.i("123456", "请求参数==购物车确认订单页面====参数=》》" + JSON.toJSON(mlist).toString());
        OkhttpUtil.okHttpPostJson("https://app.shop.example/api/odr/cartConfirmOrder",
                 JSON.toJSON(mlist).toString(), Tool.setHeaderAndtokenAndSign(JSON.toJSON(mlist).toString()),
                new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(okhttp3.Call call, Exception e) {
                        mProDialog.dismiss();
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", "请求返回结果===购物车确认订单页面==onFailure=====》》" + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        mProDialog.dismiss();
                        Log.i("123456", "请求返回结果===购物车确认订单页面==onResponse=====》》" + response);
                        if (Tool.doHttpRequest(response)) {
                            try {
                                JSONObject jsonRequestList = new JSONObject(response);
                                JSONObject jsonRequestList1 = jsonRequestList.getJSONObject("data");
                                GsonBuilder builder = new GsonBuilder();
                                builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                                Gson gson = builder.create();
                                Order_Detail_Bean mList = gson.fromJson(jsonRequestList1.toString(),
                                        new TypeToken<Order_Detail_Bean>() {
                                        }.getType());
                                // On a parsed result it opens Order_Comit_Activity with the
                                // confirmation bean under "getBean" and the selected ids under
                                // "cartIds". A parse error is only logged, and the cart screen
                                // stays open.
                                if (mList != null) {
                                    Intent mbusIntent = new Intent();
                                    mbusIntent.setClass(getActivity(), Order_Comit_Activity.class);//启动Activity
                                    Bundle mbundle = new Bundle();//传递的数据
                                    mbundle.putSerializable("getBean", mList);
                                    mbundle.putStringArrayList("cartIds", mStringList);
                                    mbusIntent.putExtras(mbundle);
                                    startActivity(mbusIntent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("123456", "购物车确认订单页面:解析异常===++》》" + e.toString());

                            }
                        } else {
                            Tool.toastShow(TtApplication.getInstance(), Tool.doHttpRequestResult(response));

                        }
                    }
                });
    }
}
