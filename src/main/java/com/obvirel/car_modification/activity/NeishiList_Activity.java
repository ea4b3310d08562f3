/*
 * Shows a searchable, alphabetically grouped list of VrBean entries with a letter index beside it.
 * onCreate binds the views and calls initView, which sends the first request and wires up the
 * search box. getVrList posts the query and, on a reply, rebuilds carlist from every array under
 * the response's "data" object, sets a new adapter and sorts the rows by letter. carlist is the
 * state the other methods share: touching a letter in the WordsNavigation scrolls to the first row
 * with that letter through updateListView, and scrolling the list moves the index highlight
 * through onScroll.
 */
package com.obvirel.car_modification.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.NeishiList_Adapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.VrBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.words.view.WordsNavigation;

import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import okhttp3.Call;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NeishiList_Activity extends BaseActivity implements View.OnClickListener,
        WordsNavigation.OnWordsChangeListener, AbsListView.OnScrollListener {

    public static final String TAG = "123232";
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    com.obvirel.car_modification.ui.ClearEditText searchEdittext;
    LinearLayout LlSearch;
    LinearLayout LLSearch;
    LinearLayout LlNogg;
    ScrollView sc;
    LinearLayout llyContent;
    ListView listView;
    WordsNavigation word;
    TextView tv;


    private Handler handler;
    private NeishiList_Adapter mNeishiList_Adapter;
    /**
     * Request page number, sent as "current"; every search path in this class resets it to 1
     * before calling getVrList.
     */
    public int pageNo = 1;
    private List<VrBean> mVrBeanList = new ArrayList<>();

    /**
     * Builds a fresh PersonAdapter over carlist on every call and makes this activity the scroll
     * listener, so onScroll runs against whatever carlist holds.
     */
    private void initListView() {
        com.obvirel.car_modification.words.adapter.PersonAdapter adapter =
                new com.obvirel.car_modification.words.adapter.PersonAdapter(this, carlist);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
    }

    private void initView() {
        LlSearch.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        pageNo = 1;
        // Loads the list once at start with the current box text; the listeners attached below
        // trigger all later reloads.
        getVrList(searchEdittext.getText().toString().trim());
        searchEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down of Enter starts a search, and returning true consumes it. The
                // key-up and all other keys return false and pass on to normal text handling.
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    // 先隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    pageNo = 1;
                    getVrList(searchEdittext.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
        searchEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reloads only when the trimmed text becomes empty, for example after the box is
                // cleared or holds only spaces. Typing a query therefore sends no requests until
                // Enter or the search button.
                if (searchEdittext.getText().toString().trim().length() == 0) {
                    pageNo = 1;
                    getVrList(searchEdittext.getText().toString().trim());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Scans carlist from the top and selects the first row whose alphabet equals the letter. With
     * letters A, A, B, D, the word B selects row 2, while C leaves the list where it is.
     */
    private void updateListView(String word) {
        for (int i = 0; i < carlist.size(); i++) {
            if (word.equals(carlist.get(i).getAlphabet())) {
                listView.setSelection(i);
                return;
            }
        }
    }

    private void updateWord(String word) {
        tv.setText(word);
        tv.setVisibility(View.VISIBLE);
        // Cancels any pending hide first, so a quick run of letter changes keeps tv shown until
        // 500 ms after the last one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                tv.setVisibility(View.GONE);
            }
        }, 500);
    }

    /**
     * Merged rows from the last accepted response; its positions are the row positions used by
     * updateListView and onScroll.
     */
    private List<VrBean> carlist = new ArrayList<>();

    /**
     * VR列表
     **/
    public void getVrList(String name) {
        // Posts the search as a JSON body with the headers from Tool.setHeaderAndtoken2 and
        // handles the reply asynchronously in the callback below. A JSONException while building
        // the body is only printed, and the request is still sent.
        JSONObject requestData = new JSONObject();
        try {
            // The name field is left out when Tool.isNullString(name) is true; size and current
            // are sent as strings.
            if (!Tool.isNullString(name))
                requestData.put("name", name);
            requestData.put("size", "100");
            requestData.put("current", pageNo + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "VR分类列表=参数==》》" + requestData.toString());
        OkhttpUtil.okHttpPost2("https://app.service.example/api/vr/category/list.pub", requestData.toString()
                , Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", "请求返回结果=VR分类列表=onFailure=====》》" + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("123456", "请求返回结果====VR分类列表==onResponse=====》》" + response);
                        // Only a reply that Tool.doHttpRequest accepts replaces carlist; otherwise
                        // the previous rows and adapter stay as they were.
                        if (Tool.doHttpRequest(response)) {
                            carlist.clear();
                            JSONObject jsonObject = new JSONObject();
                            try {
                                // If the reply has no "data" object, jsonObject stays empty, no
                                // keys are read and carlist stays empty.
                                jsonObject = new JSONObject(response).getJSONObject("data");
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            Map<String, Object> map = new LinkedHashMap<>();
                            // The map is used only for its key names. Each key of "data" holds an
                            // array of VrBean, and the LinkedHashMap keeps the key order of the
                            // JSONObject iteration.
                            map = jsonToMap(jsonObject.toString());
                            Log.i("2456", "请求返回结果====字母列表==map=====》》" + map.size());
                            for (String in : map.keySet()) {
                                //遍历取出对象，再根据索引取数据
                                try {
                                    GsonBuilder builder = new GsonBuilder();
                                    builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());

                                    // The full reply is parsed again for each key. A key whose
                                    // array fails to parse is logged and skipped, while the other
                                    // keys still add their rows.
                                    JSONObject jsonObject1 = new JSONObject(response);
                                    JSONObject jsonObject10 = jsonObject1.getJSONObject("data");
                                    JSONArray list = jsonObject10.getJSONArray(in);
                                    String responseResult = list.toString();

                                    Type type = new TypeToken<ArrayList<VrBean>>() {
                                    }.getType();
                                    // The Gson instance is built with MyEnumAdapterFactory
                                    // registered, so VrBean fields are read through that factory
                                    // wherever it applies.
                                    List<VrBean> customerList = builder.create().fromJson(responseResult, type);

                                    carlist.addAll(customerList);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.i("123456", "店铺列表:e===++》》" + e.toString());
                                }
                            }
                            // Both branches set a new adapter; only the non-empty branch hides
                            // LlNogg and sorts the rows.
                            if (Tool.isNullList(carlist)) {
                                LlNogg.setVisibility(View.VISIBLE);
                                initListView();
                            } else {
                                LlNogg.setVisibility(View.GONE);
                                initListView();
                                Collections.sort(carlist, new Comparator<VrBean>() {
                                    @Override
                                    public int compare(VrBean o1, VrBean o2) {
                                        // Sorts in ascending String order of getAlphabet. Because
                                        // Collections.sort is stable, rows with equal letters keep
                                        // the order in which their keys were read.
                                        return o1.getAlphabet().compareTo(o2.getAlphabet());
                                    }
                                });
                            }
                        }
                    }
                });
    }


    /**
     * json格式转化为Map
     */
    Map<String, Object> jsonToMap(String jsonStr) {
        // Converts a JSON text to nested LinkedHashMaps. An object keeps its key order, an array
        // becomes keys "0", "1" and so on, nested objects and arrays recurse, and every other
        // value is stored as its string form. For example, [5,{"k":true}] gives
        // {"0":"5","1":{"k":"true"}}. Text starting with neither bracket gives an empty map plus
        // an error log, and a parse failure gives null.
        jsonStr = jsonStr.trim();
        Map<String, Object> map = new LinkedHashMap<>();

        try {
            if (jsonStr.charAt(0) == '[') {//json数组
                JSONArray jsonArray = new JSONArray(jsonStr);
                for (int i = 0; i < jsonArray.length(); i++) {
                    Object object = jsonArray.get(i);
                    if (object instanceof JSONArray || object instanceof JSONObject) {
                        map.put(i + "", jsonToMap(object.toString().trim()));
                    } else {
                        map.put(i + "", jsonArray.getString(i));
                    }
                }

            } else if (jsonStr.charAt(0) == '{') {//json对象
                JSONObject jsonObject = new JSONObject(jsonStr);
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Object object = jsonObject.get(key);
                    if (object instanceof JSONArray || object instanceof JSONObject) {
                        map.put(key, jsonToMap(object.toString().trim()));
                    } else {
                        map.put(key, object.toString().trim());
                    }
                }
            } else {
                Log.e("异常", "json2Map: 字符串格式错误");
            }
        } catch (JSONException e) {
            Log.e("异常", "json2Map: ", e);
            map = null;
        }
        return map;
    }

    @Override
    public void onClick(View view) {
        // When ClickFastUtil.isFastClick() returns true the click is dropped, so repeated taps do
        // not send duplicate searches or finish twice.
        if (ClickFastUtil.isFastClick())
            return;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Ll_search://搜索
                pageNo = 1;
                getVrList(searchEdittext.getText().toString().trim());
                break;

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neishi_list);
        // Views are bound after setContentView, because the lookups read the content view, and
        // before initView, which uses the bound fields.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        initView();
        backTitle.setText("选择车系");
        // The handler is created before the letter listener is registered on the next line, so
        // updateWord, which wordsChange calls, has a handler when the first letter arrives.
        handler = new Handler();
        word.setOnWordsChangeListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Called with the touched letter: shows it in tv and scrolls the list to that letter's first
     * row.
     */
    @Override
    public void wordsChange(String words) {
        updateWord(words);
        updateListView(words);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    /**
     * firstVisibleItem is used as an index into carlist, so the highlight follows carlist's order.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Keeps the side index highlighting the letter of the top visible row; a search that found
        // nothing leaves the list empty.
        if (firstVisibleItem < carlist.size()) word.setTouchIndex(carlist.get(firstVisibleItem).getAlphabet());
    }

}
