/*
 * Shows a paged, pull-to-refresh list of orders with status "0" and keeps a list of refund reasons
 * for the same adapter. onCreateView binds the views and builds the adapter over two lists the
 * fragment owns, then sends both requests. The responses change those lists in place. curpageNo is
 * the shared paging cursor: pull-down sets it to 1 before fetching, pull-up fetches whatever page
 * it points to, and getORDERLIST moves it on only after a page that has rows.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.Outstanding_AccountRecoderListAdapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.Order_Item_Bean;
import com.obvirel.car_modification.bean.ReasonBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class Outstanding_AccountFragment extends Fragment implements View.OnClickListener {
    /**
     * Filled by the view binder during onCreateView. Callbacks can arrive when these are null,
     * hence the null checks before most uses.
     */
    LinearLayout LlSelectTime;
    TextView TvTime;
    LinearLayout LlNodata;
    PullToRefreshListView listView;
    FrameLayout llyContent;

    /**
     * Created in onCreateView; null until then.
     */
    Outstanding_AccountRecoderListAdapter tTAdapter;
    /**
     * The one list object the adapter reads. It is only cleared and appended to, never replaced,
     * so the adapter always sees current rows.
     */
    List<Order_Item_Bean> mOrder_Item_BeanList = new ArrayList<>();
    /**
     * One-based number of the next page to ask for.
     */
    public int curpageNo = 1;
    /**
     * Set to this in onCreate and passed to the adapter.
     */
    Outstanding_AccountFragment mOutstanding_AccountFragment;
    /**
     * The same instance is handed to the adapter, so refilling it here changes what the adapter
     * reads.
     */
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();

    /**
     * A successful parse refills ReasonBeanListX in place, so the adapter built in onCreateView,
     * which holds that list, offers the reasons too. A failed parse or failed request leaves the
     * previous list in place.
     */
    public void REFUNDREASONLIST() {
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/odr/reason", "0", Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("123456", "请求返回结果====退款理由列表==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====退款理由列表==onResponse=====》》" + response);
                // Only when Tool.doHttpRequest accepts the body is it parsed. Otherwise the text
                // from Tool.doHttpRequestResult is shown as a toast.
                if (Tool.doHttpRequest(response)) {     //请求成功
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson gson = builder.create();
                        org.json.JSONObject object = new org.json.JSONObject(response);
                        ReasonBeanListX.clear();
                        ReasonBeanListX.addAll(gson.<List<ReasonBean>>fromJson(object.getJSONArray("data").toString(),new TypeToken<ArrayList<ReasonBean>>() {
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


    /**
     * Requests page curpageNo (size 10) for the given status. A page whose records are in advances
     * curpageNo; an empty or unparsable one does not. For example, after pages 1 and 2 load,
     * curpageNo is 3, so the next pull-up asks for page 3.
     */
    public void getORDERLIST(String type) {
        // One progress dialog per call. Both callbacks dismiss it, so neither a failure nor a
        // reply leaves it on screen.
        final ProDialog mProDialog = new ProDialog(getActivity(), "正在加载数据，请稍后...");
        mProDialog.show();
        // All query values are strings. For example, the first pull gives current=1, size=10 and
        // status=0.
        HashMap map = new HashMap();
        map.put("current", "" + curpageNo);
        map.put("size", "" + 10);
        map.put("status", type);
        OkhttpUtil.okHttpGet("https://app.shop.example/api/odr/list", map, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                if (listView != null) {
                    listView.onRefreshComplete();
                }
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果==订单列表=onFailure=====》》" + e.toString());

            }
            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====订单列表==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {     //点单列表  请求成功
                    // Only a page-1 request drops the old rows. Pull-down, which resets curpageNo
                    // to 1, therefore replaces the list, while pull-up appends to it. The clear
                    // happens before parsing, so an unparsable page 1 leaves the list empty.
                    if (curpageNo == 1) {
                        mOrder_Item_BeanList.clear();
                    }
                    // Stays null if any parse step throws, and the check below then treats it like
                    // a page with no records.
                    List<Order_Item_Bean> listX = null;
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson gson = builder.create();
                        JSONObject object = new JSONObject(response);
                        JSONObject jsonObjectX =  object.getJSONObject("data");
                        listX = gson.fromJson(jsonObjectX.getJSONArray("records").toString(),new TypeToken<ArrayList<Order_Item_Bean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "订单列表:e===++》》" + e.toString());
                    }
                    if (Tool.isNullList(listX)) {
                        Log.i("123456", "记录====listX=》》null");
                        Log.i("123456", "记录====mGoodsBeanList=》》" + mOrder_Item_BeanList.size());
                        // The no-data view appears only when the accumulated list is also empty.
                        // For example, an empty page 1 shows it, but an empty page 3 after two
                        // full pages keeps the existing rows and hides it.
                        if (Tool.isNullList(mOrder_Item_BeanList)) {
                            if (LlNodata != null) {
                                LlNodata.setVisibility(View.VISIBLE);
                            }
                            if (tTAdapter != null) {
                                tTAdapter.notifyDataSetChanged();
                            }
                        } else {
                            if (LlNodata != null) {
                                LlNodata.setVisibility(View.GONE);
                            }
                        }
                        // Every branch ends the pull-to-refresh state, so the list's refresh
                        // indicator does not stay running after a reply.
                        if (listView != null) {
                            listView.onRefreshComplete();
                        }

                    } else {
                        if (LlNodata != null) {
                            LlNodata.setVisibility(View.GONE);
                        }
                        // Rows append to the same list used by earlier pages, which the adapter
                        // holds, so notifying it keeps the scroll position.
                        mOrder_Item_BeanList.addAll(listX);
                        curpageNo = curpageNo + 1;
                        if (mOrder_Item_BeanList != null) {
                            listView.onRefreshComplete();
                            tTAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // The server rejected the request. The list keeps its rows and curpageNo is
                    // unchanged.
                    if (listView != null) {
                        listView.onRefreshComplete();
                    }
                    Tool.toastShow(TtApplication.getInstance(), Tool.doHttpRequestResult(response));
                }
            }
        });
    }


    public static Outstanding_AccountFragment newInstance() {
        return new Outstanding_AccountFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored so onCreateView can pass this fragment to the adapter.
        mOutstanding_AccountFragment = this;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent. The fragment manager attaches the returned view.
        View mView = inflater.inflate(R.layout.activity_tt_fra_allbuyt, null);
        // Must come before any use of the view fields, which are null until bound.
        ButterKnife.bind(this, mView);
        Date nowDate = new Date();

        LlSelectTime.setOnClickListener(this);
        // The adapter gets the fragment's own list instances, so later in-place changes show after
        // notifyDataSetChanged without setting the adapter again.
        tTAdapter = new Outstanding_AccountRecoderListAdapter(getActivity(), mOrder_Item_BeanList,"",mOutstanding_AccountFragment,ReasonBeanListX);
        listView.setAdapter(tTAdapter);
        // Both requests are sent at once, and their replies can arrive in either order.
        REFUNDREASONLIST();  //退款理由列表
        // The fragment instance can outlive its view, so a fresh view always starts from page 1,
        // and that reply clears any rows kept from before.
        curpageNo = 1;
        getORDERLIST("0");
        // OnRefreshListener2 separates the two pull directions: down restarts the list, up loads
        // more.
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                curpageNo = 1;
                getORDERLIST("0");

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // No reset here, so this fetches the page after the last one that had rows.
                getORDERLIST("0");
            }
        });
        return mView;
    }


    @Override
    public void onClick(View v) {
        // Rapid repeat taps are ignored.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        v.getId();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
