/*
 * Shows one store's details: images in a banner, name, phone, distance, address and a two-column
 * grid of its cases. onCreate binds the views, reads storeId from the intent and calls initView,
 * which needs GPS on and fine location granted before it asks TCLocationHelper for a position. If
 * either is missing, onActivityResult or onRequestPermissionsResult resumes the same location
 * request. A successful position in onLocationChanged posts storeId with latitude and longitude,
 * and the response fills mStoreDetailBean, selectList and the views. The phone and banner clicks
 * depend on that state, so before a response they do nothing or preview an empty list.
 */
package com.obvirel.car_modification.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.widget.LocationPermission;
import com.youth.banner.Banner;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.Portfolio_Adapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.StoreDetailBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.TCLocationHelper;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.GlideImageLoader;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe: 门店详情
 */
public class Store_Detail_Activity extends BaseActivity implements View.OnClickListener, com.youth.banner.listener.OnBannerListener, TCLocationHelper.OnLocationListener {
    public static final String TAG = "123232";
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    Banner banner;
    RecyclerView ReList;
    LinearLayout mainContent;
    TextView TvStoreName;
    TextView TvStorePhone;
    TextView TvStoreDistance;
    TextView TvStoreAddress;
    NestedScrollView sc;
    ImageView ImgCopy;
    /**
     * Self reference set in onCreate and passed to Portfolio_Adapter as its third argument.
     */
    Store_Detail_Activity mStore_Detail_Activity;

    /**
     * Replaced in onCreate by the "storeId" intent extra, which is null when the extra is absent.
     * It is sent as given.
     */
    private String storeId = "";
    Portfolio_Adapter mPortfolio_Adapter;
    /**
     * Null until a response parses. The phone click checks this before dialing.
     */
    StoreDetailBean mStoreDetailBean;

    @SuppressLint("WrongConstant")
    private void initView() {
        TvStorePhone.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        ImgCopy.setOnClickListener(this);
        backTitle.setText("门店详情");
        banner.setOnBannerListener(this);

        //布局管理器
        LinearLayoutManager manager = new GridLayoutManager(
                this, 2);
        //配置好布局管理器
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ReList.setLayoutManager(manager);


        // Kept in the field so onActivityResult can recheck the same provider after the settings
        // screen returns.
        lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is tested. With it off, the user is sent to location settings and
        // no location is requested.
        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Toast.makeText(this, "系统检测到未开启GPS定位服务", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Request code 200 is the only value onActivityResult acts on.
            startActivityForResult(intent, 200);
        } else {//定位可用，不管是权限没开还是正常

            // The fine location permission result is compared first. When it is not granted,
            // LocationPermission.request(this) runs instead of any location request.
            if (androidx.core.content.ContextCompat.checkSelfPermission(Store_Detail_Activity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                LocationPermission.request(this);
            } else if (TCLocationHelper.checkLocationPermission(this)) {
                // The activity is both the context and the listener, so the result arrives in
                // onLocationChanged.
                TCLocationHelper.getMyLocation(this, this);
            }

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from settings with GPS still off does nothing further: there is no second
        // prompt, and the store details never load.
        if (requestCode == 200 && lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(Store_Detail_Activity.this, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                LocationPermission.request(this);
            } else if (TCLocationHelper.checkLocationPermission(this)) {
                TCLocationHelper.getMyLocation(this, this);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The loop is bounded by both array lengths, so mismatched arrays cannot index out of
        // range. Only a granted fine location result continues. A denial leaves the screen
        // unfilled.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                if (TCLocationHelper.checkLocationPermission(this)) {
                    TCLocationHelper.getMyLocation(this, this);
                }
                // Stops after the first match, so a single grant starts at most one location
                // request.
                break;
            }
        }
    }

    /**
     * This is callable from JavaScript through the annotation, and the copy icon also calls it.
     * The icon passes the address text without the "地址: " label set after loading. The toast
     * names the address whatever string is passed.
     */
    @JavascriptInterface
    public void CopyOrderNumber(String number) {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("text", number);
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
        Tool.toastShow(Store_Detail_Activity.this, "地址已复制");


    }


    @Override
    public void OnBannerClick(int position) {
        // The banner position is used directly as an index into selectList. Both are built from
        // getStoreImg in the same order, so position 2 previews the third image.
        com.luck.picture.lib.PictureSelector.create(Store_Detail_Activity.this).openExternalPreview(position, selectList);
    }

    /**
     * Replaced with a new list on each response that has images. Otherwise it stays empty or keeps
     * the previous response's entries.
     */
    public List<com.luck.picture.lib.entity.LocalMedia> selectList = new ArrayList<>();

    private String lat = "";
    private String lng = "";
    public LocationManager lm;

    /**
     * 获取门店详情数据
     */
    public void getSTOREDETAIL(String storeId, String lat, String lng) {

        // On Android, JSONObject.put declares JSONException. A failure is only printed, and the
        // request is still sent with whichever keys were added.
        final JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("storeId", storeId);
            jsonobject.put("lat", lat);
            jsonobject.put("lng", lng);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The exact same serialized string is both sent as the body and passed to
        // Tool.setHeaderAndtokenAndSign. The headers therefore come from byte-identical content.
        OkhttpUtil.okHttpPost2("https://app.example/api/store/detail.pub", jsonobject.toString(), Tool.setHeaderAndtokenAndSign(jsonobject.toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Uses the application instance rather than the activity for the toast and string
                // lookup. The request is not retried.
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====店铺详情==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String result) {
                Log.i("123456", "请求返回结果====店铺详情==onResponse=====》》" + result);
                // Only results that Tool.doHttpRequest accepts are parsed. Any other result shows
                // the message from Tool.doHttpRequestResult instead.
                if (Tool.doHttpRequest(result)) {
                    try {
                        GsonBuilder gb = new GsonBuilder();
                        gb.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson gson = gb.create();


                        // The full result is parsed, its "data" object is reserialized and mapped
                        // by Gson with MyEnumAdapterFactory. A missing "data" key throws
                        // JSONException, which is caught below, so no view is updated.
                        JSONObject json = new JSONObject(result);

                        mStoreDetailBean = gson.fromJson(json.getJSONObject("data").toString(), new com.google.gson.reflect.TypeToken<StoreDetailBean>() {
                        }.getType());


                        if (mStoreDetailBean != null) {
                            // The banner and selectList are touched only when Tool.isNullList
                            // reports the image list as not empty. Otherwise they keep whatever
                            // they held before.
                            if (!Tool.isNullList(mStoreDetailBean.getStoreImg())) {
                                // One LocalMedia per image path, in list order, so preview indexes
                                // line up with banner positions.
                                selectList = new ArrayList<>();
                                for (int i = 0; i < mStoreDetailBean.getStoreImg().size(); i++) {
                                    com.luck.picture.lib.entity.LocalMedia mLocalMedia = new com.luck.picture.lib.entity.LocalMedia();
                                    mLocalMedia.setPath(mStoreDetailBean.getStoreImg().get(i));
                                    selectList.add(mLocalMedia);
                                }
                                // Each case passes the first N images in order. For example, 3
                                // images give a 3-item banner list. banner.setBannerStyle(2) is called before
                                // every load.
                                switch (mStoreDetailBean.getStoreImg().size()) {
                                    case 0:
                                        banner.setBannerStyle(2);
                                        // The raw List cast lets a null image list compile against
                                        // the banner's setImages.
                                        banner.setImages((List) null).setImageLoader(new GlideImageLoader()).start();

                                        break;

                                    case 1:
                                        List<String> imgList = new ArrayList<>();
                                        //批量添加图片路径
                                        imgList = Arrays.asList(
                                                mStoreDetailBean.getStoreImg().get(0)
                                        );

                                        // Arrays.asList returns a fixed-size view, so it is copied
                                        // into an ArrayList before being handed to the banner.
                                        List<String> bannerImages = new ArrayList<>(imgList);
                                        banner.setBannerStyle(2);
                                        banner.setImages(bannerImages).setImageLoader(new GlideImageLoader()).start();

                                        break;

                                    case 2:
                                        List<String> imgList2 = new ArrayList<>();
                                        //批量添加图片路径
                                        imgList2 = Arrays.asList(
                                                mStoreDetailBean.getStoreImg().get(0),
                                                mStoreDetailBean.getStoreImg().get(1)
                                        );

                                        List<String> bannerImages2 = new ArrayList<>(imgList2);
                                        banner.setBannerStyle(2);
                                        banner.setImages(bannerImages2).setImageLoader(new GlideImageLoader()).start();

                                        break;

                                    case 3:
                                        List<String> imgList3 = new ArrayList<>();
                                        //批量添加图片路径
                                        imgList3 = Arrays.asList(
                                                mStoreDetailBean.getStoreImg().get(0),
                                                mStoreDetailBean.getStoreImg().get(1),
                                                mStoreDetailBean.getStoreImg().get(2)
                                        );

                                        List<String> bannerImages3 = new ArrayList<>(imgList3);
                                        banner.setBannerStyle(2);
                                        banner.setImages(bannerImages3).setImageLoader(new GlideImageLoader()).start();
                                        break;

                                    case 4:
                                        List<String> imgList4 = new ArrayList<>();
                                        //批量添加图片路径
                                        imgList4 = Arrays.asList(
                                                mStoreDetailBean.getStoreImg().get(0),
                                                mStoreDetailBean.getStoreImg().get(1),
                                                mStoreDetailBean.getStoreImg().get(2),
                                                mStoreDetailBean.getStoreImg().get(3)
                                        );

                                        List<String> bannerImages4 = new ArrayList<>(imgList4);
                                        banner.setBannerStyle(2);
                                        banner.setImages(bannerImages4).setImageLoader(new GlideImageLoader()).start();
                                        break;

                                    case 5:
                                        List<String> imgList5 = new ArrayList<>();
                                        //批量添加图片路径
                                        imgList5 = Arrays.asList(
                                                mStoreDetailBean.getStoreImg().get(0),
                                                mStoreDetailBean.getStoreImg().get(1),
                                                mStoreDetailBean.getStoreImg().get(2),
                                                mStoreDetailBean.getStoreImg().get(3),
                                                mStoreDetailBean.getStoreImg().get(4)
                                        );

                                        List<String> bannerImages5 = new ArrayList<>(imgList5);
                                        banner.setBannerStyle(2);
                                        banner.setImages(bannerImages5).setImageLoader(new GlideImageLoader()).start();
                                        break;

                                    default:
                                        // Six or more images go here. For example, 7 paths are
                                        // copied whole and give a 7-item banner.
                                        List<String> bannerImagesAll = new ArrayList<>(mStoreDetailBean.getStoreImg());
                                        banner.setBannerStyle(2);
                                        banner.setImages(bannerImagesAll).setImageLoader(new GlideImageLoader()).start();
                                        break;
                                }
                            }
                            // The text fields are filled whether or not there were images. For
                            // example, distance 3.2 shows as "距离: 3.2km".
                            TvStoreName.setText(mStoreDetailBean.getStoreName());
                            TvStorePhone.setText("电话: " + mStoreDetailBean.getPhone());
                            TvStoreDistance.setText("距离: " + mStoreDetailBean.getDistance() + "km");
                            // The "地址: " label added here is stripped again by the copy icon
                            // handler.
                            TvStoreAddress.setText("地址: " + mStoreDetailBean.getAddress());

                            // A new adapter is built on every response from the case list,
                            // replacing any earlier one.
                            mPortfolio_Adapter = new Portfolio_Adapter(Store_Detail_Activity.this, mStoreDetailBean.getCaseList(),
                                    mStore_Detail_Activity
                            );
                            ReList.setAdapter(mPortfolio_Adapter);
                            mPortfolio_Adapter.notifyDataSetChanged();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "立即购买确认订单页面:解析异常===++》》" + e.toString());

                    }


                } else {
                    Tool.toastShow(Store_Detail_Activity.this, Tool.doHttpRequestResult(result));
                }


            }
        });


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must exist before ButterKnife.bind, and bind must run before initView,
        // because initView calls methods on the bound fields.
        setContentView(R.layout.ac_store_detail);
        butterknife.ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        mStore_Detail_Activity = this;
        // Read before initView so storeId is set before any location callback triggers the
        // request.
        storeId = getIntent().getStringExtra("storeId");
        initView();
    }

    @Override
    public void onClick(View v) {
        // Clicks that ClickFastUtil reports as too fast are dropped entirely.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back://返回
                finish();
                break;
            case R.id.Tv_forgetPwd:
                Tool.startActivityClearTop(this, Login_ForGetPwd_Phone.class);
                break;

            case R.id.Tv_storePhone:
                // Dials only once a response has loaded and Tool.isNullString reports the phone as
                // non-empty. ACTION_DIAL opens the dialer with the number filled in and places no
                // call.
                if (mStoreDetailBean != null && !Tool.isNullString(mStoreDetailBean.getPhone()) ) {
                    startActivity(new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + mStoreDetailBean.getPhone())));
                }
                break;

            case R.id.Img_Copy:
                // Trims, removes a leading "地址: " label, then trims again. For example, "地址: Main
                // St 5 " becomes "Main St 5".
                CopyOrderNumber(TvStoreAddress.getText().toString().trim().replaceFirst("^地址: ", "").trim());

                break;


        }
    }


    @Override
    public void onLocationChanged(int ret, double lat, double lon, String msg) {
        // Only ret 0 counts as success. Each success sends a new detail request with the
        // coordinates turned to text by concatenation, so 31.23 becomes "31.23". Any other code is
        // only logged.
        if (ret == 0) {
            Log.i("123456", "onLocationChanged=======经度==定位成功==lat1=>>" + lat);
            Log.i("123456", "onLocationChanged=====纬度====定位成功==long1=>>" + lon);
            getSTOREDETAIL(storeId, "" + lat, "" + lon);

        } else {
            Log.i("123456", "onLocationChanged=========定位失败===>>");
        }
    }
}
