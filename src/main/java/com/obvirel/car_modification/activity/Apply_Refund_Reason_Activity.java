/*
 * Lets the user apply for a refund on one or more order items, or edit an existing refund
 * application, with a reason, an optional note and proof images picked in a grid (the picker
 * allows three). onCreate reads the mode ("0" posts a new refund, "1" edits one), the items and
 * any earlier image selection from the intent. It also totals the refund amount and fetches the
 * reason list that the bottom popup shows. On submit with no new local image the request is posted
 * at once. Otherwise temporary OSS credentials are fetched, each file is uploaded asynchronously,
 * and onUploadFileSuccess sends the request once successful uploads equal the number of files. The
 * fields myCaptureFile, Img_finalUrl and Ossbean carry state between these steps.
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

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.obvirel.car_modification.Ossservice.OssService;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.GridImageOnokAdapter;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.Order_Detail_Refund_Info_Adapter;
import com.obvirel.car_modification.adapter.ReasonAdapter;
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

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.google.gson.Gson;
import app.permission.PermissionResultListener;
import app.permission.PermissionRequester;

import okhttp3.Call;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 1.申请退款
 * 2.修改退款申请
 */
public class Apply_Refund_Reason_Activity extends BaseActivity implements View.OnClickListener, OssService.OnUploadFile {
    private int themeId;
    /**
     * Current image selection, shared with the grid adapter and passed to the picker as
     * preselected media. Each picker result replaces it wholesale, and a non-empty selectListKey
     * extra can prefill it.
     */
    public List<com.luck.picture.lib.entity.LocalMedia> selectList = new ArrayList<>();
    /**
     * Caps both the picker selection and the grid adapter's slots, so the two agree on three.
     */
    private int maxSelectNum = 3;
    private int compressMode = 2;
    /**
     * Restricts the gallery to images.
     */
    private int chooseMode = com.luck.picture.lib.config.PictureMimeType.ofImage();
    public boolean isFour = false;
    public boolean isOne = true;
    public boolean isThere;
    public boolean isTwo;
    private GridImageOnokAdapter adapter;
    /**
     * Created on each submit tap; the request and upload callbacks dismiss it.
     */
    private ProDialog mProDialog;
    /**
     * Identifies the application being edited; it is sent only by REFUNDeditApply.
     */
    private String refundId = "";
    /**
     * Item ids gathered in onCreate, joined with commas for a new refund.
     */
    private List<String> itemsId = new ArrayList<>();
    /**
     * Comma-joined proof image value sent as proofPics. upLoadFile sets it for one to three new
     * files, and REFUNDeditApply rebuilds it from the selection. It is null until one of them
     * assigns it.
     */
    private String Img_finalUrl;
    /**
     * Credentials and key prefix (getUrl) from the latest ossUploadBatch response. upLoadFile and
     * proofKey read it, and it is null before the first response.
     */
    private OssBean Ossbean;
    /**
     * Mode from the intent. "0" submits a new refund and "1" edits one. Any other non-empty value
     * makes submit return, and null skips the request.
     */
    private String type;
    private String orderId;
    /**
     * This and the other view fields are set by the generated ViewBinder during ButterKnife.bind
     * in onCreate and are null before it.
     */
    ImageView ivBack;
    TextView backTitle;
    RecyclerView RecyImgList;
    /**
     * Items to refund, replaced in onCreate by the intent's listobj extra, which may be absent.
     */
    ArrayList<OrderBean.ItemsBean> mOrderBeanListX = new ArrayList<>();
    Order_Detail_Refund_Info_Adapter mOrder_Detail_Refund_Info_Adapter;
    TextView TvReason;
    RelativeLayout RlReason;
    TextView tvOrdertitle;
    RecyclerView recycler;
    Button TvSubmitBtn;
    TextView TvRefundmoney;
    ClearEditText noteContentEt;
    public static final String TAG = "123232";
    /**
     * Refund reasons from REFUNDREASONLIST. It stays empty until that response parses, and the
     * popup then shows no list.
     */
    List<ReasonBean> ReasonBeanListX = new ArrayList<>();
    /**
     * One check flag per reason, index-aligned with ReasonBeanListX and rebuilt each time the
     * popup opens.
     */
    List<CheckBean> mCheckBeanListOrder = new ArrayList<>();
    private Apply_Refund_Reason_Activity mApply_Refund_Reason_Activity;
    private String reason;
    /**
     * Value sent as the reason. It holds the reason's name, not an id, whether it comes from the
     * intent or from the popup.
     */
    private String reasonId;
    private String UploadPath = "";
    /**
     * Successful upload callbacks in the current batch. upLoadFile resets it and
     * onUploadFileSuccess compares it with myCaptureFile's size.
     */
    private int Uploadcount = 0;
    private String rootPath;
    private String relativeFilePath;
    /**
     * Local compressed files from the last picker result that still need uploading. When it is
     * empty, submit skips the upload step.
     */
    public List<File> myCaptureFile = new ArrayList<>();
    /**
     * Upload service rebuilt from Ossbean for each credential response.
     */
    private OssService mService;
    public OSS oss;
    /**
     * Prefix of remote image paths from the intent; proofKey strips it to get storage keys.
     */
    private String ossUrl = "";
    /**
     * upLoadFile sets these object names by file count, and onUploadFileSuccess logs the first
     * three.
     */
    private String storeImg1 = "";
    private String storeImg2 = "";
    private String storeImg3 = "";
    private String storeImg4 = "";
    private String storeImg5 = "";
    public List<String> UploadFileUrlold = new ArrayList<>();
    /**
     * The reason list inside the popup, reassigned each time a popup is built.
     */
    RecyclerView recyclerViewList;
    /**
     * Handles the picker's result: replaces selectList, refreshes the grid and rebuilds
     * myCaptureFile, the local files that submit will upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 188, the code passed to forResult in onAddPicClick, is
        // handled. Cancelling leaves the selection and the files as they were.
        switch (resultCode) {
            case RESULT_OK:
                //图片/视频选择结果回调
                if (requestCode == 188) {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The adapter needs the new list object, because selectList is reassigned
                    // rather than changed in place.
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    Log.i(TAG, "onActivityResult:" + selectList.size());
                    // The upload list is rebuilt from the new selection. An entry is kept only if
                    // its getCompressPath() value is non-empty and names an existing file, so remote paths
                    // passed in from the intent are not uploaded again.
                    if (!Tool.isNullList(selectList)) {
                        // Clearing means files from an earlier pick that were since deselected are
                        // not uploaded. Only a non-empty result reaches this clear; an empty one
                        // keeps the previous files.
                        myCaptureFile.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            Log.i(TAG, "getPath===================>>:" + selectList.get(i).getPath());
                            Log.i(TAG, "getCompressPath===================>>:" + selectList.get(i).getCompressPath());
                            if (!Tool.isNullString(selectList.get(i).getCompressPath())) {
                                String photoPath = selectList.get(i).getCompressPath();
                                File file = new File(photoPath);
                                if (file.exists()) {
                                    myCaptureFile.add(file);
                                }
                            }
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the gallery when the grid's add tile is tapped, preloaded with the current selection.
     * The result comes back to onActivityResult under request code 188.
     */
    private GridImageOnokAdapter.onAddPicClickListener onAddPicClickListener = new GridImageOnokAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            com.luck.picture.lib.tools.GalleryState.open = false;
            // 打开相册选择图片
            PictureSelectionModel pictureSelectionModel =
                    PictureSelector.create(Apply_Refund_Reason_Activity.this).openGallery(chooseMode);
            pictureSelectionModel.theme(themeId);//选择主题
            // Uses the same limit as setSelectMax in initView, so the picker cannot return more
            // than the grid shows.
            pictureSelectionModel.maxSelectNum(maxSelectNum);
            pictureSelectionModel.minSelectNum(1);
            pictureSelectionModel.imageSpanCount(5);
            pictureSelectionModel.selectionMode(2);
            pictureSelectionModel.previewImage(true);
            pictureSelectionModel.previewVideo(false);
            pictureSelectionModel.enablePreviewAudio(false);
            pictureSelectionModel.compressGrade(3);
            pictureSelectionModel.isCamera(true);
            pictureSelectionModel.isZoomAnim(true);
            // onActivityResult queues only entries whose compressed path names an existing file,
            // so new images reach the upload list through this compression.
            pictureSelectionModel.compress(true);
            pictureSelectionModel.compressMode(compressMode);
            pictureSelectionModel.glideOverride(160, 160);
            pictureSelectionModel.isGif(true);
            pictureSelectionModel.openClickSound(true);
            pictureSelectionModel.selectionMedia(selectList);//传入已选图片
            pictureSelectionModel.forResult(188);
        }
    };

    /**
     * Wires the click handlers and the image grid. It runs in onCreate after the intent's
     * selection is read, so a preselection shows at once.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        RlReason.setOnClickListener(this);
        backTitle.setText("申请退款");
        TvSubmitBtn.setOnClickListener(this);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(Apply_Refund_Reason_Activity.this, 4, GridLayoutManager.VERTICAL, false);

        recycler.setLayoutManager(manager);
        // mApply_Refund_Reason_Activity is assigned before initView runs in onCreate, so the
        // adapter receives this activity rather than null.
        adapter = new GridImageOnokAdapter(this, onAddPicClickListener, mApply_Refund_Reason_Activity);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageOnokAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The tapped position indexes selectList directly, so adapter positions must match
                // the list. The size check ignores taps when nothing is selected.
                if (selectList.size() > 0) {
                    com.luck.picture.lib.entity.LocalMedia media = selectList.get(position);
                    // Types other than 1, 2 or 3 match no case and nothing opens.
                    int mediaType = com.luck.picture.lib.config.PictureMimeType.pictureToVideo(media.getPictureType());
                    Log.i("123456", "mediaType===================>>" + mediaType);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(Apply_Refund_Reason_Activity.this).openExternalPreview(position, selectList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(Apply_Refund_Reason_Activity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(Apply_Refund_Reason_Activity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * oss上传
     */
    public OssService initOSS(OssBean ossBean) {
        // Builds a storage client from the bean's temporary key id, secret and security token and
        // its endpoint. The client gets 15-second (15 * 1000 ms) connect and socket timeouts, up
        // to five parallel requests and two retries. It is wrapped with the bucket name in an
        // OssService, and every call builds a fresh client from the bean it is given.
        com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider credentialProvider =
                new com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider(ossBean.getAccessKeyId(), ossBean.getAccessKeySecret(), ossBean.getSecurityToken());
        // 客户端配置
        com.alibaba.sdk.android.oss.ClientConfiguration conf = new com.alibaba.sdk.android.oss.ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        OSSClient oss = new OSSClient(getApplicationContext(), ossBean.getEndPoint(), credentialProvider, conf);
        com.alibaba.sdk.android.oss.common.OSSLog.enableLog();
        OssService ossService = new OssService(oss, ossBean.getBucketName());
        return ossService;
    }

    /**
     * Requests temporary storage credentials with a GET carrying type "1". A successful, parsable
     * response builds the upload service and starts uploading myCaptureFile; other outcomes only
     * show a toast.
     */
    private void ossUploadBatch() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "1");
        Log.i("123456", "请求返回结果====placeAnOrder====请求参数===》》" + map.toString());
        // The signature header is computed from map.toString(), so the map that is sent and the
        // string that is signed come from the same object.
        OkhttpUtil.okHttpGet("https://shop.example/api/oss/ossUploadBatch", map, Tool.setHeaderAndtokenAndSign(map.toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====ossUploadBatch====onFailure===》》" + e.toString());
            }

            @Override
            public void onResponse(String str) {
                // A new bean is created for every response. Keys missing from "data" leave their
                // fields unset. If parsing throws, the bean is dropped and no upload starts.
                Ossbean = new OssBean();
                Log.i("123456", "请求返回结果====ossUploadBatch====onResponse===》》");
                if (Tool.doHttpRequest(str)) {
                    try {
                        JSONObject jo = new JSONObject(str);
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
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i(TAG, "oSTS临时令牌获取===json=Exception==》》" + e.toString());
                        Ossbean = null;
                    }
                    // Ossbean is null here only when parsing threw. A data object with none of the
                    // keys still goes on to the upload with unset fields.
                    if (Ossbean == null) {
                        Tool.toastShow(Apply_Refund_Reason_Activity.this, "解析数据异常");
                    } else {
                        // mService must exist before upLoadFile, which registers this activity for
                        // upload callbacks on it.
                        mService = initOSS(Ossbean);
                        upLoadFile(myCaptureFile);
                        Log.i(TAG, "oSTS临时令牌获取======》》");
                    }
                } else {
                    Tool.toastShow(TtApplication.getInstance(), Tool.doHttpMsg(str));
                }
            }
        });
    }

    private void photoPermissionCheck() {
        PermissionRequester.from(Apply_Refund_Reason_Activity.this).requestPermission(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, new app.permission.PermissionCallback() {
                    @Override
                    public void onGuarantee(String s, int i, boolean b) {
                        if (b)
                            PhotoUtils.pickPhoto(Apply_Refund_Reason_Activity.this);
                    }

                    @Override
                    public void onFinish(boolean openNow) {
                        if (openNow)
                            PhotoUtils.pickPhoto(Apply_Refund_Reason_Activity.this);
                    }

                    @Override
                    public void onClose() {
                    }

                    @Override
                    public void onDeny(String permission, int position) {
                        app.permission.PermissionDialogLauncher
                                .from(Apply_Refund_Reason_Activity.this)
                                .show(getString(R.string.permission_apply),
                                        getString(R.string.open_photo_permission_tip),
                                        Manifest.permission.READ_EXTERNAL_STORAGE,
                                        new PermissionResultListener() {

                                            @Override
                                            public void onFail() {
                                                app.toast.ToastUtil2.show2(getString(R.string.not_get_permission));
                                            }

                                            @Override
                                            public void onSuccess() {
                                                PhotoUtils.pickPhoto(Apply_Refund_Reason_Activity.this);
                                            }
                                        });

                    }
                });
    }

    /**
     * Starts one asynchronous put per file and records the object names the server will receive.
     * Each name is the Ossbean URL prefix plus the bare file name, while the full local path is
     * the data read. For one to three files Img_finalUrl is set from these names: prefix "p/" with
     * a.jpg and b.jpg gives "p/a.jpg,p/b.jpg".
     */
    private void upLoadFile(List<File> list) {
        // Reset so that onUploadFileSuccess counts only this batch.
        Uploadcount = 0;
        // Callbacks are registered before any put starts, so no early result is missed.
        mService.setOnUploadFile(this);
        for (int i = 0; i < list.size(); i++) {
            File file = list.get(i);
            String Filepath = file.getPath().substring(1, file.getPath().length());
            Log.i("12345", "上传图片=======file.getName()=========》》" + file.getName());
            Log.i("12345", "上传图片=======Filepath=========》》" + Filepath);
            Log.i("12345", "上传图片=======Ossbean.getBucketName()=========》》" + Ossbean.getBucketName());
            mService.asyncPutImage(Ossbean.getUrl() + file.getName(), file.getPath(), this);
        }
        if (list.size() == 1) {
            storeImg1 = Ossbean.getUrl() + list.get(0).getName();
            Img_finalUrl = storeImg1;
            storeImg2 = "";
            storeImg3 = "";
            storeImg4 = "";
            storeImg5 = "";
        }
        if (list.size() == 2) {
            storeImg1 = Ossbean.getUrl() + list.get(0).getName();
            storeImg2 = Ossbean.getUrl() + list.get(1).getName();
            Img_finalUrl = storeImg1 + "," + storeImg2;
            storeImg3 = "";
            storeImg4 = "";
            storeImg5 = "";
        }
        if (list.size() == 3) {
            storeImg1 = Ossbean.getUrl() + list.get(0).getName();
            storeImg2 = Ossbean.getUrl() + list.get(1).getName();
            storeImg3 = Ossbean.getUrl() + list.get(2).getName();
            Img_finalUrl = storeImg1 + "," + storeImg2 + "," + storeImg3;
            storeImg4 = "";
            storeImg5 = "";
        }
        if (list.size() == 4) {
            storeImg1 = Ossbean.getUrl() + list.get(0).getName();
            storeImg2 = Ossbean.getUrl() + list.get(1).getName();
            storeImg3 = Ossbean.getUrl() + list.get(2).getName();
            storeImg4 = Ossbean.getUrl() + list.get(3).getName();
            storeImg5 = "";
        }
        if (list.size() == 5) {
            storeImg1 = Ossbean.getUrl() + list.get(0).getName();
            storeImg2 = Ossbean.getUrl() + list.get(1).getName();
            storeImg3 = Ossbean.getUrl() + list.get(2).getName();
            storeImg4 = Ossbean.getUrl() + list.get(3).getName();
            storeImg5 = Ossbean.getUrl() + list.get(4).getName();
        }
    }

    /**
     * Sets up the screen from the intent. It binds the views, reads the extras, builds the grid
     * and item list, starts the reason fetch and totals the refund.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_reason);
        // Binding must come before initView and any view use, since the view fields stay null
        // until it runs.
        butterknife.ButterKnife.bind(this);
        mApply_Refund_Reason_Activity = this;
        AppManager.getAppManager().addActivity(this);
        type = getIntent().getStringExtra("type");
        reason = getIntent().getStringExtra("reason");
        refundId = getIntent().getStringExtra("refundId");
        ossUrl = getIntent().getStringExtra("ossUrl");
        // A non-empty selectListKey extra replaces the empty default. These entries come from an
        // earlier application, and they enter myCaptureFile only through onActivityResult.
        if (!Tool.isNullList(getIntent().getParcelableArrayListExtra("selectListKey"))) {
            selectList = getIntent().getParcelableArrayListExtra("selectListKey");
        }
        // The cast list may be null when listobj is absent. The adapter then receives null, and
        // the total below runs only when Tool.isNullList reports items.
        mOrderBeanListX = (ArrayList<OrderBean.ItemsBean>) getIntent().getSerializableExtra("listobj");
        initView();
        // The reason list arrives asynchronously, so tapping the reason row before it returns
        // opens a popup with no list.
        REFUNDREASONLIST();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyImgList.setLayoutManager(linearLayoutManager);
        mOrder_Detail_Refund_Info_Adapter = new Order_Detail_Refund_Info_Adapter(this, mOrderBeanListX);
        RecyImgList.setAdapter(mOrder_Detail_Refund_Info_Adapter);
        mOrder_Detail_Refund_Info_Adapter.notifyDataSetChanged();
        // The refund amount is the sum of price times quantity over all items. Items 12.5×2 and
        // 30×1 give 55.0, passed to Tool.doubleToString and shown after the yuan sign. orderId
        // ends as the last item's order id.
        if (!Tool.isNullList(mOrderBeanListX)) {
            double pricetemp = 0;
            for (int i = 0; i < mOrderBeanListX.size(); i++) {
                orderId = mOrderBeanListX.get(i).getOrderId();
                pricetemp = pricetemp + mOrderBeanListX.get(i).getPrice() * mOrderBeanListX.get(i).getQty();
                itemsId.add(mOrderBeanListX.get(i).getItemId());
            }
            TvRefundmoney.setText("￥" + Tool.doubleToString(pricetemp));
        }
        // A reason passed in is shown and also used as reasonId, so resubmitting without opening
        // the popup sends it unchanged.
        if (!Tool.isNullString(reason)) {
            TvReason.setText(reason);
            reasonId = reason;
        }
    }

    @Override
    public void onClick(View v) {
        // Repeated fast taps are dropped before any case runs.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Rl_reason:
                // Each tap on the reason row constructs and shows a new popup.
                new PopupWindows(Apply_Refund_Reason_Activity.this, RlReason);
                break;

            case R.id.Tv_submit_btn:
                // The dialog is created before validation but shown only when a request or the
                // upload path actually starts.
                mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
                // Validation reads the displayed reason text, not reasonId.
                if (Tool.isNullString(TvReason.getText().toString().trim())) {
                    Tool.toastShow(this, "请选择退款原因");
                    return;
                }
                // With a null or empty type the block is skipped and the tap ends without any
                // request.
                if (!Tool.isNullString(type)) {
                    switch (type) {
                        case "0":
                            // With no new local files a new refund is posted straight away.
                            // Otherwise the switch breaks to the upload path below.
                            if (myCaptureFile.size() == 0) {
                                mProDialog.show();
                                REFUNDCREATE();
                                return;
                            }
                            break;
                        case "1":
                            Log.i("123456", "myCaptureFile.size()===================>>" + myCaptureFile.size());
                            for (int i = 0; i < myCaptureFile.size(); i++) {
                                Log.i("123456", i + "===================>>" + myCaptureFile.get(i).getPath());
                            }
                            Log.i("123456", "selectList.size()===================>>" + selectList.size());
                            for (int i = 0; i < selectList.size(); i++) {
                                Log.i("123456", i + "===================>>" + selectList.get(i).getPath());
                            }
                            // Edit mode with no new files posts immediately, and proofKey keeps
                            // the existing remote images from selectList.
                            if (myCaptureFile.size() == 0) {
                                mProDialog.show();
                                REFUNDeditApply();
                                return;
                            }
                            break;
                        // Unknown types return without showing the dialog.
                        default:
                            return;
                    }
                    // Reached only for type "0" or "1" with new files. Credentials are fetched,
                    // the files uploaded, and onUploadFileSuccess sends the request.
                    mProDialog.show();
                    ossUploadBatch();
                }
                break;
        }
    }

    /**
     * Bottom sheet listing the refund reasons with the first one preselected. Its confirm button
     * copies the checked reason into TvReason and reasonId; the close area only dismisses.
     */
    public class PopupWindows extends PopupWindow {
        public PopupWindows(Context mContext, View parent) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.item_popupwindow_cancelorder, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // With a background drawable set, focusable and outside-touchable let a tap outside or
            // the back key dismiss the popup.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            RelativeLayout Img_dismiss = (RelativeLayout) view.findViewById(R.id.Img_dismiss);
            Button submit_tv = (Button) view.findViewById(R.id.submit_tv);
            recyclerViewList = (RecyclerView) view.findViewById(R.id.Re_list);
            // The flags are rebuilt on each opening, so every popup starts with the first reason
            // checked, not the last confirmed one.
            mCheckBeanListOrder.clear();
            if (!Tool.isNullList(ReasonBeanListX)) {
                for (int i = 0; i < ReasonBeanListX.size(); i++) {
                    CheckBean cb = new CheckBean();
                    cb.setIschecked(false);
                    mCheckBeanListOrder.add(cb);
                }
                // Index 0 exists because this branch runs only for a non-empty reason list.
                mCheckBeanListOrder.get(0).setIschecked(true);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                recyclerViewList.setLayoutManager(linearLayoutManager);
                ReasonAdapter reasonAdapter = new ReasonAdapter(mContext, ReasonBeanListX, mCheckBeanListOrder);
                recyclerViewList.setAdapter(reasonAdapter);
            }
            submit_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Checked entries are applied in order, so if ReasonAdapter leaves several
                    // checked the last one wins. With none checked, the previous reason stays.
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
     * 退款理由列表
     */
    public void REFUNDREASONLIST() {
        // Posts the body "1" and, on success, replaces ReasonBeanListX with the parsed data array.
        // Gson is built with MyEnumAdapterFactory registered. A parsing error keeps the previous
        // list, and a failure response shows its message.
        OkhttpUtil.okHttpPost2("https://shop.example/api/odr/reason", "1", Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====退款理由列表==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String str) {
                Log.i("123456", "请求返回结果====退款理由列表==onResponse=====》》" + str);
                if (Tool.doHttpRequest(str)) {
                    try {
                        com.google.gson.GsonBuilder jsonBuilder = new com.google.gson.GsonBuilder();
                        jsonBuilder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                        Gson gson = jsonBuilder.create();
                        JSONObject jo = new JSONObject(str);
                        ReasonBeanListX = gson.fromJson(jo.getJSONArray("data").toString(), new com.google.gson.reflect.TypeToken<ArrayList<ReasonBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                } else {
                    Tool.toastShow(Apply_Refund_Reason_Activity.this, Tool.doHttpRequestResult(str));
                }
            }
        });
    }

    /**
     * 申请退款
     */
    public void REFUNDCREATE() {
        // Builds a RefundBean from the shared fields and posts it as JSON. The same JSON string is
        // signed, so body and signature match. The progress dialog is dismissed either way, and
        // the activity finishes only on success.
        RefundBean rb = new RefundBean();
        rb.setOrderId(orderId);
        rb.setReason(reasonId);
        // Every listed item id is sent (a bulk refund lists several, joined by commas), and orderId
        // holds the last item's order. Both come from the loop in onCreate.
        rb.setOrderItemId(android.text.TextUtils.join(",", itemsId));
        // An empty note is omitted rather than sent as an empty string.
        if (!Tool.isNullString(noteContentEt.getText().toString().trim())) {
            rb.setRefundExplain(noteContentEt.getText().toString().trim());
        }
        // Img_finalUrl is still null when nothing was uploaded, so proofPics stays unset for a
        // refund without images.
        if (!Tool.isNullString(Img_finalUrl)) {
            rb.setProofPics(Img_finalUrl);
        }
        Log.i("123456", "请求参数====退款申请===1==》》" + com.alibaba.fastjson.JSON.toJSON(rb));
        Log.i("123456", "请求参数====退款申请==2===》》" + com.alibaba.fastjson.JSON.toJSON(rb).toString());
        OkhttpUtil.okHttpPost2("https://shop.example/api/odr/refund", com.alibaba.fastjson.JSON.toJSON(rb).toString(), Tool.setHeaderAndtokenAndSign(com.alibaba.fastjson.JSON.toJSON(rb).toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款申请==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String str) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款申请==onResponse=====》》" + str);
                if (Tool.doHttpRequest(str)) {
                    Tool.toastShow(Apply_Refund_Reason_Activity.this, "退款申请成功!");
                    finish();
                } else {
                    Tool.toastShow(Apply_Refund_Reason_Activity.this, Tool.doHttpRequestResult(str));
                }
            }
        });
    }

    /**
     * 修改退款申请 refund/editApply
     */
    public void REFUNDeditApply() {
        // Builds the edit request for refundId with the current reason and note. It derives
        // proofPics from the whole current selection, so images removed in the grid drop out. The
        // response is handled as in REFUNDCREATE.
        RefundUpdateBean rb = new RefundUpdateBean();
        rb.setRefundId(refundId);
        rb.setReason(reasonId);
        if (!Tool.isNullString(noteContentEt.getText().toString().trim())) {
            rb.setRefundExplain(noteContentEt.getText().toString().trim());
        }
        // Each selected remote path has ossUrl removed, so the server receives keys relative to the OSS
        // root. With ossUrl "P/" and path "P/x.jpg" the sent value is "x.jpg". Newly uploaded local
        // images use their uploaded keys. An empty selection sends "" as proof pics.
        if (!Tool.isNullList(selectList)) {
            // The picker caps the selection at three, which these three size cases cover.
            if (selectList.size() == 1) {
                Img_finalUrl = proofKey(selectList.get(0));
            }
            if (selectList.size() == 2) {
                Img_finalUrl = proofKey(selectList.get(0)) + "," + proofKey(selectList.get(1));
            }
            if (selectList.size() == 3) {
                Img_finalUrl = proofKey(selectList.get(0)) + "," + proofKey(selectList.get(1)) + "," + proofKey(selectList.get(2));
            }
            rb.setProofPics(Img_finalUrl);
        } else {
            rb.setProofPics("");
        }
        Log.i("123456", "请求参数====退款-修改申请===1==》》" + com.alibaba.fastjson.JSON.toJSON(rb));
        Log.i("123456", "请求参数====退款-修改申请==2===》》" + com.alibaba.fastjson.JSON.toJSON(rb).toString());
        OkhttpUtil.okHttpPost2("https://shop.example/api/odr/refund/editApply", com.alibaba.fastjson.JSON.toJSON(rb).toString(), Tool.setHeaderAndtokenAndSign(com.alibaba.fastjson.JSON.toJSON(rb).toString()), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款-修改申请==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String str) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====退款-修改申请==onResponse=====》》" + str);
                if (Tool.doHttpRequest(str)) {
                    Tool.toastShow(Apply_Refund_Reason_Activity.this, "修改退款申请成功!");
                    finish();
                } else {
                    Tool.toastShow(Apply_Refund_Reason_Activity.this, Tool.doHttpRequestResult(str));
                }
            }
        });
    }

    /**
     * Maps one selected item to the value sent for it. A file in myCaptureFile, matched by
     * compressed or original path, yields the Ossbean prefix plus its file name, the same name
     * upLoadFile gave it. Ossbean is read only on a match, and myCaptureFile has entries here only
     * after credentials arrived.
     */
    private String proofKey(com.luck.picture.lib.entity.LocalMedia media) {
        for (File file : myCaptureFile) {
            if (file.getPath().equals(media.getCompressPath()) || file.getPath().equals(media.getPath())) {
                return Ossbean.getUrl() + file.getName();
            }
        }
        // Items not uploaded in this batch keep their existing path minus the ossUrl prefix.
        return media.getPath().replace(ossUrl, "");
    }

    /**
     * Reports the failed upload and closes the progress dialog. The failed file never adds to
     * Uploadcount, so the batch cannot reach the total and no refund request is sent.
     */
    @Override
    public void onUploadFileFailed(String errorMsg) {
        Log.i("12345", "上传图片======onUploadFileFailed=Uploadcount=========》》" + Uploadcount);
        Tool.toastShow(this, "上传失败" + errorMsg);
        mProDialog.dismiss();
    }

    /**
     * Counts successful uploads. When the count equals myCaptureFile's size, every file of the
     * batch has been stored and the request for the current mode is sent. With three files, the
     * third success sends it.
     */
    @Override
    public void onUploadFileSuccess(String imgUrl) {
        Uploadcount++;
        Log.i("12345", "上传图片====onUploadFileSuccess===Uploadcount=========》》" + Uploadcount);
        Log.i("12345", "上传图片====onUploadFileSuccess===myCaptureFile=========》》" + myCaptureFile.size());
        if (Uploadcount == myCaptureFile.size()) {
            Log.i("12345", "上传图片====onUploadFileSuccess===storeImg1=========》》" + storeImg1);
            Log.i("12345", "上传图片====onUploadFileSuccess===storeImg2=========》》" + storeImg2);
            Log.i("12345", "上传图片====onUploadFileSuccess===storeImg3=========》》" + storeImg3);
            // The request that follows runs with the dialog already closed.
            mProDialog.dismiss();
            if (!Tool.isNullString(type)) {
                switch (type) {
                    case "0":
                        REFUNDCREATE();
                        break;
                    case "1":
                        REFUNDeditApply();
                        break;
                }
            }
        }
    }
}
