/*
 * Lets the user edit an existing refund request: it shows the order's items and their total, the
 * chosen reason, an explanation and up to three proof images, then posts the edit to the server.
 * onCreate reads the refund id, reason, explanation, items and images chosen earlier from the
 * intent, and fetches the reason list used by the popup. On submit, if no new local images were
 * picked, the edit is sent at once. Otherwise temporary OSS credentials are fetched and every
 * compressed file is uploaded, and onUploadFileSuccess sends the edit after the last upload
 * succeeds. UploadFileUrlold holds the image addresses in order and is shared by onCreate,
 * onActivityResult, the upload callback and REFUNDeditApply.
 */
package com.obvirel.car_modification.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import app.toast.ToastUtil2;
import app.permission.PermissionCallback;
import app.permission.PermissionDialogLauncher;
import app.permission.PermissionRequester;
import app.permission.PermissionResultListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obvirel.car_modification.Ossservice.OssService;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.Order_Detail_Refund_Info_Adapter;
import com.obvirel.car_modification.adapter.ReasonAdapter;
import com.obvirel.car_modification.adapter.UpdateOnline_OkGridImageAdapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CheckBean;
import com.obvirel.car_modification.bean.OrderBean;
import com.obvirel.car_modification.bean.OssBean;
import com.obvirel.car_modification.bean.ReasonBean;
import com.obvirel.car_modification.bean.RefundBean;
import com.obvirel.car_modification.bean.RefundUpdateBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.PhotoUtils;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ClearEditText;
import com.obvirel.car_modification.ui.FullyGridLayoutManager;
import com.obvirel.car_modification.ui.ProDialog;

import butterknife.ButterKnife;

import okhttp3.Call;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改退款申请页面
 */
public class Apply_Refund_Reason_UpDate_Activity extends BaseActivity implements View.OnClickListener, OssService.OnUploadFile {
    public static final String TAG = "123232";
    /*设置标题*/
   TextView backTitle;
    /**
     * These view fields are package-visible so the generated binder can assign them by id during
     * ButterKnife.bind in onCreate; before that call they are null.
     */
    ImageView ivBack;
    RelativeLayout RlReason;
    TextView tvOrdertitle;
    RecyclerView recycler;
    Button TvSubmitBtn;
    TextView TvRefundmoney;
    RecyclerView RecyImgList;
    TextView TvReason;
    ClearEditText noteContentEt;
    /**
     * Not bound by the binder; it is reassigned each time the reason popup is built.
     */
    RecyclerView recyclerViewList;
    /**
     * Caps both the grid adapter and the picker. REFUNDeditApply and onCreate only build addresses
     * for one to three images, which matches this limit.
     */
    private int maxSelectNum = 3;
    /**
     * Current picker selection, shown by the grid adapter. onActivityResult replaces the list
     * object rather than changing it, so it must hand the new list to the adapter again.
     */
    public List<LocalMedia> selectList = new ArrayList<>();
    private UpdateOnline_OkGridImageAdapter adapter;
    public OSS oss;
    private OssService mService;
    private ProDialog mProDialog;
    private String reason;//退款原因
    private String reasonId;//退款原因id
    /**
     * Overwritten in onCreate by the intent extra, which may be null when the extra is absent.
     */
    private String refundExplain = "";//退款说明
    private String relativeFilePath;
    private String rootPath;
    private int compressMode = 2;
    private OssBean Ossbean;
    private String UploadPath = "";
    /**
     * Counts successful uploads in the current batch. upLoadFile resets it to zero before starting
     * the puts.
     */
    private int Uploadcount = 0;
    /**
     * Compressed local files from the latest pick that still need uploading. When it is empty,
     * submit skips OSS entirely.
     */
    public List<File> myCaptureFile = new ArrayList<>();
    /**
     * Prefix taken from the intent; REFUNDeditApply removes it from each kept address before
     * sending.
     */
    private String ossUrl = "";
    private String storeImg1 = "";
    private String storeImg2 = "";
    private String storeImg3 = "";
    private String storeImg4 = "";
    private String storeImg5 = "";
    /**
     * Comma-joined proof picture string that is sent to the server.
     */
    private String Img_finalUrl;
    private String refundId;
    /**
     * Item ids in the intent's order; REFUNDCREATE uses only the first.
     */
    private List<String> itemsId = new ArrayList<>();
    /**
     * Addresses of the images to keep, in display order. It starts as the paths of the images
     * passed in the intent.
     */
    public List<String> UploadFileUrlold = new ArrayList<>();
    Order_Detail_Refund_Info_Adapter mOrder_Detail_Refund_Info_Adapter;
    ArrayList<OrderBean.ItemsBean> mOrderBeanListX = new ArrayList<>();
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();
    List<CheckBean> mCheckBeanListOrder = new ArrayList<>();
    private String orderId;
    private Apply_Refund_Reason_UpDate_Activity mApply_Refund_Reason_UpDate_Activity;
    private int themeId;//主题
    /**
     * Makes the picker open images only.
     */
    private int chooseMode = PictureMimeType.ofImage();
    public boolean isFour = false;
    public boolean isOne = true;
    public boolean isThere, isTwo;
    /**
     * Posts to the reason endpoint. On success it replaces ReasonBeanListX with the parsed "data"
     * array, using Gson with MyEnumAdapterFactory registered. The popup reads this list when it
     * opens. If the request fails, or the popup opens before the reply arrives, the popup has no
     * reasons. A parse exception is only logged, and the list keeps its previous value.
     */
    public void REFUNDREASONLIST() {//退款理由列表
        OkhttpUtil.okHttpPost2("https://app.service.example/api/odr/reason", "1", Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Log.i("123456", "请求返回结果====退款理由列表==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====退款理由列表==onResponse=====》》" + response);
                // Tool.doHttpRequest decides success; otherwise the message from
                // doHttpRequestResult is shown.
                if (Tool.doHttpRequest(response)) {
                    try {
                        GsonBuilder builder = new GsonBuilder();
                        builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson mgson = builder.create();
                        JSONObject object = new JSONObject(response);
                        ReasonBeanListX = mgson.fromJson(object.getJSONArray("data").toString(), new TypeToken<ArrayList<ReasonBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                } else {
                    Tool.toastShow(Apply_Refund_Reason_UpDate_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /**
     * Wires the click handlers and the photo grid, which uses four columns.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        RlReason.setOnClickListener(this);
        backTitle.setText("修改退款申请");
        TvSubmitBtn.setOnClickListener(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(Apply_Refund_Reason_UpDate_Activity.this, 4, GridLayoutManager.VERTICAL, false);
        recycler.setLayoutManager(manager);

        // mApply_Refund_Reason_UpDate_Activity is assigned in onCreate before initView runs, so
        // the adapter receives the activity rather than null.
        adapter = new UpdateOnline_OkGridImageAdapter(this, onAddPicClickListener, mApply_Refund_Reason_UpDate_Activity);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new UpdateOnline_OkGridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position indexes selectList, and the size check skips empty lists. The case
                // labels match the comments inside them: 1 previews the whole list as images
                // starting at position, 2 plays the video path and 3 the audio path. Any other
                // value does nothing.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                    Log.i("123456", "mediaType===================>>" + mediaType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(Apply_Refund_Reason_UpDate_Activity.this).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(Apply_Refund_Reason_UpDate_Activity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(Apply_Refund_Reason_UpDate_Activity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Requests write access to storage and opens the photo picker when access is granted. A denial
     * shows an explanation dialog for read access, and that dialog's success path also opens the
     * picker.
     */
    private void photoPermissionCheck() {
        PermissionRequester.from(this).requestPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
            @Override
            public void onClose() {
            }

            @Override
            public void onDeny(String permission, int position) {
                PermissionDialogLauncher.from(Apply_Refund_Reason_UpDate_Activity.this)
                        .show(
                                getString(R.string.permission_apply),
                                getString(R.string.open_photo_permission_tip),
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                new PermissionResultListener() {
                                    @Override
                                    public void onFail() {
                                        ToastUtil2.show2(getString(R.string.not_get_permission));
                                    }

                                    @Override
                                    public void onSuccess() {
                                        PhotoUtils.pickPhoto(Apply_Refund_Reason_UpDate_Activity.this);
                                    }

                                }
                        );
            }

            @Override
            public void onFinish(boolean success) {
                if (success) {
                    PhotoUtils.pickPhoto(Apply_Refund_Reason_UpDate_Activity.this);
                }
            }

            @Override
            public void onGuarantee(String permission, int position, boolean success) {
                if (success) {
                    PhotoUtils.pickPhoto(Apply_Refund_Reason_UpDate_Activity.this);
                }
            }
        });
    }

    /**
     * 获取OSS临时凭证后批量上传图片
     */
    private void ossUploadBatch() {
        // Fetches temporary OSS credentials with a GET carrying type=1. The header is signed over
        // the parameter map's toString, so the signature and the sent parameters must come from
        // the same map.
        Map<String, String> strParams = new HashMap<>();
        strParams.put("type", "1");

        Log.i("123456", "请求返回结果====placeAnOrder====请求参数===》》" + strParams.toString());
        OkhttpUtil.okHttpGet("https://app.service.example/api/oss/ossUploadBatch", strParams, Tool.setHeaderAndtokenAndSign(strParams.toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====ossUploadBatch====onFailure===》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                // A fresh bean is built for each response, so credentials from an earlier submit
                // are never reused. Keys missing from "data" leave the matching fields unset.
                Ossbean = new OssBean();
                // 响应中含有临时凭证，不写入日志
                Log.i("123456", "请求返回结果====ossUploadBatch====onResponse===》》");
                if (Tool.doHttpRequest(response)) {
                    try {
                        JSONObject object = new JSONObject(response);
                        Log.i("123232", "oSTS临时令牌获取===jo.toString()==》》");
                        JSONObject jodata = object.getJSONObject("data");
                        Log.i("123232", "oSTS临时令牌获取===jodata.toString()==》》");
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
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123232", "oSTS临时令牌获取===json=Exception==》》" + e.toString());
                        // Any JSON error nulls the bean, so the check below shows a parse error
                        // and stops before anything is uploaded.
                        Ossbean = null;
                    }
                    if (Ossbean == null) {
                        Tool.toastShow(Apply_Refund_Reason_UpDate_Activity.this, "解析数据异常");
                        return;
                    } else {
                        // initOSS must run before upLoadFile, because upLoadFile calls methods on
                        // mService.
                        mService = initOSS(Ossbean);
                        upLoadFile(myCaptureFile);
                        Log.i("123232", "oSTS临时令牌获取======》》" + Ossbean.toString());
                    }
                } else {
                    Tool.toastShow(TtApplication.getInstance(), Tool.doHttpMsg(response));
                }
            }
        });
    }

    /**
     * 上传图片
     */
    private void upLoadFile(List<File> fileList) {
        // Registers this activity for upload callbacks, resets the counter and starts one
        // asynchronous put per file. Each object key is the bean's url followed by the file name,
        // so two files with the same name share one key. The storeImg fields and Img_finalUrl are
        // filled right after the puts start, not when they finish. For example, url "r/" with
        // a.jpg and b.jpg gives the keys "r/a.jpg" and "r/b.jpg" and Img_finalUrl
        // "r/a.jpg,r/b.jpg".
        mService.setOnUploadFile(this);
        Uploadcount = 0;
        for (int i = 0; i < fileList.size(); i++) {
            File file = fileList.get(i);
            String Filepath = file.getPath().substring(1, file.getPath().length());
            Log.i("12345", "上传图片=======file.getName()=========》》" + file.getName());
            Log.i("12345", "上传图片=======Filepath=========》》" + Filepath);
            Log.i("12345", "上传图片=======Ossbean.getBucketName()=========》》" + Ossbean.getBucketName());
            mService.asyncPutImage(Ossbean.getUrl() + file.getName(), file.getPath(), this);

        }
        // Img_finalUrl is set only for one to three files; for four or five, only the storeImg
        // fields change. In the edit flow, REFUNDeditApply rebuilds Img_finalUrl from
        // UploadFileUrlold anyway.
        if (fileList.size() == 1) {
            storeImg1 = Ossbean.getUrl() + fileList.get(0).getName();
            Img_finalUrl = storeImg1;
            storeImg2 = "";
            storeImg3 = "";
            storeImg4 = "";
            storeImg5 = "";
        }
        if (fileList.size() == 2) {
            storeImg1 = Ossbean.getUrl() + fileList.get(0).getName();
            storeImg2 = Ossbean.getUrl() + fileList.get(1).getName();
            Img_finalUrl = storeImg1 + "," + storeImg2;
            storeImg3 = "";
            storeImg4 = "";
            storeImg5 = "";
        }
        if (fileList.size() == 3) {
            storeImg1 = Ossbean.getUrl() + fileList.get(0).getName();
            storeImg2 = Ossbean.getUrl() + fileList.get(1).getName();
            storeImg3 = Ossbean.getUrl() + fileList.get(2).getName();
            Img_finalUrl = storeImg1 + "," + storeImg2 + "," + storeImg3;
            storeImg4 = "";
            storeImg5 = "";
        }
        if (fileList.size() == 4) {
            storeImg1 = Ossbean.getUrl() + fileList.get(0).getName();
            storeImg2 = Ossbean.getUrl() + fileList.get(1).getName();
            storeImg3 = Ossbean.getUrl() + fileList.get(2).getName();
            storeImg4 = Ossbean.getUrl() + fileList.get(3).getName();
            storeImg5 = "";
        }

        if (fileList.size() == 5) {
            storeImg1 = Ossbean.getUrl() + fileList.get(0).getName();
            storeImg2 = Ossbean.getUrl() + fileList.get(1).getName();
            storeImg3 = Ossbean.getUrl() + fileList.get(2).getName();
            storeImg4 = Ossbean.getUrl() + fileList.get(3).getName();
            storeImg5 = Ossbean.getUrl() + fileList.get(4).getName();
        }

    }

    /**
     * 退货申请
     * orderId 订单编号, reason 退款原因, orderItemId 商品编号,
     * refundExplain 退款说明, proofPics 上传图片后返回的地址
     */
    public void REFUNDCREATE() {//退款申请/refund
        // Precondition: itemsId must not be empty, or get(0) throws. That requires the intent's
        // item list to have at least one entry. The explanation and proof pictures are set only
        // when they are non-empty.
        RefundBean mRefundBean = new RefundBean();
        mRefundBean.setOrderId(orderId);
        mRefundBean.setReason(reasonId);
        mRefundBean.setOrderItemId(itemsId.get(0));//取第一个商品编号
        if (!Tool.isNullString(noteContentEt.getText().toString().trim())) {
            mRefundBean.setRefundExplain(noteContentEt.getText().toString().trim());
        }
        if (!Tool.isNullString(Img_finalUrl)) {
            mRefundBean.setProofPics(Img_finalUrl);
        }
        Log.i("123456", "请求参数====退款申请===1==》》" + com.alibaba.fastjson.JSON.toJSON(mRefundBean));
        Log.i("123456", "请求参数====退款申请==2===》》" + com.alibaba.fastjson.JSON.toJSON(mRefundBean).toString());
        // The body and the signature header are each computed from the same bean serialization, so
        // the bean must not change between them. mProDialog must exist before this call, because
        // both callbacks dismiss it.
        OkhttpUtil.okHttpPost2("https://app.service.example/api/odr/refund", com.alibaba.fastjson.JSON.toJSON(mRefundBean).toString(), Tool.setHeaderAndtokenAndSign(com.alibaba.fastjson.JSON.toJSON(mRefundBean).toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款申请==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款申请==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    Tool.toastShow(Apply_Refund_Reason_UpDate_Activity.this, "退款申请成功!");
                    finish();
                } else {
                    Tool.toastShow(Apply_Refund_Reason_UpDate_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Rl_reason:
                // The popup shows itself in its constructor, so creating it is enough.
                new PopupWindows(this, RlReason);
                break;
            case R.id.Tv_submit_btn:
                // A new progress dialog is created on each submit tap. The request callbacks and
                // upload callbacks dismiss this latest instance.
                mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
                // A reason must be present, either from the intent or chosen in the popup. With no
                // newly picked local files, the edit is sent at once with the kept addresses;
                // otherwise the upload path runs first.
                if (!Tool.isNullString(TvReason.getText().toString().trim())) {
                    //图片修改
                    if (myCaptureFile.size() == 0) {
                        mProDialog.show();
                        REFUNDeditApply();
                    } else {
                        mProDialog.show();
                        ossUploadBatch();
                    }
                } else {
                    Tool.toastShow(this, "请选择退款原因");
                }
                break;
        }
    }

    /**
     * 编辑申请售后
     * <p>
     * refundId: "退货id",	//1
     * reason: "退货理由",   //2
     * proofPics: "凭证照片", //3
     * refundExplain: "退货说明" //4
     */
    public void REFUNDeditApply() {
        // Always sends refundExplain, as an empty string when the field is blank. For one to three
        // selected images, it joins that many leading entries of UploadFileUrlold and removes
        // ossUrl from each. UploadFileUrlold must therefore hold at least selectList.size()
        // entries, or get throws. Example: ossUrl "h/" and entries "h/a.jpg" and "h/b.jpg" give
        // "a.jpg,b.jpg".
        RefundUpdateBean mRefundUpdateBean = new RefundUpdateBean();
        mRefundUpdateBean.setRefundId(refundId);
        mRefundUpdateBean.setReason(reasonId);
        if (Tool.isNullString(noteContentEt.getText().toString().trim())) {
            mRefundUpdateBean.setRefundExplain("");
        } else {
            mRefundUpdateBean.setRefundExplain(noteContentEt.getText().toString().trim());
        }
        if (!Tool.isNullList(selectList)) {
            if (selectList.size() == 1) {
                Img_finalUrl = UploadFileUrlold.get(0).replace(ossUrl, "");
            }
            if (selectList.size() == 2) {
                Img_finalUrl = UploadFileUrlold.get(0).replace(ossUrl, "") + "," + UploadFileUrlold.get(1).replace(ossUrl, "");
            }
            if (selectList.size() == 3) {
                Img_finalUrl = UploadFileUrlold.get(0).replace(ossUrl, "") + "," + UploadFileUrlold.get(1).replace(ossUrl, "") + "," + UploadFileUrlold.get(2).replace(ossUrl, "");
            }
            mRefundUpdateBean.setProofPics(Img_finalUrl);
        } else {
            mRefundUpdateBean.setProofPics("");
        }
        Log.i("123456", "请求参数====退款-修改申请===1==》》" + com.alibaba.fastjson.JSON.toJSON(mRefundUpdateBean));
        Log.i("123456", "请求参数====退款-修改申请==2===》》" + com.alibaba.fastjson.JSON.toJSON(mRefundUpdateBean).toString());
        OkhttpUtil.okHttpPost2("https://app.service.example/api/odr/refund/editApply", com.alibaba.fastjson.JSON.toJSON(mRefundUpdateBean).toString(), Tool.setHeaderAndtokenAndSign(com.alibaba.fastjson.JSON.toJSON(mRefundUpdateBean).toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                // Both callbacks dismiss the dialog shown in onClick; only a successful edit
                // closes the activity.
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款-修改申请==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款-修改申请==onResponse=====》》" + response);
                if (Tool.doHttpRequest(response)) {
                    Tool.toastShow(Apply_Refund_Reason_UpDate_Activity.this, "修改退款申请成功!");
                    finish();
                } else {
                    Tool.toastShow(Apply_Refund_Reason_UpDate_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /*退货理由*/
    public class PopupWindows extends PopupWindow {
        /**
         * Builds a full-screen popup, shows it at the bottom of parent and then fills the reason
         * list. ReasonAdapter receives mCheckBeanListOrder, and the submit button reads the
         * checked flags back from that same list.
         */
        public PopupWindows(Context mContext, View parent) {
            super(mContext);

            View view = View.inflate(mContext, R.layout.item_popupwindow_cancelorder, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A background is set so that, together with the focusable and outside-touchable
            // flags, touches outside the window and the back key can dismiss it.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();

            RelativeLayout Img_dismiss = (RelativeLayout) view.findViewById(R.id.Img_dismiss);
            Button submit_tv = (Button) view.findViewById(R.id.submit_tv);
            recyclerViewList = (RecyclerView) view.findViewById(R.id.Re_list);
            // Each opening rebuilds the flags with only the first reason checked, so submitting
            // without touching the list picks the first reason. With no loaded reasons, no adapter
            // is attached.
            if (!Tool.isNullList(ReasonBeanListX)) {
                mCheckBeanListOrder.clear();
                for (int i = 0; i < ReasonBeanListX.size(); i++) {
                    CheckBean mCheckBean = new CheckBean();
                    mCheckBean.setIschecked(false);
                    mCheckBeanListOrder.add(mCheckBean);
                }
                mCheckBeanListOrder.get(0).setIschecked(true);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerViewList.setLayoutManager(mLayoutManager);
                ReasonAdapter reasonAdapter = new ReasonAdapter(mContext, ReasonBeanListX, mCheckBeanListOrder);
                recyclerViewList.setAdapter(reasonAdapter);
            }
            submit_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Copies every checked entry in order, so the last checked one wins. reasonId
                    // receives the reason's name, the same form onCreate takes from the intent.
                    for (int i = 0; i < mCheckBeanListOrder.size(); i++) {
                        if (mCheckBeanListOrder.get(i).isIschecked()) {
                            TvReason.setText(ReasonBeanListX.get(i).getName());
                            reasonId = ReasonBeanListX.get(i).getName();
                        }
                    }
                    dismiss();
                }
            });
            Img_dismiss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }

    /**
     * @param Ossbean OSS临时授权信息
     */
    public OssService initOSS(OssBean Ossbean) {
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(Ossbean.getAccessKeyId(), Ossbean.getAccessKeySecret(), Ossbean.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); //连接超时
        conf.setSocketTimeout(15 * 1000); //socket超时
        conf.setMaxConcurrentRequest(5); //最大并发请求数
        conf.setMaxErrorRetry(2); // 失败最大重试次数
        OSSClient oss = new OSSClient(getApplicationContext(), Ossbean.getEndPoint(), credentialProvider, conf);
        com.alibaba.sdk.android.oss.common.OSSLog.enableLog();
        return new OssService(oss, Ossbean.getBucketName());
    }

    /**
     * 选择拍照点击
     */
    private UpdateOnline_OkGridImageAdapter.onAddPicClickListener onAddPicClickListener = new UpdateOnline_OkGridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {//拍照
            com.luck.picture.lib.tools.GalleryState.open = false;
            // 配置图片选择器参数后打开，返回码188
            PictureSelectionModel mPictureSelectionModel = PictureSelector.create(Apply_Refund_Reason_UpDate_Activity.this)
                    .openGallery(chooseMode);
            mPictureSelectionModel.theme(themeId);
            mPictureSelectionModel.maxSelectNum(maxSelectNum);
            mPictureSelectionModel.minSelectNum(1);
            mPictureSelectionModel.imageSpanCount(5);
            mPictureSelectionModel.selectionMode(2);
            mPictureSelectionModel.previewImage(true);
            mPictureSelectionModel.previewVideo(false);
            mPictureSelectionModel.enablePreviewAudio(false);
            mPictureSelectionModel.compressGrade(3);
            mPictureSelectionModel.isCamera(true);
            mPictureSelectionModel.isZoomAnim(true);
            mPictureSelectionModel.compress(true);
            mPictureSelectionModel.compressMode(compressMode);
            mPictureSelectionModel.glideOverride(160, 160);
            mPictureSelectionModel.isGif(true);
            mPictureSelectionModel.openClickSound(true);
            mPictureSelectionModel.selectionMedia(selectList);
            mPictureSelectionModel.forResult(188);
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:/*选择*/
                    // 选择成功返回的结果 先将切割等媒体信息赋值
                    selectList = PictureSelector.obtainMultipleResult(data);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    Log.i(TAG, "onActivityResult:" + selectList.size());
                    // Splits the selection: entries with a compress path whose file exists go into
                    // myCaptureFile for upload, and entries without one are kept by path in
                    // UploadFileUrlold. Example: two earlier remote images plus one new photo give
                    // two kept paths and one file. Both lists are cleared only for a non-empty
                    // result, so an empty pick keeps their earlier contents.
                    if (!Tool.isNullList(selectList)) {
                        myCaptureFile.clear();
                        UploadFileUrlold.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            Log.i(TAG, "getPath===================>>:" + selectList.get(i).getPath());
                            Log.i(TAG, "getCompressPath===================>>:" + selectList.get(i).getCompressPath());
                            if (!Tool.isNullString(selectList.get(i).getCompressPath())) {
                                String FPath = selectList.get(i).getCompressPath();
                                File file = new File(FPath);
                                if (file.exists()) {
                                    myCaptureFile.add(file);
                                }
                            } else {
                                UploadFileUrlold.add(selectList.get(i).getPath());
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_reason);
        ButterKnife.bind(this);
        mApply_Refund_Reason_UpDate_Activity = this;
        AppManager.getAppManager().addActivity(this);
        Intent intent = this.getIntent();
        reason = intent.getStringExtra("reason");
        refundId = intent.getStringExtra("refundId");
        ossUrl = intent.getStringExtra("ossUrl");
        refundExplain = intent.getStringExtra("refundExplain");
        mOrderBeanListX = (ArrayList<OrderBean.ItemsBean>) intent.getSerializableExtra("listobj");
        if (!Tool.isNullList(getIntent().getParcelableArrayListExtra("selectListKey"))) {
            selectList = getIntent().getParcelableArrayListExtra("selectListKey");//已选图片
            switch (selectList.size()) {
                case 1:
                    UploadFileUrlold.add(selectList.get(0).getPath());//加载网络地址
                    break;
                case 2:
                    UploadFileUrlold.add(selectList.get(0).getPath());//加载网络地址
                    UploadFileUrlold.add(selectList.get(1).getPath());//加载网络地址
                    break;
                case 3:
                    UploadFileUrlold.add(selectList.get(0).getPath());//加载网络地址
                    UploadFileUrlold.add(selectList.get(1).getPath());//加载网络地址
                    UploadFileUrlold.add(selectList.get(2).getPath());//加载网络地址
                    break;
            }
        }
        initView();
        REFUNDREASONLIST();
        LinearLayoutManager layoutManager_1 = new LinearLayoutManager(this);
        layoutManager_1.setOrientation(LinearLayoutManager.VERTICAL);
        RecyImgList.setLayoutManager(layoutManager_1);
        mOrder_Detail_Refund_Info_Adapter = new Order_Detail_Refund_Info_Adapter(this, mOrderBeanListX);
        RecyImgList.setAdapter(mOrder_Detail_Refund_Info_Adapter);
        mOrder_Detail_Refund_Info_Adapter.notifyDataSetChanged();

        // orderId ends up as the last item's order id, and the amount sums price × qty over all
        // items. For example, 10.5×2 + 3×1 shows "￥24.00", with two decimals.
        if (!Tool.isNullList(mOrderBeanListX)) {
            double allmoney = 0.0;
            for (int i = 0; i < mOrderBeanListX.size(); i++) {
                orderId = mOrderBeanListX.get(i).getOrderId();
                allmoney += mOrderBeanListX.get(i).getPrice() * mOrderBeanListX.get(i).getQty();//整个订单价格
                // Item ids are collected in list order for REFUNDCREATE.
                itemsId.add(mOrderBeanListX.get(i).getItemId());
            }
            TvRefundmoney.setText("￥" + Tool.doubleToString(allmoney));
        }
        // The intent's reason is shown and used as reasonId until the popup picks another.
        if (!Tool.isNullString(reason)) {
            TvReason.setText(reason);
            reasonId = reason;
        }
        if (!Tool.isNullString(refundExplain)) {
            noteContentEt.setText(refundExplain);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onUploadFileFailed(String filePath) {
        Log.i("12345", "上传图片======onUploadFileFailed=Uploadcount=========》》" + Uploadcount);
        Tool.toastShow(this, "上传失败" + filePath);
        mProDialog.dismiss();
    }

    @Override
    public void onUploadFileSuccess(String filePath) {
        Uploadcount++;
        Log.i("12345", "上传图片====onUploadFileSuccess===Uploadcount=========》》" + Uploadcount);
        Log.i("12345", "上传图片====onUploadFileSuccess===myCaptureFile=========》》" + myCaptureFile.size());
        if (Uploadcount == myCaptureFile.size()) {
            Log.i("12345", "上传图片====onUploadFileSuccess===storeImg1=========》》" + storeImg1);
            Log.i("12345", "上传图片====onUploadFileSuccess===storeImg2=========》》" + storeImg2);
            Log.i("12345", "上传图片====onUploadFileSuccess===storeImg3=========》》" + storeImg3);
            mProDialog.dismiss();
            // The new object keys are appended after the existing addresses that are still
            // selected. REFUNDeditApply reads this list by position.
            while (UploadFileUrlold.size() > selectList.size() - myCaptureFile.size()) {
                UploadFileUrlold.remove(UploadFileUrlold.size() - 1);
            }
            if (myCaptureFile.size() == 1) {
                UploadFileUrlold.add(Ossbean.getUrl() + myCaptureFile.get(0).getName());
            }
            if (myCaptureFile.size() == 2) {
                UploadFileUrlold.add(Ossbean.getUrl() + myCaptureFile.get(0).getName());
                UploadFileUrlold.add(Ossbean.getUrl() + myCaptureFile.get(1).getName());
            }
            if (myCaptureFile.size() == 3) {
                UploadFileUrlold.add(Ossbean.getUrl() + myCaptureFile.get(0).getName());
                UploadFileUrlold.add(Ossbean.getUrl() + myCaptureFile.get(1).getName());
                UploadFileUrlold.add(Ossbean.getUrl() + myCaptureFile.get(2).getName());
            }
            REFUNDeditApply();
        }
    }
}
