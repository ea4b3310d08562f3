/*
 * Drives a profile screen: it shows the saved nickname and avatar, sends taps to other screens,
 * and lets a logged-in user replace the avatar. onCreateView binds views, registers this fragment
 * as the click handler and builds the upload callback; onResume refreshes the nickname and avatar
 * from SharedPreferenceTool and asks for storage permissions. Tapping the avatar or info row opens
 * PopupWindows, whose buttons set action and go through startCameraWithCheck to startCamera, which
 * opens the camera or the gallery picker. Either path crops the image, compresses it with Luban
 * and uploads it through OssUploader. On success, doUserUpdate sends the file name to the server
 * and reloads the avatar from the URL it returns. CurImgPath, UploadImgPath and mDialog are shared
 * across these asynchronous steps.
 */
package com.obvirel.car_modification.fragment;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ThreadUtils;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.ViewAdapter2;
import com.obvirel.car_modification.activity.Address_Manage_List_Activity;
import com.obvirel.car_modification.activity.Join_Activity;
import com.obvirel.car_modification.activity.LoginActivity;
import com.obvirel.car_modification.activity.PersonalInfoActivity;
import com.obvirel.car_modification.activity.SelectTypeListActivity;
import com.obvirel.car_modification.activity.SettingActivity;
import com.obvirel.car_modification.activity.Vip_Activity;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.tool.WeChatPresenter;
import com.obvirel.car_modification.ui.CornerTransform;

import com.bumptech.glide.Glide;
import com.ypx.imagepicker.builder.MultiPickerBuilder;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;
import app.oss.UploadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentMyCenter extends PermissionCheckerBaseFragment implements View.OnClickListener {
    ImageView imgSmall;
    RelativeLayout RlOrder;
    RelativeLayout RlZhaomu;
    RelativeLayout RlKefu;
    RelativeLayout Rladdress;
    RelativeLayout RlSuggest;
    RelativeLayout RlSetting;
    LinearLayout llyContent;
    LinearLayout LLMycenter;
    LinearLayout LlLiuyan;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    TextView TvNickName;
    LinearLayout LLInfo;

    /**
     * Holds this same fragment instance, assigned in onCreateView.
     */
    FragmentMyCenter mFragmentMyCenter;
    /**
     * 相册选择
     * 相机
     */
    private WeChatPresenter weChatPresenter;
    /**
     * Local path of the image being processed: first the picked or cropped file, then replaced by
     * the compressed file before upload.
     */
    private String CurImgPath = "";
    /**
     * File name part of the picked image, taken before compression; it is both the upload name and
     * the value later sent to the server.
     */
    private String UploadImgPath = "";
    /**
     * Loading popup built lazily by initLoadDialog; it is shown when an image is picked and closed
     * when upload succeeds or fails or compression fails.
     */
    protected LoadingPopupView mDialog;
    /**
     * 异步上传图片回调
     */
    UploadCallback mIOssCallBack;

    /**
     * No arguments are put in a Bundle; the fragment needs no setup values.
     */
    public static FragmentMyCenter newInstance() {
        FragmentMyCenter fragmentMyCenter = new FragmentMyCenter();
        return fragmentMyCenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views must be bound right after inflation, because setStatusBar and the lines after it
        // use the bound fields.
        View view = inflater.inflate(R.layout.activity_tt_mycenter, null);
        butterknife.ButterKnife.bind(this, view);
        mFragmentMyCenter = this;
        // Permitting all thread policy checks means disk or network work on the main thread is not
        // flagged.
        if (Build.VERSION.SDK_INT > 9) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        // A VmPolicy built with no detections enabled is installed, so no VM-level checks are
        // active.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        setStatusBar();
        ivBack.setVisibility(View.GONE);
        backTitle.setText("");
        weChatPresenter = new WeChatPresenter();

        // Upload results may arrive off the main thread; success closes the loader and posts
        // doUserUpdate to the UI thread, and failure only closes the loader.
        mIOssCallBack = new UploadCallback() {
            @Override
            public void progress(int progress) {

            }

            @Override
            public void success() {
                dismissLoadDialog();
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // UploadImgPath is read when the runnable runs, so it sends the name
                        // stored by the most recent pick.
                        doUserUpdate(UploadImgPath);
                    }
                });

            }

            @Override
            public void failure() {
                dismissLoadDialog();
            }
        };
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The exit-login flag marks a logged-out user, so the nickname is blanked. The avatar
        // below is reloaded either way and falls back to the default icon if loading fails.
        if (SharedPreferenceTool.getExitLogin()) {
            TvNickName.setText("");
        } else {
            TvNickName.setText(SharedPreferenceTool.getusernickName());
        }
        bringGlide(SharedPreferenceTool.getuserAvatar());
        getPermissio();
    }

    protected void setStatusBar() {

        // These nine views are the only ones routed to onClick; a clickable view added to the
        // layout needs both a listener here and a case there.
        LLInfo.setOnClickListener(this);
        LlLiuyan.setOnClickListener(this);
        RlSetting.setOnClickListener(this);
        RlOrder.setOnClickListener(this);
        LLMycenter.setOnClickListener(this);
        imgSmall.setOnClickListener(this);
        Rladdress.setOnClickListener(this);
        RlZhaomu.setOnClickListener(this);
        RlKefu.setOnClickListener(this);
        //拿到状态栏
        if (Build.VERSION.SDK_INT >= 21) {
            View decorView = getActivity().getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏颜色为透明色
            getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= 19) {
            WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
            attributes.flags = attributes.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        if (Build.VERSION.SDK_INT >= 23) {//将状态栏图标改成黑色,从6.0才有的功能
            View decorView = getActivity().getWindow().getDecorView();
            // On API 23 and above this call replaces the flags set above, so the final state is
            // fullscreen layout plus dark status bar icons, without the stable-layout flag.
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Runs on every resume and builds a list of only the storage permissions not yet granted. If
     * both are granted the list is empty and nothing is requested; below API 23 nothing is checked
     * at all. Request code 100 identifies the result.
     */
    private void getPermissio() {
        // 第 6.0 动态权限处理
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int storagePermission = getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int writePermission = getActivity().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
            List<String> permissions = new ArrayList();
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (writePermission != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (!permissions.isEmpty()) {
                requestPermissions(permissions.toArray(new String[permissions.size()]), 100);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every case that reaches the launch at the end sets target, and the branches that set
        // none return first, so the launch never gets null.
        Class target = null;
        switch (v.getId()) {
            case R.id.LL_info:
                // Logged-in users get the photo source popup instead of a new screen; logged-out
                // users are sent to login.
                if (!SharedPreferenceTool.getExitLogin()) {
                    new PopupWindows(getActivity(), LLInfo);
                    return;
                }
                target = LoginActivity.class;
                break;
            case R.id.LL_mycenter:
                if (!SharedPreferenceTool.getExitLogin()) {
                    target = PersonalInfoActivity.class;
                } else {
                    target = LoginActivity.class;
                }
                break;
            case R.id.Ll_liuyan:
                target = SelectTypeListActivity.class;
                break;
            case R.id.Rl_setting:
                target = SettingActivity.class;
                break;
            case R.id.Rl_order:
                if (!SharedPreferenceTool.getExitLogin()) {
                    target = Vip_Activity.class;
                } else {
                    target = LoginActivity.class;
                }
                break;
            case R.id.Rl_kefu:
                // Opens the dialer through PhoneUtils and returns, since no activity is launched
                // for this row.
                com.blankj.utilcode.util.PhoneUtils.dial("");
                return;
            case R.id.imgSmall:
                if (!SharedPreferenceTool.getExitLogin()) {
                    new PopupWindows(getActivity(), imgSmall);
                    return;
                }
                target = LoginActivity.class;
                break;
            case R.id.Rl_zhaomu:
                target = Join_Activity.class;
                break;
            case R.id.Rladdress:
                if (!SharedPreferenceTool.getExitLogin()) {
                    target = Address_Manage_List_Activity.class;
                } else {
                    target = LoginActivity.class;
                }
                break;
            default:
                return;
        }
        Tool.startActivityClearTop(getActivity(), target);
    }

    /**
     * 加载Glide图片
     */
    private void bringGlide(String url) {
        // Rounded corners use a 3dp radius converted to pixels for the device density.
        CornerTransform cornerTransform = new CornerTransform(TtApplication.getInstance(), ViewAdapter2.dip2px(TtApplication.getInstance(), 3.0F));
        cornerTransform.setExceptCorner(false, false, false, false);
        // Skipping the memory cache makes a fresh avatar URL, or a changed image at the same URL,
        // load again instead of reusing the in-memory bitmap; the default icon is shown on load
        // failure.
        com.bumptech.glide.request.RequestOptions imageOptions = new com.bumptech.glide.request.RequestOptions().skipMemoryCache(true).error(R.drawable.default_icon).transform(cornerTransform);
        // Loading through the application context ties the request to the app rather than to this
        // fragment's lifecycle.
        Glide.with(TtApplication.getInstance()).load(url).apply(imageOptions).into(imgSmall);
    }

    /**
     * Non-static so its buttons can set the fragment's action field and call startCameraWithCheck;
     * each instance shows itself from its constructor, and the caller keeps no reference.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(Context mContext, View parent) {
            super(mContext);
            View view = View.inflate(mContext, R.layout.item_popupwindows, null);
            view.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            ll_popup.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_push_bottom_in_2));
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            // A non-null background together with focusable and outside-touchable lets a tap
            // outside the content or the back key dismiss the window.
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            // The window fills the screen and is anchored to the bottom of the window holding the
            // given parent view.
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            Button bt1 = (Button) view
                    .findViewById(R.id.item_popupwindows_camera);
            Button bt2 = (Button) view
                    .findViewById(R.id.item_popupwindows_Photo);
            Button bt3 = (Button) view
                    .findViewById(R.id.item_popupwindows_cancel);
            bt1.setText("");
            bt2.setText("");
            bt1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                    // action is stored before startCameraWithCheck so that startCamera, if
                    // reached, opens the camera (0) rather than the gallery (1).
                    action = 0;
                    startCameraWithCheck();
                }
            });
            bt2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                    action = 1;
                    startCameraWithCheck();
                }
            });
            bt3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dismiss();
                }
            });

        }

    }

    /**
     * 照相并裁剪
     */
    public void takePhotoAndCrop() {
        com.ypx.imagepicker.bean.selectconfig.CropConfig cropOptions = new com.ypx.imagepicker.bean.selectconfig.CropConfig();
        // Square crop with a 15dp margin around the crop frame, not a circle.
        cropOptions.setCropRatio(1, 1);
        cropOptions.setCropRectMargin(com.blankj.utilcode.util.ConvertUtils.dp2px(15.0F));
        cropOptions.setCircle(false);
        cropOptions.setCropStyle(2);
        cropOptions.setCropGapBackgroundColor(0);
        com.ypx.imagepicker.ImagePicker.takePhotoAndCrop(getActivity(), weChatPresenter, cropOptions, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<com.ypx.imagepicker.bean.ImageItem> items) {
                showLoadDialog();
                // The picker is assumed to return at least one item; an empty list would throw
                // here. For a path like /a/b/IMG_01.jpg the upload name becomes IMG_01.jpg, and a
                // path with no slash gives lastIndexOf -1, so the whole path is used.
                CurImgPath = items.get(0).getPath();
                UploadImgPath = CurImgPath.substring(CurImgPath.lastIndexOf('/') + 1, CurImgPath.length());
                //压缩
                top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(getActivity());
                builder.load(CurImgPath);
                // Luban leaves images under 100 KB uncompressed.
                builder.ignoreBy(100);
                // Compressed output goes to the app-specific imageCompress folder on external
                // storage.
                builder.setTargetDir(getPickerFileDirectory().getAbsolutePath());
                builder.filter(new top.zibin.luban.CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Empty paths and GIFs are excluded from compression, since compressing
                        // would drop a GIF's animation.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                });
                builder.setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("", "首图压缩成功");
                        // The compressed file is uploaded, but under the name taken from the
                        // original file, so server-side naming does not depend on Luban's output
                        // name.
                        CurImgPath = file.getAbsolutePath();
                        app.oss.OssUploader.getInstance(getActivity()).upload(getActivity(), CurImgPath, UploadImgPath, mIOssCallBack);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Compression failure ends the flow here: the loader closes, and no upload
                        // or server update happens.
                        dismissLoadDialog();
                        Log.e("", "");
                    }
                });
                builder.launch();
            }
        });
    }

    /**
     * Returns the folder whether or not mkdirs succeeded; the mkdirs result is ignored.
     */
    public File getPickerFileDirectory() {
        File compressFile = new File(getActivity().getExternalFilesDir(null), "imageCompress");
        if (!compressFile.exists()) {
            if (compressFile.mkdirs()) {

            }
        }
        return compressFile;
    }

    /**
     * Runs the base behavior first, then chooses the source from action; any other value of action
     * opens nothing.
     */
    @Override
    protected void startCamera() {
        super.startCamera();
        if (action == 0) {
            takePhotoAndCrop();
        } else if (action == 1) {
            showImagePicker();
        }
    }

    private void showImagePicker() {
        // Single-image gallery pick in a four-column grid, limited to images with GIFs filtered
        // out, with a camera tile and preview.
        MultiPickerBuilder builder = com.ypx.imagepicker.ImagePicker.withMulti(weChatPresenter);
        builder.setMaxCount(1);
        builder.setColumnCount(4);
        builder.mimeTypes(com.ypx.imagepicker.bean.MimeType.ofImage());
        builder.filterMimeTypes(new com.ypx.imagepicker.bean.MimeType[]{com.ypx.imagepicker.bean.MimeType.GIF});
        builder.showCamera(true);
        builder.setOriginal(true);
        builder.setPreview(true);
        builder.setVideoSinglePick(false);
        builder.setSinglePickImageOrVideoType(true);
        builder.setSinglePickWithAutoComplete(false);
        builder.setDefaultOriginal(true);
        builder.setSelectMode(0);

        builder.setMaxVideoDuration(2000L);
        builder.setMinVideoDuration(60000L);

        builder.setLastImageList((ArrayList) null);
        builder.setShieldList((ArrayList) null);
        builder.setPreviewVideo(true);
        builder.cropSaveInDCIM(false);
        builder.cropRectMinMargin(com.blankj.utilcode.util.ConvertUtils.dp2px(20.0F));
        builder.cropStyle(1);
        // A 331:331 ratio is a square crop, matching the 1:1 ratio used on the camera path.
        builder.setCropRatio(331, 331);

        builder.crop(getActivity(), new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<com.ypx.imagepicker.bean.ImageItem> items) {
                showLoadDialog();
                // Same compress-and-upload steps as the camera path, so both update the same
                // shared fields and the loader; a change to one flow usually needs the same change
                // in the other.
                CurImgPath = items.get(0).getPath();
                UploadImgPath = CurImgPath.substring(CurImgPath.lastIndexOf('/') + 1, CurImgPath.length());
                //压缩
                top.zibin.luban.Luban.Builder builder = top.zibin.luban.Luban.with(getActivity());
                builder.load(CurImgPath);
                builder.ignoreBy(100);
                builder.setTargetDir(getPickerFileDirectory().getAbsolutePath());
                builder.filter(new top.zibin.luban.CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                });
                builder.setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        Log.i("", "首图压缩成功");
                        CurImgPath = file.getAbsolutePath();
                        app.oss.OssUploader.getInstance(getActivity()).upload(getActivity(), CurImgPath, UploadImgPath, mIOssCallBack);
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissLoadDialog();
                        Log.e("", "");
                    }
                });
                builder.launch();
            }
        });
    }

    /**
     * Safe to call when no dialog was ever built or it is already hidden, since both cases are
     * checked.
     */
    protected void dismissLoadDialog() {
        if (mDialog != null && mDialog.isShow()) {
            mDialog.dismiss();
        }
    }

    /**
     * Builds the dialog on first use and shows it only if hidden, so repeated calls show a single
     * loader.
     */
    protected void showLoadDialog() {
        if (mDialog == null) {
            initLoadDialog();
        }
        if (mDialog != null) {
            if (!mDialog.isShow()) {
                mDialog.show();
            }
        }
    }

    protected void initLoadDialog() {
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(getActivity());
        // Back, outside touch and drag are all disabled, so only dismissLoadDialog can close this
        // loader.
        Boolean disabled = false;
        builder.hasShadowBg(disabled);
        builder.enableDrag(false);
        builder.dismissOnBackPressed(disabled);
        builder.dismissOnTouchOutside(disabled);
        mDialog = builder.asLoading("");
    }

    /**
     * 提交新头像并刷新显示
     */
    private void doUserUpdate(String mImgPath) {
        Log.i("12345", "参数======修改头像==========》》" + mImgPath);
        // The body is the file name wrapped in double quotes, a JSON string literal; for
        // IMG_01.jpg the body is "IMG_01.jpg" with the quotes included. Auth headers come from
        // Tool.setHeaderAndtoken.
        OkhttpUtil.okHttpPost2("https://server.example/api/usr/editAvatar", "\"" + mImgPath + "\"", Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(okhttp3.Call call, Exception e) {
                Tool.toastShow(getActivity(), e.toString());
                Log.i("123456", "" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "" + response);
                // Tool.doHttpRequest decides success; on success the data field holds the new
                // avatar location, which is saved and reloaded through bringGlide, and otherwise
                // the server's message is shown.
                if (Tool.doHttpRequest(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        SharedPreferenceTool.putuserAvatar(jsonObject.getString("data"));
                        bringGlide(SharedPreferenceTool.getuserAvatar());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    Tool.toastShow(getActivity(), Tool.doHttpRequestResult(response));
                }
            }
        });
    }
}
