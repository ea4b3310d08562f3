/*
 * Shows a paged list of orders requested with status "1", plus a list of reasons that is handed to
 * the row adapter. onCreateView binds the views, builds the adapter over the two shared lists,
 * then starts the first order request and the reason request. Pull-down and pull-up both go
 * through getORDERLIST, and curpageNo alone decides which page is asked for. Responses refill or
 * extend the shared lists in place and notify the adapter. The empty-state layout is shown or
 * hidden from the size of the accumulated order list.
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.Ready_for_shipmentRecoderListAdapter;
import com.obvirel.car_modification.bean.Order_Item_Bean;
import com.obvirel.car_modification.bean.ReasonBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import butterknife.ButterKnife;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class Ready_for_shipmentFragment extends Fragment implements View.OnClickListener  {
    TextView TvTime;
    LinearLayout LlSelectTime;
    LinearLayout LlNodata;
    PullToRefreshListView listView;
    FrameLayout llyContent;
    Ready_for_shipmentRecoderListAdapter tTAdapter;
    List<Order_Item_Bean> mOrder_Item_BeanList = new ArrayList<>();
    /**
     * Set to this in onCreate, which runs before onCreateView, so the adapter receives a non-null
     * fragment reference.
     */
    Ready_for_shipmentFragment mReady_for_shipmentFragment;
    /**
     * 1-based page for the next request. It is reset to 1 for a fresh load and goes up by one
     * after every response that adds orders, so pull-up just sends the current value.
     */
    public int curpageNo = 1;
    /**
     * Reasons loaded by REFUNDREASONLIST; the adapter is given this same list object, so it must
     * be refilled in place rather than reassigned.
     */
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();

    public static Ready_for_shipmentFragment newInstance() {
        return new Ready_for_shipmentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mReady_for_shipmentFragment = this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.activity_tt_fra_allbuyt, null);
        ButterKnife.bind(this, view);
        Date dt = new Date();

        LlSelectTime.setOnClickListener(this);



        // The adapter starts on the shared, still empty order list. Rows appear once a page is
        // added and the adapter is notified.
        tTAdapter = new Ready_for_shipmentRecoderListAdapter(getActivity(), mOrder_Item_BeanList, "", mReady_for_shipmentFragment,ReasonBeanListX);
        listView.setAdapter(tTAdapter);
        curpageNo = 1;
        // Page 1 is requested with curpageNo just reset, so the response clears the list before
        // adding rows.
        getORDERLIST( "1");


        // The reason list is fetched separately from the orders and notifies the adapter itself
        // when it arrives.
        REFUNDREASONLIST();

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Resetting to 1 makes the coming response clear the old rows before adding page
                // 1.
                curpageNo = 1;
                getORDERLIST( "1");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up sends the page number unchanged: after two pages have added orders,
                // curpageNo is 3, so current=3 is requested, and a reply that adds no orders
                // leaves it at 3 for the next pull.
                getORDERLIST( "1");

            }

        });

        return view;
    }

    /***
     * 退款理由列表
     */
    public void REFUNDREASONLIST() {
        // Sends "0" along with the headers from Tool.setHeaderAndtoken; a failure is only logged,
        // so the reason list keeps whatever it held.
        OkhttpUtil.okHttpPost2("https://app.service.example/api/odr/reason", "0", Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("123456", "请求返回结果====退款理由列表==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====退款理由列表==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {

                    try {
                        GsonBuilder  gsonBuilder=new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());//自定义枚举适配工程
                        Gson gson = gsonBuilder.create();
                        JSONObject obj = new JSONObject( response);
                        // The reasons are copied into the existing list, which the adapter shares.
                        List<ReasonBean> reasons = gson.fromJson(obj.getJSONArray("data").toString(), new TypeToken<ArrayList<ReasonBean>>() {
                        }.getType());
                        // Clearing comes only after a successful parse, so a malformed reply falls
                        // into the catch and the previous reasons stay; a null result leaves the
                        // list empty.
                        ReasonBeanListX.clear();
                        if (reasons != null) {
                            ReasonBeanListX.addAll(reasons);
                        }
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
        });
    }

    /***
     * 记录列表
     */
    public void getORDERLIST( String status) {
        // A new dialog is created per call and dismissed in both callbacks, so overlapping
        // requests each show and close their own.
        final ProDialog mProDialog = new ProDialog(getActivity(), "正在加载数据，请稍后...");
        mProDialog.show();
        HashMap<String, String> map_data = new HashMap<String, String>();
        // current is the 1-based page from curpageNo, size asks for 10 orders per page, and status
        // is passed through as given.
        map_data.put("current", curpageNo + "");
        map_data.put("size", "10");
        map_data.put("status", status);
        OkhttpUtil.okHttpGet("https://app.service.example/api/odr/list", map_data, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(getActivity(),e.toString());
                Log.i("123456", "请求返回结果==订单列表=onFailure=====》》" + e.toString());
                // onRefreshComplete is called on every outcome (failure, page with no orders, new
                // page, rejected reply), so the list leaves its refreshing state.
                if (listView != null)
                    listView.onRefreshComplete();
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单列表==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    List<Order_Item_Bean> listX = null;
                    // The page-1 clear runs before parsing, so a refresh drops the old rows even
                    // when this reply's records then fail to parse.
                    if (curpageNo == 1) {
                        mOrder_Item_BeanList.clear();
                    }
                    try {
                        GsonBuilder  gsonBuilder=new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());//自定义枚举适配工程
                        Gson gson = gsonBuilder.create();
                        JSONObject obj = new JSONObject(response);
                        // Orders sit under data.records; any exception while reading them leaves
                        // listX null.
                        listX = gson.fromJson(obj.getJSONObject("data").getJSONArray("records").toString(), new TypeToken<ArrayList<Order_Item_Bean>>() {
                        }.getType());

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "订单列表:e===++》》" + e.toString());
                    }
                    // Reached when Tool.isNullList holds for the parsed page; curpageNo is not
                    // advanced, so the same page is asked for next time.
                    if (Tool.isNullList(listX)) {
                        Log.i("123456", "记录====listX=》》null");
                        Log.i("123456", "记录====mGoodsBeanList=》》" + mOrder_Item_BeanList.size());
                        if (Tool.isNullList(mOrder_Item_BeanList)) {
                            if (LlNodata != null) {
                                LlNodata.setVisibility(View.VISIBLE);
                            }
                            // Notifying here makes the adapter drop rows that the page-1 clear
                            // above removed.
                            if (tTAdapter != null) {
                                tTAdapter.notifyDataSetChanged();//更新
                            }
                        } else {
                            if (LlNodata != null) {
                                LlNodata.setVisibility(View.GONE);
                            }
                        }

                        if (listView != null)
                            listView.onRefreshComplete();
                    } else {

                        if (LlNodata != null) {
                            LlNodata.setVisibility(View.GONE);
                        }
                        // Example: with curpageNo 1 and 10 records, the list holds 10 rows and
                        // curpageNo becomes 2; a following pull-up that returns 4 records gives 14
                        // rows and curpageNo 3.
                        mOrder_Item_BeanList.addAll(listX);
                        curpageNo = curpageNo + 1;

                        if (mOrder_Item_BeanList != null) {
                            listView.onRefreshComplete();
                            // The adapter shares mOrder_Item_BeanList and ReasonBeanListX, so
                            // notifying it keeps the scroll position.
                            tTAdapter.notifyDataSetChanged();//更新
                        }
                    }


                } else {
                    // A reply that Tool.doHttpRequest rejects shows the message from
                    // Tool.doHttpRequestResult and leaves the list and curpageNo untouched.
                    Tool.toastShow(getActivity(), Tool.doHttpRequestResult(response));
                    if (listView != null)
                        listView.onRefreshComplete();
                }
            }
        });
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // Clicks that arrive within the ClickFastUtil window are dropped before the id switch.
        if (ClickFastUtil.isFastClick()==true){
            return;
        }
        switch (v.getId()) {
            // The time selector is the only view given this listener, in onCreateView.
            case R.id.Ll_selectTime://选择时间
                break;
        }
    }
}
