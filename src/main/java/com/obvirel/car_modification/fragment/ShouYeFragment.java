/*
 * Fills one screen with server-driven content: an image banner, a rotating strip of information
 * items, a three-column grid of goods categories, a store list and a video player. onCreateView
 * binds the views, wires their click listeners and starts four independent requests, and each
 * callback parses the JSON "data" field with Gson and refills its own list and adapter. The store
 * request instead waits for a location fix from TCLocationHelper, which onCreate asks for only
 * when the permission check passes. bannerlist is shared between the banner response and
 * OnBannerClick, and video_path between the video response and the play button. onDestroy stops
 * the rotating strip and releases the player created with the fragment.
 */
package com.obvirel.car_modification.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.luck.picture.lib.entity.LocalMedia;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.activity.NeishiList_Activity;
import com.obvirel.car_modification.activity.ShopDetail_Activity;
import com.obvirel.car_modification.activity.ShopList_Activity;
import com.obvirel.car_modification.activity.Company_Detail_Activity;
import com.obvirel.car_modification.activity.ShowZiXunDetailActivity;
import com.obvirel.car_modification.activity.StoreList_Activity;
import com.obvirel.car_modification.activity.Store_Detail_Activity;
import com.obvirel.car_modification.activity.ZixunList_Activity;
import com.obvirel.car_modification.adapter.BannerViewHolder;
import com.obvirel.car_modification.adapter.LocalGirlAdapter;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.ViewAdapter2;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.BannerBean;
import com.obvirel.car_modification.bean.GoodsType;
import com.obvirel.car_modification.bean.StoreDetailBean;
import com.obvirel.car_modification.bean.ZiXunBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.TCLocationHelper;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.AutoPollRecyclerView;
import com.obvirel.car_modification.ui.GlideImageLoader;

import butterknife.ButterKnife;
import okhttp3.Call;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import lib.video.player.AliyunVodPlayer;
import lib.video.player.source.UrlSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, location and banner listener, so every callback lands on this instance
 * and reads its fields directly.
 */
public class ShouYeFragment extends Fragment implements
        AdapterView.OnItemClickListener, TCLocationHelper.OnLocationListener,
        View.OnClickListener, OnBannerListener, OnItemClickListener {

    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;

    TextView tvRightAdd;

    View viewButtom;
    Banner banner;
    /**
     * Looked up with findViewById in onCreateView rather than by the view binder, and stays null
     * until then, which is why onDestroy checks it.
     */
    private ConvenientBanner convenientBanner;
    TextView TvNeishi;
    SurfaceView surfaceView;
    ImageView ImgPlayvideo;
    TextView TvLookstore;
    /**
     * Gets its layout manager and adapter only when a store response arrives.
     */
    AutoPollRecyclerView ReList;
    /**
     * Replaced by a new adapter on each store response.
     */
    LocalGirlAdapter mLocalGirlAdapter;
    RelativeLayout RlZixunlist;
    AutoPollRecyclerView RezixunList;
    /**
     * Sent as the "current" page of the store request as a string, so 1 goes out as "1".
     */
    public int pageNo = 1;
    /**
     * Sent as "current" for the information list. While it is 1, each response replaces the
     * accumulated entries instead of adding to them.
     */
    public int zixunpageNo = 1;
    /**
     * Set only when the location string has three comma-separated parts. Otherwise it keeps its
     * previous value.
     */
    public String townName = "";
    public String SeachTitle = "";
    public boolean iscurrent = true;
    public boolean issearch = false;
    /**
     * Recreated at each getStoreList call, so a response fills a fresh list rather than adding to
     * older results.
     */
    List<StoreDetailBean> mStoreBeanList;
    /**
     * Set from the location string in onLocationChanged. The number of comma-separated parts
     * decides which of cityName and provinceName change.
     */
    public String cityName;
    public String provinceName;
    TextView TvMoreshop;
    RecyclerView rv_waterfall;
    /**
     * Assigned a new empty list each time getGDSCATEGORY starts, then filled from its response.
     */
    List<GoodsType> mGoodsTypeBeenList;
    ViewAdapter2 mView_Adapter;
    NestedScrollView sc;
    LinearLayout lLNeishiNew;
    LinearLayout lLOutNew;


    private boolean isloadmore = true;

    /**
     * Created together with the fragment and released in onDestroy. It gets a new source and is
     * prepared both when the video response arrives and on each play tap.
     */
    public AliyunVodPlayer aliyunVodPlayer = new AliyunVodPlayer();//播放器
    private boolean isplayOk = false;

    /**
     * Initial URL, used until the video response replaces it. The play button always reads the
     * current value.
     */
    private String video_path = "https://media.backend.example/sv/2ece63d7-16fadee159f/2ece63d7-16fadee159f.mov";

    /**
     * Rebuilt on each banner response, with one LocalMedia per banner item whose path is that
     * item's image URL.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    /**
     * OnBannerClick indexes this list with the banner position, so its order must match the order
     * of the images handed to banner.
     */
    public List<BannerBean> bannerlist = new ArrayList<>();

    public static ShouYeFragment newInstance() {
        return new ShouYeFragment();
    }


    @Override
    public void onAttach(Activity mActivity) {
        super.onAttach(mActivity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (TCLocationHelper.checkLocationPermission(getActivity())) {
            TCLocationHelper.getMyLocation(getActivity(), this);
        }

    }

    @SuppressLint("WrongConstant")
    @Override
    public View onCreateView(LayoutInflater mInflater, ViewGroup container, Bundle savedInstanceState) {

        View mView = mInflater.inflate(R.layout.activity_index_fra, null);
        ButterKnife.bind(this, mView);

        // convenientBanner is not covered by the view binder, so it is fetched by id here before
        // anything uses it.
        convenientBanner = mView.findViewById(R.id.convenientBanner);
        initView();
        // GridLayoutManager with a span count of 3, held through its LinearLayoutManager
        // superclass. With vertical orientation the categories flow three to a row.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 3);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_waterfall.setLayoutManager(linearLayoutManager);
        mView_Adapter = new ViewAdapter2(getActivity(), mGoodsTypeBeenList);
        rv_waterfall.setAdapter(mView_Adapter);
        // These requests run independently, and their responses can arrive in any order.
        getSYSBANNER();
        getGDSCATEGORY();
        getInformationList();
        getVideoPath();
        // 提高该布局性能
        rv_waterfall.setHasFixedSize(true);
        // With nested scrolling off, the enclosing NestedScrollView sc scrolls these lists
        // together with the rest of the page, instead of each list scrolling on its own.
        rv_waterfall.setNestedScrollingEnabled(false);
        ReList.setHasFixedSize(true);
        ReList.setNestedScrollingEnabled(false);

        return mView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public String lat = "";
    public String lng;

    /**
     * 获取当前的定位信息，以便获取到店铺信息
     *
     * @param error    错误码，0：定位成功
     * @param lat1     纬度
     * @param long1    经度
     * @param location 当前的地址信息
     */
    @Override
    public void onLocationChanged(int error, double lat1, double long1, String location) {
        Log.i("123456", "onLocationChanged=========定位结果===>>" + location);
        if (error == 0) {
            Log.i("8888", "onLocationChanged=========定位成功===>>");
            Log.i("123456", "onLocationChanged=========定位成功===>>" + location);
            Log.i("123456", "onLocationChanged=========定位成功==lat1=>>" + lat1);
            Log.i("123456", "onLocationChanged=========定位成功==long1=>>" + long1);
            // The coordinates become strings by concatenation, so 31.23 becomes "31.23".
            // getStoreList takes lng first and lat second.
            lat = lat1 + "";
            lng = long1 + "";
            // The store request is sent before the location string is parsed, so it does not
            // depend on the name fields.
            getStoreList(lng, lat);
            //定位成功回调
            String[] names = location.split(",");
            Log.i("123456", "onLocationChanged=========names.length===>>" + names.length);

            if (names.length == 3) {
                provinceName = names[0];
                cityName = names[1];
                townName = names[2];
            }
            if (names.length == 2) {
                provinceName = names[0];
                cityName = names[1];
            }
            if (names.length == 1) {
                cityName = names[0];
            }
            Log.i("123456", "onLocationChanged======townName===定位成功===>>" + townName);
            new Handler().post(new Runnable() {
                @Override
                public void run() {

                }
            });
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {

                }
            });
            Log.i("123456", "onLocationChanged=========定位失败===>>");
            Log.i("8888", "onLocationChanged=========定位失败===>>");
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    List<ZiXunBean> mZiXunBeanList = new ArrayList<>();


    private void initZixunData(List<ZiXunBean> ziXunBeanList) {
        // Hands the whole accumulated list to the rotating strip on every call, with this fragment
        // as the item-click listener. Looping is on, so the last page wraps back to the first, and
        // turning restarts with the new pages.
        convenientBanner.setPages(new BannerViewHolder(getActivity()), ziXunBeanList).setOnItemClickListener(this)
                .setCanLoop(true)
                .startTurning(5000L);//翻页时间
    }

    /**
     * GET without parameters. When Tool.doHttpRequest accepts the response, the "data" array is
     * parsed into BannerBean objects with the enum adapter factory registered. A parse failure
     * leaves dataList null, and then the banner and bannerlist stay as they were.
     */
    private void getSYSBANNER() {
        OkhttpUtil.okHttpGet("https://app.backend.example/api/sys/banner/list.pub", null, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果==SYSBANNER=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====SYSBANNER==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {

                    List<BannerBean> dataList = null;
                    try {
                        GsonBuilder gson = new GsonBuilder();
                        gson.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("data");
                        TypeToken<ArrayList<BannerBean>> jt = new TypeToken<ArrayList<BannerBean>>() {
                        };
                        dataList = gson.create().fromJson(array.toString(), jt.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "s首页轮播图:e=== " + e.toString());
                    }

                    List<BannerBean> mBannnerBeanList = new ArrayList<>();
                    if (dataList != null) {

                        // Items replace earlier ones, so click positions keep matching the images
                        // shown.
                        bannerlist.clear();
                        bannerlist.addAll(dataList);


                        // A new list is assigned rather than cleared, so code still holding the
                        // previous list keeps the previous paths.
                        selectList = new ArrayList<>();
                        for (int i = 0; i < bannerlist.size(); i++) {
                            LocalMedia item = new LocalMedia();
                            item.setPath(bannerlist.get(i).getImg());
                            selectList.add(item);
                        }


                        if (!Tool.isNullList(dataList)) {
                            int bannerNum = dataList.size();
                            // Counts 0 to 5 have their own case; six or more items use the
                            // default, which passes every image. Each case copies the first n image URLs into a
                            // mutable ArrayList before handing them over.
                            switch (bannerNum) {
                                case 0:
                                    banner.setBannerStyle(2);

                                    banner.setImages((List<?>) null).setImageLoader(new GlideImageLoader()).start();

                                    break;
                                case 1:

                                    List<String> mBannnerImage1 = new ArrayList<>();
                                    mBannnerImage1 = Arrays.asList(
                                            dataList.get(0).getImg()
                                    );
                                    ArrayList<String> mArrayList1 = new ArrayList<>(mBannnerImage1);
                                    banner.setBannerStyle(2);
                                    banner.setImages(mArrayList1).setImageLoader(new GlideImageLoader()).start();
                                    break;
                                case 2:

                                    List<String> mBannnerImage2 = new ArrayList<>();
                                    mBannnerImage2 = Arrays.asList(
                                            dataList.get(0).getImg(),

                                            dataList.get(1).getImg()

                                    );
                                    ArrayList<String> mArrayList2 = new ArrayList<>(mBannnerImage2);
                                    banner.setBannerStyle(2);
                                    banner.setImages(mArrayList2).setImageLoader(new GlideImageLoader()).start();
                                    break;
                                case 3:

                                    List<String> mBannnerImage3 = new ArrayList<>();
                                    mBannnerImage3 = Arrays.asList(
                                            dataList.get(0).getImg(),
                                            dataList.get(1).getImg(),
                                            dataList.get(2).getImg()

                                    );
                                    ArrayList<String> mArrayList3 = new ArrayList<>(mBannnerImage3);
                                    banner.setBannerStyle(2);
                                    banner.setImages(mArrayList3).setImageLoader(new GlideImageLoader()).start();
                                    break;
                                case 4:

                                    List<String> mBannnerImage4 = new ArrayList<>();
                                    mBannnerImage4 = Arrays.asList(
                                            dataList.get(0).getImg(),
                                            dataList.get(1).getImg(),
                                            dataList.get(2).getImg(),
                                            dataList.get(3).getImg()
                                    );
                                    ArrayList<String> mArrayList4 = new ArrayList<>(mBannnerImage4);
                                    banner.setBannerStyle(2);
                                    banner.setImages(mArrayList4).setImageLoader(new GlideImageLoader()).start();
                                    break;
                                case 5:

                                    List<String> mBannnerImage5 = new ArrayList<>();
                                    mBannnerImage5 = Arrays.asList(
                                            dataList.get(0).getImg(),
                                            dataList.get(1).getImg(),
                                            dataList.get(2).getImg(),
                                            dataList.get(3).getImg()
                                            ,
                                            dataList.get(4).getImg()
                                    );
                                    ArrayList<String> mArrayList5 = new ArrayList<>(mBannnerImage5);
                                    banner.setBannerStyle(2);
                                    banner.setImages(mArrayList5).setImageLoader(new GlideImageLoader()).start();
                                    break;
                                default:
                                    ArrayList<String> mArrayListAll = new ArrayList<>();
                                    // For example, with 7 items i runs from 0 to 6 and all seven
                                    // URLs are passed in server order, matching the positions in
                                    // bannerlist.
                                    for (int i = 0; i < bannerNum; i++) {
                                        mArrayListAll.add(dataList.get(i).getImg());
                                    }
                                    banner.setBannerStyle(2);
                                    banner.setImages(mArrayListAll).setImageLoader(new GlideImageLoader()).start();
                                    break;
                            }
                        }
                    }
                } else {
                    // Shows the message from Tool.doHttpRequestResult, using the fragment's
                    // activity as context. The failure path above uses the application instance
                    // instead.
                    Tool.toastShow(getActivity(), Tool.doHttpRequestResult(response));
                }
            }
        });

    }

    private void getGDSCATEGORY() {
        // A fresh list is created before the request goes out, so the response fills an empty
        // list.
        mGoodsTypeBeenList = new ArrayList<>();
        // POST without parameters. The categories come from the "data" array of the response.
        OkhttpUtil.okHttpPost("https://app.backend.example/api/gds/category/list.pub", null, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果==GDSCATEGORY=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====GDSCATEGORY==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {

                    List<GoodsType> dataList = null;
                    try {
                        GsonBuilder gson = new GsonBuilder();
                        gson.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        JSONObject object = new JSONObject(response);
                        JSONArray array = object.getJSONArray("data");
                        TypeToken<ArrayList<GoodsType>> jt = new TypeToken<ArrayList<GoodsType>>() {
                        };
                        dataList = gson.create().fromJson(array.toString(), jt.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "s首页轮播图:e=== " + e.toString());
                    }

                    if (dataList != null) {
                        // Clearing before addAll keeps the list an exact copy of the latest
                        // response, and a new ViewAdapter2 is then installed on rv_waterfall.
                        mGoodsTypeBeenList.clear();
                        mGoodsTypeBeenList.addAll(dataList);
                        mView_Adapter = new ViewAdapter2(getActivity(), mGoodsTypeBeenList);
                        rv_waterfall.setAdapter(mView_Adapter);
                        mView_Adapter.notifyDataSetChanged();
                    }
                } else {
                    Tool.toastShow(getActivity(), Tool.doHttpRequestResult(response));
                }
            }
        });
    }


    private void getVideoPath() {
        OkhttpUtil.okHttpGet("https://app.backend.example/api/sys/video/detail.pub", null, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果==SYSBANNER=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====SYSBANNER==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {

                    try {
                        JSONObject object = new JSONObject(response);
                        // "data" is read as a plain URL string. If it is missing, getString throws
                        // JSONException before the assignment, so video_path and the player source
                        // keep their previous values.
                        video_path = object.getString("data");
                        UrlSource source = new UrlSource();
                        source.setUrl(video_path);
                        // The player is prepared as soon as the URL arrives. The play button later
                        // repeats the same source-and-prepare steps with the stored path.
                        aliyunVodPlayer.setDataSource(source);
                        aliyunVodPlayer.prepare();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    Tool.toastShow(getActivity(), Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /**
     * 列表商家店铺请求
     */
    public void getStoreList(String lng, String lat) {
        mStoreBeanList = new ArrayList<>();
        JSONObject object = new JSONObject();
        try {
            // Every value in the body is a string: size "100", the lng and lat passed in, and
            // current taken from pageNo.
            object.put("size", "100");
            object.put("lng", lng);
            object.put("lat", lat);
            object.put("current", pageNo + "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "首页商家店铺列表=参数==》》" + object.toString());

        // okHttpPost2 sends the JSON text as the body. The stores are read from data.records in
        // the response.
        OkhttpUtil.okHttpPost2("https://app.backend.example/api/store/list.pub", object.toString(), Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果==首页商家店铺列表=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====首页商家店铺列表==onResponse=====》》" + response);
                // A response that Tool.doHttpRequest rejects is dropped without a toast, unlike
                // the other requests on this screen.
                if (Tool.doHttpRequest(response)) {

                    List<StoreDetailBean> dataList = null;
                    try {
                        GsonBuilder gson = new GsonBuilder();
                        gson.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        JSONObject object = new JSONObject(response);
                        JSONObject object2 = object.getJSONObject("data");
                        JSONArray array = object2.getJSONArray("records");
                        TypeToken<ArrayList<StoreDetailBean>> jt = new TypeToken<ArrayList<StoreDetailBean>>() {
                        };
                        dataList = gson.create().fromJson(array.toString(), jt.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }

                    if (dataList != null) {
                        mStoreBeanList.addAll(dataList);
                        mLocalGirlAdapter = new LocalGirlAdapter(getActivity(), mStoreBeanList);
                        // The layout manager and the adapter are set again on each response, so
                        // ReList shows exactly the latest result list.
                        ReList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                        ReList.setAdapter(mLocalGirlAdapter);
                        mLocalGirlAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * 列表资讯请求
     */
    public void getInformationList() {
        Map<String, String> params = new HashMap<>();
        // Query parameters are size "100" and current from zixunpageNo. The entries are read from
        // data.records in the response.
        params.put("size", "100");
        params.put("current", zixunpageNo + "");
        Log.i("123456", "资讯列表=参数==》》" + params.toString());
        OkhttpUtil.okHttpGet("https://app.backend.example/api/sys/information/list.pub", params, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果==资讯列表=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====资讯列表==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {

                    List<ZiXunBean> dataList = null;
                    try {
                        GsonBuilder gson = new GsonBuilder();
                        gson.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        JSONObject object = new JSONObject(response);
                        JSONObject object2 = object.getJSONObject("data");
                        JSONArray array = object2.getJSONArray("records");
                        TypeToken<ArrayList<ZiXunBean>> jt = new TypeToken<ArrayList<ZiXunBean>>() {
                        };
                        dataList = gson.create().fromJson(array.toString(), jt.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "资讯列表:e===++》》" + e.toString());
                    }

                    // A null or empty result is skipped, which leaves the previous entries and
                    // pages of the rotating strip in place.
                    if (!Tool.isNullList(dataList)) {
                        // Records are appended to mZiXunBeanList, so later pages accumulate
                        // entries; a first-page response replaces them.
                        if (zixunpageNo == 1) {
                            mZiXunBeanList.clear();
                        }
                        mZiXunBeanList.addAll(dataList);
                        Log.i("789456", "资讯列表:mZiXunBeanList.size()===++》》" + mZiXunBeanList.size());
                        initZixunData(mZiXunBeanList);
                    }
                }
            }
        });
    }

    public String disId;

    /**
     * Runs right after binding. Each listed view sends its taps to onClick, and taps on banner
     * images go to OnBannerClick.
     */
    private void initView() {
        TvMoreshop.setOnClickListener(this);
        TvNeishi.setOnClickListener(this);
        TvLookstore.setOnClickListener(this);
        lLOutNew.setOnClickListener(this);
        RlZixunlist.setOnClickListener(this);
        lLNeishiNew.setOnClickListener(this);
        surfaceView.setOnClickListener(this);

        // Hides the back icon and shows a fixed title.
        ivBack.setVisibility(View.GONE);
        backTitle.setText("汽车工坊");

        ImgPlayvideo.setOnClickListener(this);
        //设置轮播点击监听
        banner.setOnBannerListener(this);

    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onClick(View v) {
        // ClickFastUtil decides whether a tap came too soon after the previous one, and such taps
        // are dropped before any dispatch.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.Tv_moreshop:
                Tool.startActivityClearTop(getActivity(), ShopList_Activity.class);
                break;
            // The layout block and the video surface both open NeishiList_Activity.
            case R.id.lL_neishiNew:
            case R.id.surface_View:
                Tool.startActivityClearTop(getActivity(), NeishiList_Activity.class);
                break;

            case R.id.Tv_lookstore:
                Tool.startActivityClearTop(getActivity(), StoreList_Activity.class);
                break;
            case R.id.Img_playvideo://播放按钮
                // Uses the latest video_path, which the video response may already have replaced.
                if (Tool.isNullString(video_path)) {
                    Tool.toastShow(TtApplication.getInstance(), "播放失败");
                } else {
                    UrlSource source = new UrlSource();
                    source.setUrl(video_path);
                    aliyunVodPlayer.setDataSource(source);
                    aliyunVodPlayer.prepare();
                    Log.i("123456", "video_path=======================>>" + video_path);
                }

                break;
            case R.id.Rl_zixunlist:
                Tool.startActivityClearTop(getActivity(), ZixunList_Activity.class);
                break;


        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // convenientBanner stays null if the view was never created, so it is checked before
        // turning is stopped.
        if (convenientBanner != null) {
            convenientBanner.stopTurning();
        }
        // The player is released here, but the field still refers to the released instance
        // afterwards.
        aliyunVodPlayer.release();
    }


    @Override
    public void onItemClick(int position) {

    }


    @Override
    public void OnBannerClick(int position) {

        // Uses the same fast-tap guard as onClick.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        // position indexes bannerlist directly. This holds because the banner images are built
        // from bannerlist in the same order. Types without a case do nothing.
        switch (bannerlist.get(position).getType()) {
            //0-门店；1-商品；2-资讯；3-公司介绍；4-内饰
            case "0":
                Intent mStoreDetail = new Intent(getActivity(), Store_Detail_Activity.class);
                // getBody carries the id for the target screen under a key that depends on the
                // type: storeId here, gdsId for 1 and infoId for 2. Type 3 passes no extra.
                mStoreDetail.putExtra("storeId", bannerlist.get(position).getBody());
                getActivity().startActivity(mStoreDetail);

                break;
            case "1":
                Intent mBannerShopDetail = new Intent(getActivity(), ShopDetail_Activity.class);
                mBannerShopDetail.putExtra("gdsId", bannerlist.get(position).getBody());
                getActivity().startActivity(mBannerShopDetail);

                break;
            case "2":
                Intent mShowZiXunDetailActivity = new Intent(getActivity(), ShowZiXunDetailActivity.class);
                mShowZiXunDetailActivity.putExtra("infoId", bannerlist.get(position).getBody());
                startActivity(mShowZiXunDetailActivity);
                break;
            case "3":
                Intent mShowZCompanyActivity = new Intent(getActivity(), Company_Detail_Activity.class);

                startActivity(mShowZCompanyActivity);
                break;
            case "4":
                Tool.startActivityClearTop(getActivity(), NeishiList_Activity.class);
                break;
            default:

                break;
        }
    }

}
