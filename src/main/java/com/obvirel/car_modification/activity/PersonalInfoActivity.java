/*
 * Shows and edits the user's profile: avatar, nickname, sex, birthday, region and introduction.
 * onResume fetches the detail over HTTP, and bringUserDetail fills the views from it. Each edit
 * goes to the server as a one-field JSON post through doUserUpdate, and a successful post fetches
 * the detail again. Changing the avatar runs in stages: a tap fetches temporary storage
 * credentials into Ossbean and mService; then camera or gallery, cropping, a saved JPEG and
 * compression lead to upLoadFile; finally onUploadFileSuccess posts the object key as the avatar.
 * When the detail sets isSmrz, birthday and an already chosen sex can no longer be edited.
 */
package com.obvirel.car_modification.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvirel.car_modification.Ossservice.OssService;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.addressTool.AddressBean;
import com.obvirel.car_modification.addressTool.AreaPickerView;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.MultiSelectedPhoto;
import com.obvirel.car_modification.bean.OssBean;
import com.obvirel.car_modification.bean.Photo;
import com.obvirel.car_modification.bean.UserDetilBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.adapter.ViewAdapter2;
import com.obvirel.car_modification.tool.Constants;
import com.obvirel.car_modification.tool.GsonU;
import com.obvirel.car_modification.tool.ImageCompress;
import com.obvirel.car_modification.tool.PhotoUtils;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.TCLocationHelper;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.CornerTransform;
import com.obvirel.car_modification.ui.ProDialog;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.bigkoo.pickerview.TimePickerView;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;
import app.permission.PermissionDialogLauncher;
import app.permission.PermissionRequester;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息
 */
public class PersonalInfoActivity extends BaseActivity implements View.OnClickListener, OssService.OnUploadFile, TCLocationHelper.OnLocationListener {


    /**
     * Log tag shared by the address-loading and credential log lines.
     */
    public static final String TAG = "78946";
    /**
     * Day-precision format that selectData uses to compare a picked date with today while ignoring
     * the time of day.
     */
    public static final SimpleDateFormat sdfFrom = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * The fields from ivBack through RlPrice are filled by the view binder during onCreate. They
     * are package-private so the binder can assign them, and they are null before binding.
     */
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    ImageView imgEdit;
    LinearLayout RlImgedit;
    RelativeLayout RlNickName;
    RelativeLayout RlUpdatePwd;
    TextView TvSex;
    RelativeLayout RlSex;
    TextView TvBirthday;
    RelativeLayout RlBirthday;
    TextView TvAddress;
    RelativeLayout RlAddress;
    LinearLayout llyContent;
    TextView TvNickName;
    TextView TvUserId;
    View viewButtom;
    ImageView ImgUpdateIcon;
    TextView NickName;
    TextView Sex;
    TextView birthday;
    TextView address;
    TextView jianije;
    TextView TvJianjie;
    RelativeLayout RlJianjie;
    TextView time;
    TextView TvTime;
    RelativeLayout RlTime;
    TextView price;
    TextView TvPrice;
    RelativeLayout RlPrice;
    /**
     * Region tree built from GsonU.getJsonData. Each entry is a province, its children are cities,
     * and their children are areas; getAddress indexes it in that order.
     */
    private List<AddressBean> addressBeans;
    /**
     * Cropped bitmap from the crop result. It is recycled once it has been written to disk, so
     * nothing should draw it after that point.
     */
    private Bitmap mImage;
    private Button button;
    private boolean hasCameraPermission = false;
    private String imgAfter = ".jpeg";
    /**
     * Base name for the camera output file. Both gotoTakePicture and the camera case of
     * onActivityResult build the name from imgPaths, then i, then imgAfter; both must produce the
     * same name or the photo is not found. The code shown only reads i, so every capture targets
     * the same file.
     */
    private String imgPaths = Tool.createFileCode();
    private int i = 1;
    private String UploadPath = "";
    /**
     * Credentials parsed by ossUploadBatch. The field is null after a parse failure, and
     * upLoadFile refuses to upload while either it or mService is null.
     */
    private OssBean Ossbean;
    public OSS oss;
    private String rootPath;
    /**
     * Loading dialog, created in onCreate.
     */
    private ProDialog mProDialog;
    /**
     * Region picker dialog. It is built only when addressBeans has entries, which is also the
     * condition onClick checks before showing it.
     */
    private AreaPickerView areaPickerView;
    /**
     * Last selection from the area picker. onClick passes it back through setSelect so the picker
     * reopens on it; it is null until the first pick.
     */
    private int[] index;
    /**
     * Latest user detail. onCreate sets it to an empty UserDetilBean, and bringUserDetail sets it
     * to null before parsing, which is why onClick checks it for null.
     */
    private UserDetilBean bean;
    /**
     * Set when the detail has idCardStatus 1. While set, birthday cannot be edited and sex can
     * only be chosen if it is still unset.
     */
    private boolean isSmrz = false;
    /**
     * Remote object key of the upload in progress. upLoadFile sets it and onUploadFileSuccess
     * reads it, so a second upload started before the first finishes replaces it.
     */
    private String relativeFilePath;
    /**
     * Upload service built by initOSS from the latest credentials. A new one is created each time
     * the credential request succeeds.
     */
    private OssService mService;

    /**
     * Loads the region list into a fresh addressBeans and builds the picker through getAddress. It
     * takes the same steps as getAddressData: a null or empty list shows a toast and leaves
     * addressBeans empty, so the address row does nothing.
     */
    private void bringAddress() {
        addressBeans = new ArrayList<>();
        List<AddressBean> listX = GsonU.getJsonData(this);
        if (Tool.isNullList(listX)) {
            Tool.toastShow(PersonalInfoActivity.this, "获取地址失败");
        } else {
            Log.i(TAG, "listX:e=== " + listX.size());
            addressBeans.clear();
            addressBeans.addAll(listX);
            Log.i(TAG, "省:e=== " + addressBeans.size());
            getAddress();
        }
    }

    /**
     * Loads an avatar URL into imgEdit with corners of 3 dp, which dip2px converts to pixels for
     * the screen density. skipMemoryCache makes Glide bypass its memory cache for this load, and a
     * failed load shows default_head.
     */
    private void bringGlide(String head) {
        int round = ViewAdapter2.dip2px(TtApplication.getInstance(), 3);
        CornerTransform transformation = new CornerTransform(TtApplication.getInstance(), round);
        transformation.setExceptCorner(false, false, false, false);
        // image options with the default avatar and the rounded-corner transform
        RequestOptions options = new RequestOptions().skipMemoryCache(true).error(R.drawable.default_head).transform(transformation);
        com.bumptech.glide.Glide.with(TtApplication.getInstance()).load(head).apply(options).into(this.imgEdit);
    }

    /**
     * Takes the "data" object of a detail response and maps it to UserDetilBean with a Gson that
     * has MyEnumAdapterFactory registered, then fills the views. Any JSON or Gson exception is
     * only logged, which leaves bean null and shows a toast instead of updating the views.
     */
    private void bringUserDetail(String result) {
        // Clearing bean first means a parse failure shows up as null below instead of quietly
        // keeping the previous detail.
        bean = null;
        try {
            GsonBuilder gsonBuilder = new GsonBuilder();
            gsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
            JSONObject ajpi = new JSONObject(result);
            JSONObject jday = ajpi.getJSONObject("data");
            String aday = jday.toString();
            bean = (UserDetilBean) gsonBuilder.create().fromJson(aday, new com.google.gson.reflect.TypeToken<UserDetilBean>() {
            }.getType());
        } catch (Exception exc) {
            exc.printStackTrace();
            Log.i(TAG, "setTaskData:e=== " + exc.toString());
        }
        if (bean == null) {
            Tool.toastShow(PersonalInfoActivity.this, "没有更多数据了");
        } else {
            bringGlide(bean.getAvatar());
            SharedPreferenceTool.putuserAvatar(bean.getAvatar());
            // Only an empty string gets the placeholder prompt. A null birthday or nickname is
            // passed to setText as it is, because "".equals(null) is false.
            TvBirthday.setText("".equals(bean.getBirthday()) ? "请选择生日" : bean.getBirthday());
            TvNickName.setText("".equals(bean.getNickName()) ? "请输入昵称" : bean.getNickName());
            // Sex "1" shows 男 and "0" shows 女. Any other non-empty value leaves TvSex showing
            // whatever it had before; for example "2" changes nothing.
            if (Tool.isNullString(bean.getSex())) {
                TvSex.setText("请选择性别");
            } else {
                if (bean.getSex().equals("0")) TvSex.setText("女");
                if (bean.getSex().equals("1")) TvSex.setText("男");
            }
            TvAddress.setText("".equals(bean.getDisName()) ? "请选择地区" : bean.getDisName());
            TvUserId.setText("".equals(bean.getUserId()) ? "" : bean.getUserId());
            TvJianjie.setText(bean.getIntroduce());
            bringGlide(bean.getAvatar());
            // The update icon is shown only when the detail carries an avatar string.
            if (!Tool.isNullString(bean.getAvatar())) ImgUpdateIcon.setVisibility(View.VISIBLE);
            else ImgUpdateIcon.setVisibility(View.GONE);
            // With idCardStatus 1, the right-hand drawables are removed from birthday, and from
            // sex when sex is set. onClick then uses isSmrz to block those edits. Any other status
            // clears isSmrz but does not put the drawables back.
            if (bean.getIdCardStatus() == 1) {
                isSmrz = true;
                TvBirthday.setCompoundDrawables(null, null, null, null);
                if (!Tool.isNullString(bean.getSex())) {
                    TvSex.setCompoundDrawables(null, null, null, null);
                }
            } else {
                isSmrz = false;
            }
            // Status and type are stored in shared preferences as strings, via String.valueOf.
            SharedPreferenceTool.putidCardStatus(String.valueOf(bean.getIdCardStatus()));
            SharedPreferenceTool.putType(String.valueOf(bean.getType()));

        }

    }

    /**
     * use to apply for permission and do the corresponding operation
     */
    private void cameraPermissionCheck() {
        // There are three routes to gotoTakePicture: onFinish with everything granted, onGuarantee
        // with isAll true, or a follow-up dialog after onDeny that succeeds. If that dialog also
        // fails, only a toast is shown.
        PermissionRequester.from(PersonalInfoActivity.this)
                .requestPermissions(new app.permission.PermissionCallback() {
                    @Override
                    public void onFinish(boolean allSuccess) {
                        Log.e("hagan", "相机权限判断 onFinish onFinish");
                        if (allSuccess) {
                            gotoTakePicture();
                        }
                    }

                    @Override
                    public void onGuarantee(String permission, int position, boolean isAll) {
                        Log.e("hagan", "onGuarantee onGuarantee lastOne:" + isAll);
                        if (isAll) {
                            gotoTakePicture();
                        }
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        Log.e("hagan", "相机权限判断 onDeny!!!!!!!!!!!!!!!!!!!!!!");
                        // ask again for the camera permission with an explanation
                        PermissionDialogLauncher.from(PersonalInfoActivity.this).show(getString(R.string.permission_apply), getString(R.string.open_camera_permission_tip), Manifest.permission.CAMERA, new app.permission.PermissionResultListener() {
                            @Override
                            public void onSuccess() {
                                Log.e("hagan", "相机权限判断 onSuccess onSuccess");
                                gotoTakePicture();
                            }

                            @Override
                            public void onFail() {
                                Log.e("hagan", "相机权限判断 onFail onFail");
                                Tool.toastShow(TtApplication.getInstance(), getString(R.string.not_get_permission));
                            }
                        });
                    }

                    @Override
                    public void onClose() {
                        Log.e("hagan", "onClose onClose");
                    }
                });
    }

    /**
     * Makes sure the PHOTO_PATH_PRE directory and an empty file named fileName plus suffix exist
     * inside it, and returns that file either way. A failed mkdirs or createNewFile is only
     * printed, so the returned File may not exist. For example, base b with i = 1 and ".jpeg"
     * gives PHOTO_PATH_PRE/b1.jpeg.
     */
    private File createFileIfNeed(String fileName, String suffix) {
        String s = Constants.PHOTO_PATH_PRE;
        File file = new File(s);
        if (!file.exists()) {
            file.mkdirs();
        }
        File file1 = new File(s, fileName + suffix);
        if (!file1.exists()) {
            try {
                file1.createNewFile();
            } catch (IOException exc) {
                exc.printStackTrace();
            }
        }
        return file1;
    }

    /**
     * Sends one profile field as a JSON object, for example doUserUpdate("sex", "1") sends
     * {"sex":"1"}. The headers are signed over that same JSON text. A successful response reloads
     * the whole detail through getUserDetail, so the screen ends up showing the server's values. A
     * rejected response shows the server's message, and a network failure shows the request_str
     * toast.
     */
    private void doUserUpdate(String key, String value) {
        JSONObject dogText = new JSONObject();
        try {
            dogText.put(key, value);
        } catch (JSONException exc) {
            exc.printStackTrace();
        }
        Log.i("12345", "当前POST请求的参数================》》" + dogText.toString());
        OkhttpUtil.okHttpPost2("https://app.backend.example/api/user/edit", dogText.toString(), Tool.setHeaderAndtokenAndSign(dogText.toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(okhttp3.Call call, Exception exc) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====USERUPDATE====onFailure===》》" + exc.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====USERUPDATE====onResponse===》》" + response);
                if (Tool.doHttpRequest(response)) {
                    getUserDetail();
                } else {
                    Tool.toastShow(PersonalInfoActivity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }


    /**
     * Builds the area picker over addressBeans and sets its three old selections to -1 before
     * registering the callback. Nothing is built when addressBeans is null or empty.
     */
    private void getAddress() {
        if (!Tool.isNullList(addressBeans)) {
            Log.i(TAG, "地域=====================》》" + addressBeans.size());
            areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
            areaPickerView.oldProvinceSelected = -1;
            areaPickerView.oldCitySelected = -1;
            areaPickerView.oldAreaSelected = -1;
            areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
                @Override
                public void callback(int... values) {
                    // Storing the raw values lets onClick reopen the picker on the same selection.
                    // For example, values {2, 0, 5} shows province 2, city 0 and area 5 joined by
                    // "-", and sends area 5's code as disId.
                    index = values;
                    // Three values are indexes for province, city and area into addressBeans, and
                    // the area's code is sent as disId. Two values send the city's code.
                    if (values.length == 3) {
                        TvAddress
                                .setText(addressBeans.get(values[0]).getName() + "-" + addressBeans.get(values[0]).getChildren().get(values[1]).getName()
                                        + "-" + addressBeans.get(values[0]).getChildren().get(values[1]).getChildren().get(values[2]).getName());
                        doUserUpdate("disId", addressBeans.get(values[0]).getChildren().get(values[1]).getChildren().get(values[2]).getCode());
                    } else {
                        // Any length other than 3 is treated as a province and city pair, and
                        // reads values[0] and values[1].
                        TvAddress
                                .setText(addressBeans.get(values[0]).getName() + "-" + addressBeans.get(values[0]).getChildren().get(values[1]).getName());
                        doUserUpdate("disId", addressBeans.get(values[0]).getChildren().get(values[1]).getCode());
                    }
                }
            });
        }
    }

    /**
     * Called from onCreate to load the region list and build the picker. On an empty result it
     * shows a toast and leaves addressBeans empty, so onClick ignores the address row.
     */
    private void getAddressData() {
        addressBeans = new ArrayList<>();
        List<AddressBean> listX = GsonU.getJsonData(this);
        if (Tool.isNullList(listX)) {
            Tool.toastShow(PersonalInfoActivity.this, "获取地址失败");
        } else {
            Log.i(TAG, "listX:e=== " + listX.size());
            addressBeans.clear();
            addressBeans.addAll(listX);
            Log.i(TAG, "省:e=== " + addressBeans.size());
            getAddress();
        }
    }


    /**
     * On API 23 and later, requests write and read external storage together, with request code
     * 100, but only for the ones not yet granted. When both are already granted, nothing is
     * requested. Below API 23 the method does nothing.
     */
    private void getPermissio() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int writePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int readPermission = checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);

            List<String> permissionList = new ArrayList<>();
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (readPermission != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!permissionList.isEmpty()) {
                String[] mpermissionList = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
                requestPermissions(mpermissionList, 100);
            }
        }

    }

    /**
     * GETs the user detail with the token headers and no query map. A successful response goes to
     * bringUserDetail; otherwise the server's message is shown. This runs from onResume and after
     * every successful doUserUpdate.
     */
    private void getUserDetail() {
        OkhttpUtil.okHttpGet("https://app.backend.example/api/user/detail", null, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(okhttp3.Call call, Exception exc) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====USERDETAIL==onFailure=====》》" + exc.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====USERDETAIL==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    bringUserDetail(response);
                } else {
                    Tool.toastShow(PersonalInfoActivity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /**
     * Starts the camera with EXTRA_OUTPUT set to a file URI for the prepared file, under request
     * code 1133. onActivityResult rebuilds the same path from imgPaths, i and imgAfter, because
     * the camera returns the image in that file. The empty VmPolicy installed in onCreate keeps
     * file URI exposure from being reported when this file URI is handed to the camera.
     */
    private void gotoTakePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(createFileIfNeed(imgPaths + i, imgAfter)));
        intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
        startActivityForResult(intent, 1133);
    }

    /**
     * GETs temporary storage credentials with type=1, with the signature computed over the map's
     * toString. Each field present in data is copied into a new OssBean, and absent fields stay
     * unset. A parse exception sets Ossbean to null and shows a toast; success builds mService
     * through initOSS. upLoadFile depends on this response having arrived before a cropped image
     * is ready.
     */
    private void ossUploadBatch() {
        HashMap<String, String> putData = new HashMap<>();
        putData.put("type", "1");
        Log.i("123456", "请求返回结果====placeAnOrder====请求参数===》》" + putData.toString());
        OkhttpUtil.okHttpGet("https://app.backend.example/api/oss/ossUploadBatch.pub", putData, Tool.setHeaderAndtokenAndSign(putData.toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(okhttp3.Call call, Exception exc) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====ossUploadBatch====onFailure===》》" + exc.toString());
            }

            @Override
            public void onResponse(String response) {
                // Ossbean is replaced before the status check. After a non-success response it
                // therefore holds a bean with no fields set, not the previous credentials.
                Ossbean = new OssBean();
                // the response holds temporary credentials, so it is not logged
                Log.i("123456", "请求返回结果====ossUploadBatch====onResponse===》》");
                if (Tool.doHttpRequest(response)) {
                    JSONObject jo = null;
                    try {
                        jo = new JSONObject(response);
                        Log.i(TAG, "oSTS临时令牌获取===jo.toString()==》》");
                        JSONObject jodata = jo.getJSONObject("data");

                        Log.i(TAG, "oSTS临时令牌获取===jodata.toString()==》》");
                        if (jodata.has("accessKeyId")) {
                            Ossbean.setAccessKeyId(jodata.getString("accessKeyId"));
                        }
                        if (jodata.has("securityToken")) {
                            Ossbean.setSecurityToken(jodata.getString("securityToken"));
                        }
                        if (jodata.has("endPoint")) {
                            Ossbean.setEndPoint(jodata.getString("endPoint"));
                        }
                        if (jodata.has("bucketName")) {
                            Ossbean.setBucketName(jodata.getString("bucketName"));
                        }
                        if (jodata.has("accessKeySecret")) {
                            Ossbean.setAccessKeySecret(jodata.getString("accessKeySecret"));
                        }
                        if (jodata.has("expiration")) {
                            Ossbean.setExpiration(jodata.getString("expiration"));
                        }
                        if (jodata.has("url")) {
                            Ossbean.setUrl(jodata.getString("url"));
                        }
                    } catch (Exception exc) {
                        exc.printStackTrace();
                        Log.i(TAG, "oSTS临时令牌获取===json=Exception==》》" + exc.toString());
                        Ossbean = null;

                    }
                    // Ossbean is null here only when the catch block ran.
                    if (Ossbean == null) {
                        Tool.toastShow(PersonalInfoActivity.this, "解析数据异常");
                    } else {
                        mService = initOSS(Ossbean);
                        Log.i(TAG, "oSTS临时令牌获取======》》");
                    }
                } else {
                    Tool.toastShow(TtApplication.getInstance(), Tool.doHttpMsg(response));
                }
            }
        });
    }

    /**
     * use to apply for permission and do the corresponding operation
     */
    private void photoPermissionCheck() {
        // Requests write storage and opens PhotoUtils.pickPhoto once it is granted. After a
        // denial, the follow-up dialog asks for read storage and opens the picker if that
        // succeeds; if it fails, only a toast is shown.
        PermissionRequester.from(PersonalInfoActivity.this)
                .requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new app.permission.PermissionCallback() {
                    @Override
                    public void onFinish(boolean allSuccess) {
                        if (allSuccess) {
                            PhotoUtils.pickPhoto(PersonalInfoActivity.this);
                        }
                    }

                    @Override
                    public void onGuarantee(String permission, int position, boolean isAll) {
                        if (isAll) {
                            PhotoUtils.pickPhoto(PersonalInfoActivity.this);
                        }
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        // ask again for the storage permission with an explanation
                        PermissionDialogLauncher.from(PersonalInfoActivity.this).show(getString(R.string.permission_apply), getString(R.string.open_photo_permission_tip), Manifest.permission.READ_EXTERNAL_STORAGE, new app.permission.PermissionResultListener() {
                            @Override
                            public void onSuccess() {
                                PhotoUtils.pickPhoto(PersonalInfoActivity.this);
                            }

                            @Override
                            public void onFail() {
                                Tool.toastShow(TtApplication.getInstance(), getString(R.string.not_get_permission));
                            }
                        });
                    }

                    @Override
                    public void onClose() {

                    }
                });
    }

    /**
     * The remote key is Ossbean's url followed by the file name: with url u and file IMG_x.jpeg
     * the key is uIMG_x.jpeg. That key is kept in relativeFilePath for onUploadFileSuccess. This
     * activity is registered as the listener each time, and asyncPutImage reports its outcome
     * through onUploadFileSuccess or onUploadFileFailed.
     */
    private void upLoadFile(File file) {
        // The upload needs both the credentials and the service from ossUploadBatch; without them
        // a toast is shown and nothing is sent.
        if (mService == null || Ossbean == null) {
            Tool.toastShow(PersonalInfoActivity.this, "上传失败");
            return;
        }
        String path = file.getPath();
        String Filepath = path.substring(1, path.length());
        Log.i("12345", "上传图片=======file.getName()=========》》" + file.getName());
        Log.i("12345", "上传图片=======Filepath=========》》" + Filepath);
        Log.i("12345", "上传图片=======Ossbean.getBucketName()=========》》" + Ossbean.getBucketName());
        UploadPath = file.getPath();
        rootPath = Ossbean.getUrl() + file.getName();
        Log.i("12345", "上传图片到服务器的地址=======rootPath=========》》" + rootPath);
        relativeFilePath = rootPath;
        mService.setOnUploadFile(this);
        mService.asyncPutImage(rootPath, file.getPath(), PersonalInfoActivity.this);
    }

    public OssService initOSS(OssBean ossBean) {
        // temporary credentials: access key id, access key secret and security token
        com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider credentialProvider = new com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider(ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        // client configuration: two 15 s timeouts, 5 and 2 as the request limits
        com.alibaba.sdk.android.oss.ClientConfiguration conf = new com.alibaba.sdk.android.oss.ClientConfiguration();
        conf.setConnectionTimeout(15000);
        conf.setSocketTimeout(15000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        // The client gets the application context rather than the activity.
        OSSClient client = new OSSClient(this.getApplicationContext(), ossBean.getEndPoint(), credentialProvider, conf);
        // enableLog turns on the storage SDK's logging, and it is called again every time a client
        // is built.
        com.alibaba.sdk.android.oss.common.OSSLog.enableLog();
        return new OssService(client, ossBean.getBucketName());
    }

    /**
     * Results other than RESULT_OK are ignored. The camera (1133) and gallery (1001) cases both
     * pass a path to cropImageUri with 150 by 150 as its size arguments. The crop case (1002)
     * saves the bitmap as a JPEG, compresses it and starts the upload.
     */
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("1232", "requestCoderequestCode++============>>" + requestCode);
        Log.i("1232", "resultCode++============>>" + resultCode);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1133: // 打开系统相机
                    Uri uri;
                    // This must produce exactly the name used in gotoTakePicture, or the crop step
                    // receives a path with no photo.
                    String imgpath = Constants.PHOTO_PATH_PRE + imgPaths + i + imgAfter;
                    Log.i("1232", "filePath:" + imgpath);
                    uri = Uri.fromFile(new File(imgpath));
                    PhotoUtils.cropImageUri(PersonalInfoActivity.this, PhotoUtils.getPath(PersonalInfoActivity.this, uri), 150, 150);
                    break;
                case 1001: // 相册
                    uri = data.getData();
                    String path = PhotoUtils.getPath(PersonalInfoActivity.this, uri);
                    PhotoUtils.cropImageUri(PersonalInfoActivity.this, path, 150, 150);
                    break;

                case 1002: // 裁剪后返回的uri
                    // If getImage returns null, this case ends without a toast.
                    mImage = PhotoUtils.getImage(data);
                    if (mImage != null) {
                        Date date = new Date(System.currentTimeMillis());
                        // The file name is based on the current time to the second: IMG_, an
                        // 8-digit date, an underscore and a 6-digit time, with ".jpeg" added
                        // below. Two crops within the same second write to the same file.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
                        String fileName = simpleDateFormat.format(date);
                        try {
                            String sdDir = Constants.PHOTO_PATH_PRE;//存储地址
                            File sdFile = new File(sdDir);
                            if (!sdFile.exists()) {
                                sdFile.mkdirs();
                            }
                            final String pathAfter = sdDir + fileName + ".jpeg";
                            FileOutputStream fos = new FileOutputStream(new File(pathAfter));
                            try {
                                // Writes the bitmap as a JPEG at quality 100. The finally block
                                // closes the stream even if compress throws.
                                mImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            } finally {
                                try {
                                    fos.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                            // The bitmap is recycled after the write to release its pixels, so
                            // from here on the file on disk is the only copy that is used.
                            if (mImage != null && !mImage.isRecycled()) {
                                mImage.recycle();
                            }

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    final String finalFilePathAfterAfter = pathAfter;
                                    Photo photo = new Photo("0",
                                            pathAfter);
                                    final MultiSelectedPhoto multiSelectedPhoto = new MultiSelectedPhoto(
                                            finalFilePathAfterAfter, photo);
                                }
                            });
                            if (mImage == null) {
                                return;
                            }
                            try {
                                final File myCaptureFile = new File(
                                        pathAfter);
                                // The file is checked after writing; if it is missing, a toast is
                                // shown and nothing is uploaded.
                                if (myCaptureFile.exists()) {
                                    List<String> uploadList = new ArrayList<>();
                                    uploadList.add(pathAfter);
                                    Log.i("1232", "uploadList===========>>" + uploadList.get(0));
                                    // The upload starts only after compression reports success. If
                                    // compression fails, a toast asks the user to upload again.
                                    ImageCompress.compressImage(uploadList, PersonalInfoActivity.this, new ImageCompress.OnImageCompressListener() {
                                        @Override
                                        public void onSuccess(List<File> files) {
                                            // Moves the upload start onto the main thread, where
                                            // upLoadFile shows its toasts.
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    HashMap<String, String> params = new HashMap<>();
                                                    params.put("type", "1");
                                                    params.put("image", "data:image/png;base64," + Tool.ImageToBase64(uploadList.get(0)));
                                                    Log.i("1232", "imageToBase64(finalFilePathAfterAfter)===========>>" + Tool.imageToBase64(pathAfter));
                                                    // Existence is checked again because the file could
                                                    // be removed between writing and the end of
                                                    // compression.
                                                    if (myCaptureFile.exists()) {
                                                        upLoadFile(myCaptureFile);
                                                        Log.i("12345", "展示图片======myCaptureFile.getPath()===》》" + myCaptureFile.getPath());

                                                    } else {
                                                        Tool.toastShow(PersonalInfoActivity.this, "上传头像失败!文件不存在");

                                                    }
                                                }
                                            });

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            Tool.toastShow(PersonalInfoActivity.this, "压缩图片失败,请重新上传图片");
                                        }
                                    });
                                } else {
                                    Tool.toastShow(PersonalInfoActivity.this, "文件不存在,上传失败!");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            Tool.toastShow(PersonalInfoActivity.this, "上传失败");
                        }

                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Routes clicks from the views registered in onCreate. Any other id does nothing.
     */
    @Override
    public void onClick(View v) {
        Intent intent = null;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Rl_jianjie:
                intent = new Intent(PersonalInfoActivity.this, SetJianJie_Activity.class);
                intent.putExtra("type", "1");
                // The nickname and introduction screens get the current value, or "" while bean is
                // null during a parse.
                intent.putExtra("content", bean == null ? "" : bean.getIntroduce());
                startActivity(intent);
                break;
            case R.id.img_edit:
                // The credential request starts at the same moment the chooser opens, so it
                // usually completes while the user is taking or picking a photo.
                ossUploadBatch();
                new PopupWindows(PersonalInfoActivity.this, imgEdit);
                break;
            case R.id.Rl_NickName:
                intent = new Intent(PersonalInfoActivity.this, SetNickName_Activity.class);
                intent.putExtra("type", "1");
                intent.putExtra("content", bean == null ? "" : bean.getNickName());
                startActivity(intent);
                break;
            case R.id.Rl_birthday:
                // While isSmrz is set, the birthday row ignores clicks.
                if (!isSmrz) {
                    selectData(this, TvBirthday);
                }
                break;
            case R.id.Rl_address:
                // areaPickerView exists whenever addressBeans is non-empty, because getAddress
                // builds it in the same step that fills the list.
                if (!Tool.isNullList(addressBeans)) {
                    areaPickerView.setSelect(index);
                    areaPickerView.show();
                }
                break;
            case R.id.Rl_sex:
                //弹窗
                if (!isSmrz) {
                    // The popup shows itself from its constructor, so creating it is all that is
                    // needed here.
                    SexPopupWindows mpSexPopupWindows = new SexPopupWindows(PersonalInfoActivity.this, RlSex);
                } else {
                    if (TvSex.getText().toString().equals("请选择性别")) {
                        SexPopupWindows mpSexPopupWindows1 = new SexPopupWindows(PersonalInfoActivity.this, RlSex);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * setContentView must come before ButterKnife.bind, and binding must come before the listener
     * calls, because those calls read the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personalinfo);
        // binds the views through the generated view binder
        butterknife.ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        // The permitAll thread policy allows disk and network work on the main thread, such as the
        // JPEG write in onActivityResult.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // Installing a freshly built, empty VmPolicy replaces the current VM checks, including the
        // file URI exposure check that the camera intent would otherwise trigger.
        StrictMode.VmPolicy.Builder builder1 = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder1.build());
        builder1.detectFileUriExposure();
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        ivBack.setOnClickListener(this);
        imgEdit.setOnClickListener(this);
        RlNickName.setOnClickListener(this);
        RlBirthday.setOnClickListener(this);
        RlAddress.setOnClickListener(this);
        RlJianjie.setOnClickListener(this);
        RlSex.setOnClickListener(this);
        backTitle.setText("编辑个人资料");
        // An empty bean gives onClick an object to read before the first detail response arrives.
        bean = new UserDetilBean();
        // onCreate runs on the main thread, so runOnUiThread runs getAddressData immediately
        // instead of posting it for later.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAddressData();
            }
        });
        getPermissio();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyCoder) {
        // Back finishes the activity directly and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, keyCoder);
    }

    @Override
    public void onLocationChanged(int code, double latitude, double longitude, String location) {

    }

    /**
     * The detail is fetched every time the activity is resumed, including the first start and
     * every return from the nickname and introduction screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getUserDetail();
    }

    @Override
    public void onUploadFileFailed(String result) {
        // The failure toast includes the result text from the upload service.
        Tool.toastShow(this, "上传失败" + result);
        Log.i("123456", "onUploadFileFailed===========ww2================>>" + result);
    }

    /**
     * Posts the uploaded object's key as the avatar. The success of that post then refetches the
     * detail, which reloads the avatar image.
     */
    @Override
    public void onUploadFileSuccess(String result) {
        Log.i("12345", "展示图片=avatar========》》" + relativeFilePath);
        doUserUpdate("avatar", relativeFilePath);
        Log.i("123456", "onUploadFileSuccess===========ww2================>>" + result);
    }

    /**
     * Shows a year-month-day picker covering years from the current year minus 100 to the current
     * year, starting at Tool.getYear18(). The chosen date is formatted with Tool.getTime, parsed
     * with sdfFrom and compared with today's date at day precision. A later day only shows a
     * toast; today or any earlier day is shown in currTv and sent as birthday.
     */
    public void selectData(Context context, final TextView currTv) {
        // year-month-day picker covering the last 100 years
        TimePickerView.Builder m = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = Tool.getTime(date);
                try {
                    Date s = sdfFrom.parse(time);
                    Date currDate = new Date();
                    String currDetar = sdfFrom.format(currDate);
                    Date ss = sdfFrom.parse(currDetar);
                    // Equal times pass, so today's date is accepted and tomorrow is rejected.
                    if (s.getTime() > ss.getTime()) {
                        showToast("日期须位于当前日期之前");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                currTv.setText(time);
                doUserUpdate("birthday", currTv.getText().toString());
            }
        });
        m.setType(TimePickerView.Type.YEAR_MONTH_DAY);
        m.setCancelText("");
        m.setSubmitText("完成");
        m.setContentSize(16);
        m.setTitleSize(20);
        m.setTitleText("");
        m.setOutSideCancelable(true);
        // isCyclic(true) lets the wheels wrap around from their last value to their first.
        m.isCyclic(true);
        m.setSubmitColor(getResources().getColor(R.color.colorTextG4));
        m.setTitleColor(getResources().getColor(R.color.colorTextG4));
        m.setDividerColor(getResources().getColor(R.color.colorTextG4));
        m.setCancelColor(getResources().getColor(R.color.colorTextG2));
        m.setTitleBgColor(Color.WHITE);
        m.setBgColor(Color.WHITE);
        m.setRange(Tool.getYear() - 100, Tool.getYear());
        m.isCenterLabel(false);
        TimePickerView t = m.build();
        // The picker opens on the date returned by Tool.getYear18.
        t.setDate(Tool.getYear18());
        t.show();
    }

    /**
     * Full-screen popup anchored to the bottom, offering camera, album and cancel. Creating it is
     * enough to show it. Each button dismisses the popup first, then starts the matching
     * permission check.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(Context mContext, View parent) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.item_popupwindows, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2));
            setWidth(LayoutParams.MATCH_PARENT);
            setHeight(LayoutParams.MATCH_PARENT);
            // A non-null background lets touches outside the popup dismiss it on older platform
            // versions.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            Button btn_pop_camera = view.findViewById(R.id.item_popupwindows_camera);
            Button btn_pop_photo = view.findViewById(R.id.item_popupwindows_Photo);
            Button btn_pop_cancel = view.findViewById(R.id.item_popupwindows_cancel);
            //相机
            btn_pop_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    cameraPermissionCheck();
                }
            });
            //相册
            btn_pop_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    photoPermissionCheck();
                }
            });

            //取消
            btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Reuses the chooser layout for sex: the camera button becomes 男, the photo button becomes 女,
     * and LL_bxd is hidden. The label changes as soon as the user chooses, and the detail
     * refetched after the update then replaces it with the server's value.
     */
    public class SexPopupWindows extends PopupWindow {

        public SexPopupWindows(Context mContext, View parent) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.item_popupwindowsex, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2));
            setWidth(LayoutParams.MATCH_PARENT);
            setHeight(LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            LinearLayout LLBxd = view.findViewById(R.id.LL_bxd);
            LLBxd.setVisibility(View.GONE);
            Button btn_pop_camera = view.findViewById(R.id.item_popupwindows_camera);
            Button btn_pop_photo = view.findViewById(R.id.item_popupwindows_Photo);
            Button btn_pop_cancel = view.findViewById(R.id.item_popupwindows_cancel);
            btn_pop_camera.setText("男");
            btn_pop_photo.setText("女");
            btn_pop_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TvSex.setText("男");
                    dismiss();
                    // 男 is sent as "1" and 女 as "0", the same mapping bringUserDetail uses to
                    // display the value.
                    doUserUpdate("sex", "1");
                }
            });
            btn_pop_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TvSex.setText("女");
                    dismiss();
                    doUserUpdate("sex", "0");
                }
            });

            //取消
            btn_pop_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
