/*
 * Shows a paged, pull-to-refresh list of Order_Refund_Item_Bean rows from the refund list
 * endpoint, next to a separately loaded list of reasons that the row adapter also receives.
 * onCreateView binds the views, builds the adapter over the two lists this fragment owns, and
 * starts both requests. Pulling down returns to page 1, and pulling up fetches the page curpageNo
 * points at. Each accepted response replaces the rows on page 1 or appends them otherwise, moves
 * curpageNo on when rows arrived, and notifies the adapter. The no-data view appears only while
 * the list holds nothing.
 */
package com.obvirel.car_modification.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.Goods_refundRecoderListAdapter;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.bean.Order_Refund_Item_Bean;
import com.obvirel.car_modification.bean.ReasonBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class Goods_refundFragment extends Fragment implements View.OnClickListener {
    /**
     * Assigned in onCreate, so it is already set when onCreateView passes it to the adapter.
     */
    Goods_refundFragment aGoods_refundFragment;
    TextView TvTime;
    LinearLayout LlSelectTime;
    LinearLayout LlNodata;
    PullToRefreshListView listView;
    FrameLayout llyContent;
    /**
     * Given to the adapter, and in this class only ever cleared or appended to, never reassigned.
     */
    List<Order_Refund_Item_Bean> mOrder_Refund_Item_BeanList = new ArrayList<>();
    Goods_refundRecoderListAdapter tTAdapter;
    /**
     * Sent as "current" and moved on by one after each page that returns rows. For example, pages
     * 1 and 2 loaded leave it at 3.
     */
    public int curpageNo = 1;
    /**
     * When the reasons arrive this list is filled in place, so adapters built earlier see them.
     */
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();

    public static Goods_refundFragment newInstance() {
        Goods_refundFragment fragment = new Goods_refundFragment();
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Ignores a click that ClickFastUtil treats as following the previous one too closely.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aGoods_refundFragment = this;

    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied, and every id
        // the binder needs must be in this layout.
        View view = inflater.inflate(R.layout.activity_tt_fra_allbuyt, null);
        // binds the layout's views into the fields
        butterknife.ButterKnife.bind(this, view);

        Date aDate = new Date();

        // LlSelectTime is the only view wired to onClick.
        LlSelectTime.setOnClickListener(this);

        tTAdapter = new Goods_refundRecoderListAdapter(getActivity(), mOrder_Refund_Item_BeanList, "", aGoods_refundFragment,ReasonBeanListX);
        listView.setAdapter(tTAdapter);
        // A recreated view starts again from page 1, and the first answer then clears rows left
        // from the old view.
        curpageNo = 1;
        // The refund and reason requests run independently. A page that lands before the reasons
        // is shown while the reason list is still empty.
        getORDERLIST("2");
        REFUNDREASONLIST();
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Setting page 1 first makes the response clear the list before adding rows.
                curpageNo = 1;
                getORDERLIST("2");
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // curpageNo already points past the last page that returned rows, so it is used
                // unchanged.
                getORDERLIST("2");
            }
        });

        return view;
    }

    /**
     * Calls OkhttpUtil.okHttpPost2 on the reason endpoint with "0" and the headers from
     * Tool.setHeaderAndtoken. An accepted response has its "data" array read into ReasonBean
     * objects, which replace what ReasonBeanListX held. A network failure is only logged, and
     * nothing retries.
     */
    public void REFUNDREASONLIST() {
        OkhttpUtil.okHttpPost2("https://app.carshop.example/api/odr/reason", "0", Tool.setHeaderAndtoken(),new CallBackUtil.CallBackString(){
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("123456", "请求返回结果====退款理由列表==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====退款理由列表==onResponse=====》》" + response);
                // Success is decided by Tool.doHttpRequest, and Tool.doHttpRequestResult supplies
                // the text shown otherwise.
                if (Tool.doHttpRequest(response)) {
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        // Each response builds its own Gson with MyEnumAdapterFactory registered,
                        // the same setup the refund parse uses.
                        builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson g = builder.create();
                        // If "data" is missing or not an array, getJSONArray throws before clear,
                        // so the earlier reasons stay.
                        JSONObject jsonObject = new JSONObject(response);
                        List<ReasonBean> reasons = g.fromJson(jsonObject.getJSONArray("data").toString(),
                                new TypeToken<ArrayList<ReasonBean>>() {
                                }.getType());
                        // Clearing first keeps a repeated reason response from duplicating the
                        // entries.
                        ReasonBeanListX.clear();
                        ReasonBeanListX.addAll(reasons);
                        // Null only when the answer lands before onCreateView has built the
                        // adapter.
                        if (tTAdapter != null) {
                            tTAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                    Tool.isNullList(ReasonBeanListX);
                } else {
                    Tool.toastShow(getActivity(), Tool.doHttpRequestResult(response));
                }
            }
        } );

    }

    /**
     * Fetches page curpageNo of the refund list, ten rows per page, with the dialog shown until
     * either callback dismisses it. Rows are read from data.records, and on page 1 they replace
     * the list; on later pages they are appended.
     */
    public void getORDERLIST(String statusX) {
        final ProDialog mProDialog = new ProDialog(getActivity(), "正在加载数据，请稍后...");
        mProDialog.show();
        Map<String, String> map = new HashMap<String, String>();
        // The page number is captured now, so later changes to curpageNo leave this request as it
        // is.
        map.put("current", curpageNo + "");
        map.put("size", "10");
        OkhttpUtil.okHttpGet("https://app.carshop.example/api/odr/refund/list", map, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString(){
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                // The view may be unbound before the failure arrives.
                if (listView != null) {
                    listView.onRefreshComplete();
                }
                Tool.toastShow(getActivity(), e.toString());
                Log.i("123456", "请求返回结果==退款列表=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款列表==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {

                    // The list is emptied before parsing, so page 1 loses its old rows even when
                    // the parse then fails.
                    if (curpageNo == 1) {
                        mOrder_Refund_Item_BeanList.clear();
                    }
                    // Left null when any part of the parse throws.
                    List<Order_Refund_Item_Bean> listX = null;
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson g = builder.create();
                        JSONObject jsonObjectX = new JSONObject(response);
                        JSONObject jsonObject = jsonObjectX.getJSONObject("data");
                        listX = g.fromJson(jsonObject.getJSONArray("records").toString(),
                                new TypeToken<ArrayList<Order_Refund_Item_Bean>>() {
                                }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "退款列表:e===++》》" + e.toString());
                    }

                    // With no rows from this page, the no-data view follows the whole list. For
                    // example, an empty first page shows it, while an empty third page after 20
                    // rows leaves it hidden.
                    if (Tool.isNullList(listX)) {
                        Log.i("123456", "记录====listX=》》null");
                        Log.i("123456", "记录====mGoodsBeanList=》》" + mOrder_Refund_Item_BeanList.size());
                        if (Tool.isNullList(mOrder_Refund_Item_BeanList)) {
                            if (LlNodata != null) {
                                LlNodata.setVisibility(View.VISIBLE);
                            }
                            // Notified because page 1 may just have been cleared, and the old rows
                            // must disappear.
                            if (tTAdapter != null) {
                                tTAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (LlNodata != null) {
                                LlNodata.setVisibility(View.GONE);
                            }
                        }
                        if (listView != null) {
                            listView.onRefreshComplete();
                        }
                    } else {
                        if (LlNodata != null) {
                            LlNodata.setVisibility(View.GONE);
                        }
                        mOrder_Refund_Item_BeanList.addAll(listX);
                        // Advances only once a page's rows are in, so a page that failed to parse
                        // or came back empty is asked for again.
                        curpageNo++;
                        if (mOrder_Refund_Item_BeanList != null) {
                            listView.onRefreshComplete();
                            // The adapter shares the list, so it is only told the data changed.
                            tTAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A rejected response only ends the refresh, and the rows and curpageNo stay
                    // as they were.
                    if (listView != null) {
                        listView.onRefreshComplete();
                    }
                }
            }
        } );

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
    public void onResume() {
        super.onResume();
    }
}
