/*
 * Lists orders page by page with an empty status filter, and loads a reason list that the row
 * adapter also holds. onCreateView builds RecoderListAdapter over both shared lists, requests page
 * 1 and the reasons, then wires pull-down to reload from page 1 and pull-up to ask for the page in
 * curpageNo. The order callback clears the list on page 1, appends parsed records, advances
 * curpageNo, toggles the empty-state layout and notifies the adapter. Request failures show a
 * string resource through the application instance.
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
import com.obvirel.car_modification.adapter.RecoderListAdapter;
import com.obvirel.car_modification.application.TtApplication;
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

public class RecoderAllFragment extends Fragment implements View.OnClickListener  {
    TextView TvTime;
    LinearLayout LlSelectTime;
    LinearLayout LlNodata;
    PullToRefreshListView listView;
    FrameLayout llyContent;
    RecoderListAdapter tTAdapter;
    List<Order_Item_Bean> mOrder_Item_BeanList = new ArrayList<>();
    /**
     * Assigned in onCreate, ahead of onCreateView, where it is passed to RecoderListAdapter.
     */
    RecoderAllFragment mRecoderAllFragment;
    /**
     * 1-based page for the next order request; reset to 1 for a fresh load and advanced only after
     * a response adds orders.
     */
    public int curpageNo = 1;
    /**
     * Shared with the adapter by reference, so REFUNDREASONLIST refills it in place.
     */
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();

    public static RecoderAllFragment newInstance() {
        return new RecoderAllFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRecoderAllFragment = this;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_tt_fra_allbuyt, null);
        // Bound right after inflation, so every view field used below is set before the listeners
        // and adapter are attached.
        ButterKnife.bind(this, view);
        Date dt = new Date();

        LlSelectTime.setOnClickListener(this);

        // The empty string and the two shared lists are handed over as they are; later changes to
        // those lists reach the rows once the adapter is notified.
        tTAdapter = new RecoderListAdapter(getActivity(), mOrder_Item_BeanList, "", mRecoderAllFragment,ReasonBeanListX);
        listView.setAdapter(tTAdapter);
        curpageNo = 1;
        // An empty status is sent on every request from this fragment, both here and in the
        // refresh listener.
        getORDERLIST( "");


        REFUNDREASONLIST();

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                curpageNo = 1;
                // Resetting first makes the response clear the old rows before adding page 1.
                getORDERLIST( "");
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: after pages 1 and 2 have added orders, curpageNo is 3 and pull-up sends
                // current=3.
                getORDERLIST( "");

            }

        });

        return view;
    }

    /***
     * 退款理由列表
     */
    public void REFUNDREASONLIST() {
        OkhttpUtil.okHttpPost2("https://app.service.example/api/odr/reason", "0", Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // The message comes from a string resource through the application instance rather
                // than getActivity(), and the reason list is left as it was.
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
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
                        // Refilled in place: the row adapter holds this list.
                        ReasonBeanListX.clear();
                        // clear has already run when the data array is read, so a malformed reply,
                        // or a null result that makes addAll throw, lands in the catch with the
                        // list left empty. No notifyDataSetChanged call follows here.
                        ReasonBeanListX.addAll(gson.<List<ReasonBean>>fromJson(obj.getJSONArray("data").toString(), new TypeToken<ArrayList<ReasonBean>>() {
                        }.getType()));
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
        // One dialog per call, dismissed first thing in either callback.
        final ProDialog mProDialog = new ProDialog(getActivity(), "正在加载数据，请稍后...");
        mProDialog.show();
        HashMap<String, String> map_data = new HashMap<String, String>();
        // current carries curpageNo, size asks for 10 orders per page, and status is the caller's
        // value.
        map_data.put("current", curpageNo + "");
        map_data.put("size", "10");
        map_data.put("status",status);
        OkhttpUtil.okHttpGet("https://app.service.example/api/odr/list", map_data, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                if (listView != null)
                    listView.onRefreshComplete();
                // The refresh state is ended on this path and on every response path below.
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果==订单列表=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单列表==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    List<Order_Item_Bean> listX = null;
                    // Clearing before the parse means a refresh drops the old rows even when this
                    // reply's records then fail to parse.
                    if (curpageNo == 1) {
                        mOrder_Item_BeanList.clear();
                    }
                    try {
                        GsonBuilder  gsonBuilder=new GsonBuilder();
                        gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());//自定义枚举适配工程
                        Gson gson = gsonBuilder.create();
                        JSONObject obj = new JSONObject(response);
                        // Records are read from data.records; a missing key or bad JSON throws
                        // into the catch, and listX stays null.
                        listX = gson.fromJson(obj.getJSONObject("data").getJSONArray("records").toString(), new TypeToken<ArrayList<Order_Item_Bean>>() {
                        }.getType());

                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "订单列表:e===++》》" + e.toString());
                    }
                    // When Tool.isNullList holds for the page, curpageNo is unchanged, and only
                    // the empty-state layout and the adapter are updated, depending on whether any
                    // rows remain.
                    if (Tool.isNullList(listX)) {
                        Log.i("123456", "记录====listX=》》null");
                        Log.i("123456", "记录====mGoodsBeanList=》》" + mOrder_Item_BeanList.size());
                        if (Tool.isNullList(mOrder_Item_BeanList)) {
                            if (LlNodata != null) {
                                LlNodata.setVisibility(View.VISIBLE);
                            }
                            if (tTAdapter != null) {
                                // Needed after a page-1 clear so the adapter drops the removed
                                // rows.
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
                        // Example: with 10 rows held and curpageNo 2, a page of 6 records gives 16
                        // rows and curpageNo 3.
                        mOrder_Item_BeanList.addAll(listX);
                        // Incremented once a page's rows are in, so a page that failed to parse
                        // or came back empty is asked for again.
                        curpageNo = curpageNo + 1;

                        if (mOrder_Item_BeanList != null) {
                            listView.onRefreshComplete();
                            // The adapter shares mOrder_Item_BeanList and ReasonBeanListX, so
                            // notifying it keeps the scroll position.
                            tTAdapter.notifyDataSetChanged();//更新
                        }
                    }


                } else {
                    // A reply that Tool.doHttpRequest rejects keeps the list and curpageNo
                    // untouched and shows the message from Tool.doHttpRequestResult.
                    if (listView != null)
                        listView.onRefreshComplete();
                    Tool.toastShow(TtApplication.getInstance(), Tool.doHttpRequestResult(response));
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
        // Rapid repeat clicks, as judged by ClickFastUtil, return before the id switch.
        if (ClickFastUtil.isFastClick()==true){
            return;
        }
        switch (v.getId()) {
            // Ll_selectTime is the only view given this listener.
            case R.id.Ll_selectTime://选择时间
                break;
        }
    }
}
