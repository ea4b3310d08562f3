/*
 * Shows the shopping cart in a pull-to-refresh list where the user can tick items, change
 * quantities, delete items, or turn ticked items into an order. onResume resets to page 1 and
 * calls getCARTLIST, which posts to the cart list service and appends each returned item to
 * mCartBeanList plus one unticked CheckBean to mCheckBeanList. The adapter shares both lists, and
 * ticks are matched to items by index, so the two must stay the same length and order. The submit
 * and delete taps collect the ticked cart ids into mStringList and call ORDERCREATE or cARTdELETE.
 * Each request shows a ProDialog held in mProDialog and dismisses it in both callbacks.
 */
package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.ShaoppingCart_Activity_Adapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CartBean;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.Order_Detail_Bean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class Cart_List_Activity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.listView)
    PullToRefreshListView mListView;
    /**
     * Cart items in display order. The adapter reads this same list instance, so it is cleared and
     * appended to in place rather than replaced.
     */
    public List<CartBean> mCartBeanList = new ArrayList<CartBean>();
    /**
     * One tick flag per cart item, at the same index as the item in mCartBeanList.
     */
    public List<CheckBean> mCheckBeanList = new ArrayList<CheckBean>();
    /**
     * Cart ids of the ticked rows, rebuilt on each submit or delete tap; after a confirmed order
     * it is also handed to the next screen under "cartIds".
     */
    public ArrayList<String> mStringList = new ArrayList<String>();

    public int mClickPosition = 0;
    public int selectCount = 0;
    /**
     * True while the bottom bar is in delete mode; only the manage tap toggles it.
     */
    public boolean isedit = false;
    /**
     * Whether every row is ticked; set by AllSelect and the select-all tap, and reset to false
     * whenever page 1 is requested.
     */
    public boolean isall = false;
    /**
     * Next page to request: reset to 1 for a full reload, and raised by one after each page that
     * brings records.
     */
    public int pageNo = 1;
    @Bind(R.id.Tv_selectall)
    TextView TvSelectall;
    @Bind(R.id.tv_manage)
    TextView tv_manage;

    @Bind(R.id.Rl_top)
    RelativeLayout Rl_top;
    @Bind(R.id.Ll_nogg)
    LinearLayout LlNogg;
    @Bind(R.id.iv_back)
    ImageView ivBack;
    @Bind(R.id.back_title)
    TextView backTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.tv_right_add)
    TextView tvRightAdd;
    @Bind(R.id.view_buttom)
    View viewButtom;
    @Bind(R.id.Tv_totalsum)
    TextView TvTotalsum;
    @Bind(R.id.Tv_totalpricets)
    TextView TvTotalpricets;
    @Bind(R.id.Tv_totalprice)
    TextView TvTotalprice;
    @Bind(R.id.Tv_orderComit)
    TextView TvOrderComit;
    @Bind(R.id.Rl_buttom)
    RelativeLayout RlButtom;
    @Bind(R.id.Ll_selectall)
    LinearLayout LlSelectall;
    @Bind(R.id.Ll_manage)
    LinearLayout Ll_manage;
    @Bind(R.id.Tv_deleteCart)
    TextView TvDeleteCart;
    @Bind(R.id.Img_allselect)
    public ImageView ImgAllselect;
    ShaoppingCart_Activity_Adapter tTAdapter;
    /**
     * Points at the most recently created instance; onDestroy clears it.
     */
    public static Cart_List_Activity sInstance;
    /**
     * Same object as this; it is passed to the adapter as a separate argument.
     */
    public Cart_List_Activity mCart_List_Activity;
    /**
     * Loading dialog of the latest request. Each request replaces it, and its callbacks dismiss
     * whatever the field holds at that moment.
     */
    public ProDialog mProDialog;

    /**
     * Binds the views before initView runs, because initView uses the bound fields at once. The
     * cart is not loaded here but in onResume, which follows onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tt_fra_mycollect);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        sInstance = this;
        mCart_List_Activity = this;
        initView();
    }

    /**
     * Wires the click listeners, and connects the adapter to the two shared lists.
     */
    private void initView() {
        ivBack.setVisibility(View.VISIBLE);
        ivBack.setOnClickListener(this);
        viewButtom.setVisibility(View.GONE);
        backTitle.setText("购物车");
        tTAdapter = new ShaoppingCart_Activity_Adapter(Cart_List_Activity.this, mCartBeanList, mCheckBeanList, mCart_List_Activity);
        LlSelectall.setOnClickListener(this);
        Ll_manage.setOnClickListener(this);
        TvDeleteCart.setOnClickListener(this);
        TvOrderComit.setOnClickListener(this);
        mListView.setAdapter(tTAdapter);
        mListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull down starts over from page 1, and the page-1 reply clears both lists
                // before refilling them.
                pageNo = 1;
                getCARTLIST();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // A pull up asks for pageNo as it stands, which is the page after the last one
                // that returned records.
                getCARTLIST();
            }
        });
    }

    /*是否全选*/
    public void AllSelect() {
        // Counts the ticked rows and compares the count with the row count to set isall and the
        // select-all box image. For 3 rows with 3 ticked, sumCount 3 equals size 3 and the box
        // shows ticked; with 2 ticked it shows unticked. With no rows, 0 equals 0, so isall
        // becomes true.
        int sumCount = 0;
        for (int i = 0; i < mCheckBeanList.size(); i++) {
            if (mCheckBeanList.get(i).isIschecked()) {
                sumCount = sumCount + 1;
            }
        }
        Log.i("1234567", "sumCount=========================>>" + sumCount);
        Log.i("1234567", "mCheckBeanList.size()=========================>>" + mCheckBeanList.size());
        if (sumCount == mCheckBeanList.size()) {
            isall = true;
            ImgAllselect.setBackground(getResources().getDrawable(R.drawable.chooce_click_box));
        } else {
            isall = false;
            ImgAllselect.setBackground(getResources().getDrawable(R.drawable.chooce_default_box));
        }

    }

    /*计算-----总数量价格-----并且显示*/
    public void CountPriceAndSum() {
        // Sums quantity, and price times quantity, over the ticked rows, reading each item from
        // mCartBeanList at the tick's index. For ticked rows of qty 2 at 10.5 and qty 1 at 3.0,
        // sun is 3 and totalprice is 24.0, shown as "共3件" plus the formatted price. With nothing
        // ticked the count text is hidden and the price shows the formatted zero.
        double totalprice = 0;
        double price = 0;
        int sun = 0;
        for (int i = 0; i < mCheckBeanList.size(); i++) {
            if (mCheckBeanList.get(i).isIschecked()) {
                sun = sun + mCartBeanList.get(i).getQty();
                price = mCartBeanList.get(i).getPrice();
                totalprice = totalprice + price * mCartBeanList.get(i).getQty();
            }
        }
        if (sun <= 0) {
            TvTotalsum.setVisibility(View.GONE);
        } else {
            TvTotalsum.setVisibility(View.VISIBLE);
            TvTotalsum.setText("共" + sun + "件");
        }

        TvTotalprice.setText("￥" + Tool.doubleToString(totalprice));
    }

    /*确认订单*/
    public void ORDERCREATE(List<String> datas) {
        // Posts the id list as a JSON array to the order-confirm endpoint, passing the same body
        // text to Tool.setHeaderAndtokenAndSign to build the headers. A rejected reply shows the
        // server's message, and a parse failure is only logged, so neither opens the next screen.
        mProDialog = new ProDialog(Cart_List_Activity.this, "正在加载数据，请稍后...");
        mProDialog.show();
        Log.i("123456", "请求参数==购物车确认订单页面====参数=》》" + com.alibaba.fastjson.JSON.toJSON(datas).toString());
        OkhttpUtil.okHttpPostJson("https://app.shop.example/api/odr/cartConfirmOrder", com.alibaba.fastjson.JSON.toJSON(datas).toString(), Tool.setHeaderAndtokenAndSign(com.alibaba.fastjson.JSON.toJSON(datas).toString()), new CallBackUtil.CallBackString() {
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
                        // Enum fields in the reply are read through MyEnumAdapterFactory, the same
                        // Gson setup the list parse uses.
                        Gson gson = new GsonBuilder()
                                .registerTypeAdapterFactory(new MyEnumAdapterFactory())
                                .create();
                        JSONObject extObject = new JSONObject(response);
                        Order_Detail_Bean mJsonData = null;
                        // getJSONObject throws when "data" is absent; that lands in the catch
                        // below, and no screen is opened.
                        mJsonData = gson.fromJson(extObject.getJSONObject("data").toString(), new TypeToken<Order_Detail_Bean>() {
                        }.getType());
                        if (mJsonData != null) {
                            Intent intent = new Intent();
                            intent.setClass(Cart_List_Activity.this, Order_Comit_Activity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("getBean", mJsonData);//序列化
                            // When the submit tap makes the call, datas is mStringList itself, so
                            // the next screen gets exactly the ids that were sent, in the same
                            // order.
                            bundle.putStringArrayList("cartIds", mStringList);
                            intent.putExtras(bundle);
                            startActivity(intent);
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

    /*更新购物车*/
    public void UpdateCart(String cartId, String already, TextView Tv_count, CartBean bean) {
        // Sends one cart id and its new quantity, both as strings in a JSON body. Tv_count and
        // bean are the row's view and item supplied by the caller. On success already is parsed
        // with Integer.parseInt, so it must be a plain integer string.
        mProDialog = new ProDialog(Cart_List_Activity.this, "正在加载数据，请稍后...");
        mProDialog.show();

        JSONObject instalmentM = new JSONObject();
        try {
            instalmentM.put("cartId", cartId);
            instalmentM.put("qty", already);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "====购物车数量更新==参数=====》》" + instalmentM.toString());
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/ship/cart/update",
                instalmentM.toString(),
                Tool.setHeaderAndtoken(),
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
                        // The row and the totals take the new quantity only once the server accepts
                        // it. On failure both keep the old one and the error is shown.
                        if (Tool.doHttpRequest(response)) {
                            Tv_count.setText("" + already);
                            bean.setQty(Integer.parseInt(already));
                            tTAdapter.notifyDataSetChanged();
                        } else {
                            Tool.toastShow(Cart_List_Activity.this, Tool.doHttpRequestResult(response));
                        }

                    }
                });
    }

    /*移除购物车*/
    public void cARTdELETE(List<String> datas) {
        // Posts the id list as a JSON array to the delete endpoint, with headers from
        // Tool.setHeaderAndtoken and without the body text. On success no rows are removed
        // locally; pageNo goes back to 1 and the cart reloads. That reload clears both lists and
        // every tick before refilling them.
        mProDialog = new ProDialog(Cart_List_Activity.this, "正在加载数据，请稍后...");
        mProDialog.show();
        Log.i("123456", "请求参数==购物车删除====参数=》》" + com.alibaba.fastjson.JSON.toJSON(datas).toString());
        OkhttpUtil.okHttpPostJson("https://app.shop.example/api/ship/cart/del", com.alibaba.fastjson.JSON.toJSON(datas).toString(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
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

    /*获取购物车*/
    public void getCARTLIST() {
        // Requests page pageNo with a page size of 1000, both sent as strings. A page-1 request
        // resets the select-all state at once, before any reply arrives.
        mProDialog = new ProDialog(Cart_List_Activity.this, "正在加载数据，请稍后...");
        mProDialog.show();
        if (pageNo == 1) {
            /*是否全选*/
            isall = false;
            ImgAllselect.setBackground(getResources().getDrawable(R.drawable.chooce_default_box));
        }
        JSONObject instalmentM = new JSONObject();
        try {
            instalmentM.put("current", "" + pageNo);
            instalmentM.put("size", "1000");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/ship/cart/list",
                instalmentM.toString(),
                Tool.setHeaderAndtoken(),
                new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(okhttp3.Call call, Exception e) {
                        mProDialog.dismiss();
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", "请求返回结果====购物车列表==onFailure=====》》" + e.toString());
                        // A network failure leaves the lists and pageNo unchanged and only stops
                        // the refresh spinner, so pulling again retries the same page.
                        mListView.onRefreshComplete();
                    }

                    @Override
                    public void onResponse(String response) {
                        mProDialog.dismiss();
                        Log.i("123456", "请求返回结果====购物车列表==onResponse=====》》" + response);
                        if (Tool.doHttpRequest(response)) {
                            // Lists are cleared only for a first-page response.
                            if (pageNo == 1) {
                                mCartBeanList.clear();
                                mCheckBeanList.clear();
                                // Runs on the now-empty lists, so the count text is hidden and the
                                // price drops to zero before the new rows are added.
                                CountPriceAndSum();
                            }
                            try {
                                Gson gson = new GsonBuilder()
                                        .registerTypeAdapterFactory(new MyEnumAdapterFactory())
                                        .create();
                                JSONObject extObject = new JSONObject(response);
                                List<CartBean> mJsonData = null;
                                // Reads data.records. A missing key throws into the catch below,
                                // and after a page-1 reply the lists stay as cleared above.
                                mJsonData = gson.fromJson(extObject.getJSONObject("data").getJSONArray("records").toString(), new TypeToken<ArrayList<CartBean>>() {
                                }.getType());

                                // When Tool.isNullList reports no records, the no-items layout is
                                // shown only if nothing is loaded at all. Pulling past the last
                                // page of a filled cart therefore keeps the existing rows on
                                // screen.
                                if (Tool.isNullList(mJsonData)) {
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
                                    mCartBeanList.addAll(mJsonData);
                                    // Advances only once a page's records are in, so a page that
                                    // failed or came back empty is asked for again.
                                    pageNo = pageNo + 1;

                                    // Adds one unticked CheckBean per new record, so index i in
                                    // one list matches index i in the other. For 3 loaded rows and
                                    // a page of 2 records, both lists end at 5.
                                    if (mCartBeanList != null) {
                                        for (int i = 0; i < mJsonData.size(); i++) {
                                            CheckBean mCheckBean = new CheckBean();
                                            mCheckBean.setIschecked(false);
                                            mCheckBeanList.add(mCheckBean);
                                        }
                                        mListView.onRefreshComplete();
                                        // The adapter holds the current lists, so notifying it
                                        // keeps the scroll position.
                                        tTAdapter.notifyDataSetChanged();
                                    }
                                }
                            } catch (Exception e) {
                                // On a parse failure the generic request error is toasted, the
                                // rows are redrawn from whatever the lists now hold, and the
                                // spinner stops.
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
                            // A rejected reply shows the server's message. The lists are left
                            // alone, since clearing happens only on the accepted path.
                            Tool.toastShow(Cart_List_Activity.this, Tool.doHttpRequestResult(response));
                            if (mListView != null) {
                                mListView.onRefreshComplete();
                            }
                        }

                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Taps that ClickFastUtil flags as too fast are dropped before any branch runs.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Select-all flips isall, sets every tick to match, then redraws the rows; this branch
            // does not recompute the totals.
            case R.id.Ll_selectall:
                /*全选*/
                if (isall) {
                    isall = false;
                    ImgAllselect.setBackground(getResources().getDrawable(R.drawable.chooce_default_box));

                    TvSelectall.setText("全选");
                    for (int i = 0; i < mCheckBeanList.size(); i++) {

                        mCheckBeanList.get(i).setIschecked(false);

                    }
                } else {
                    isall = true;
                    TvSelectall.setText("全选");
                    ImgAllselect.setBackground(getResources().getDrawable(R.drawable.chooce_click_box));
                    for (int i = 0; i < mCheckBeanList.size(); i++) {

                        mCheckBeanList.get(i).setIschecked(true);

                    }
                }
                tTAdapter.notifyDataSetChanged();
                break;
            // Manage switches between delete mode, which hides the totals and the submit button
            // and shows delete, and normal mode, which restores them and recomputes the totals
            // from the current ticks.
            case R.id.Ll_manage:
                /*管理*/
                if (isedit) {
                    isedit = false;
                    tv_manage.setText("管理");
                    TvDeleteCart.setVisibility(View.GONE);
                    TvOrderComit.setVisibility(View.VISIBLE);
                    TvTotalsum.setVisibility(View.VISIBLE);
                    TvTotalpricets.setVisibility(View.VISIBLE);
                    TvTotalprice.setVisibility(View.VISIBLE);
                    CountPriceAndSum();
                } else {
                    /*编辑*/
                    isedit = true;
                    tv_manage.setText("完成");
                    TvDeleteCart.setVisibility(View.VISIBLE);
                    TvOrderComit.setVisibility(View.GONE);
                    TvTotalsum.setVisibility(View.GONE);
                    TvTotalpricets.setVisibility(View.GONE);
                    TvTotalprice.setVisibility(View.GONE);
                }
                break;
            // Submit and delete both gather the cart ids of ticked rows, by index, into
            // mStringList, and send a request only when at least one row is ticked.
            case R.id.Tv_orderComit:
                /*确认订单*/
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
            case R.id.Tv_deleteCart:
                /*移除购物车*/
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
        }

    }

    /**
     * Runs after onCreate and each time the screen comes back to the front. It resets the total
     * display to zero and reloads the cart from page 1, so returning from another screen shows the
     * current server state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TvTotalsum.setVisibility(View.GONE);
        TvTotalprice.setText("￥" + 0);
        pageNo = 1;
        getCARTLIST();
    }

    @Override
    protected void onDestroy() {
        // Clears the static pointer only if it still refers to this instance, so a newer screen
        // that has already replaced it keeps its reference.
        if (sInstance == this) {
            sInstance = null;
        }
        super.onDestroy();
    }
}
