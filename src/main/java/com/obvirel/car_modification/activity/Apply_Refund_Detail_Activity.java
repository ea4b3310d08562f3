/*
 * Shows one refund request, identified by the `itemId` string in the starting intent, and lets the
 * user revoke or edit it. onCreate inflates and binds the layout and wires three click targets.
 * Every onResume posts the id to the refund detail endpoint, parses the response's "data" object
 * into mRefundDetailBean, then fills goods, reason, amount, times and proof pictures and adjusts
 * the texts and visibility by status code. The revoke and edit buttons open full-screen confirm
 * popups. Confirming either posts a revocation and finishes, or repackages the bean and starts the
 * update screen. mRefundDetailBean is shared by the load, both popups and onClick.
 */
package com.obvirel.car_modification.activity;

import android.annotation.SuppressLint;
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
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.Order_Refund_Guige_Adapter2;
import com.obvirel.car_modification.adapter.Refund_ImageAdapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.OrderBean;
import com.obvirel.car_modification.bean.RefundDetailBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.MyLayoutManager;
import com.obvirel.car_modification.ui.ProDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.GsonBuilder;

import okhttp3.Call;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class Apply_Refund_Detail_Activity extends BaseActivity implements View.OnClickListener{

    /**
     * Log tag used only when parsing the detail response fails. Other log lines use their own
     * literal tag.
     */
    public static final String TAG = "123232";

    View ViewTop;

    ImageView ivBack;

    TextView backTitle;

    TextView tvRight;

    TextView tvRightAdd;

    View viewButtom;

    RelativeLayout RlTop;

    TextView cancelTools;

    TextView updateApply;

    TextView tvOrdertitle;

    RecyclerView ReList;
    Button TvSubmitBtn;
    RelativeLayout llyContent;

    TextView TvTishi;

    TextView TvTishiTime;

    TextView TvStutasStr;

    TextView TvStrone;

    TextView TvStrtwo;

    LinearLayout LlRefundtishi;

    ImageView imgGoods;
    TextView tvGoodsName;
    TextView tvGoodsCount;

    RecyclerView ReGuigeList;

    TextView tvGoodsPrice;

    TextView TvTuikuang;

    LinearLayout LlGoDetail;

    View ViewButtom;

    TextView tvReasonStr;

    TextView tvRefundMoney;

    TextView tvNote;

    TextView tvRefundTime;

    TextView tvJiaoyiTime;

    TextView tvRefundId;

    ImageView ImgTishi;

    LinearLayout LlJiaoyiTime;

    View Viewtemp;

    RelativeLayout RlCaozuo;

    /**
     * Progress dialog for the revocation request, dismissed in both of its callbacks.
     */
    private ProDialog dialog;

    /**
     * Null until a detail response passes Tool.doHttpRequest. onClick checks it before opening
     * either popup, and the update popup reads most of its fields.
     */
    RefundDetailBean mRefundDetailBean;

    /**
     * Replaced in onCreate by the intent extra, which is null if the starting intent lacks
     * "itemId".
     */
    private String itemId="";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_refund);
        butterknife.ButterKnife.bind(this);

        //压栈管理
        AppManager.getAppManager().addActivity(this);


        //接收传递过来的值
        Intent intent = getIntent();
        itemId = intent.getStringExtra("itemId");

        initView();
    }
    /**
     * Loads the image into the given view, showing default_img if loading fails. The request is
     * started with the application, not this activity.
     */
    private void bringGlide(String imageUrl, ImageView imageView) {
        RequestOptions fadeonload = new RequestOptions()
                .error(R.drawable.default_img);

        Glide
                .with(TtApplication.getInstance())
                .load(imageUrl)
                .apply(fadeonload)
                .into(imageView);
    }

    /**
     * Only the back arrow and the two action buttons are routed to onClick. All other bound views
     * are display only.
     */
    private void initView() {
        ivBack.setOnClickListener(this);
        cancelTools.setOnClickListener(this);
        updateApply.setOnClickListener(this);



        backTitle.setText("退款详情");


    }

    @Override
    protected void onResume() {
        super.onResume();

        REFUNDdetail();
    }

     /**
      * The request body is the raw item id string, with no JSON wrapper. It sends
      * Tool.setHeaderAndtoken headers, unlike revocation, which adds a signature over the body.
      */
     public void REFUNDdetail() {

         String params = itemId;
                 Log.i("123456", "请求返回结果====退款详情==参数=====》》" + itemId);
         OkhttpUtil.okHttpPost2("https://shop.example/api/odr/refund/detail", params, Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
             @Override
             public void onFailure(Call call, Exception e) {
                 Log.i("123456", "请求返回结果====退款详情==onFailure=====》》" + e.toString());
                 Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
             }

             @SuppressLint("WrongConstant")
             @Override
             public void onResponse(String response) {

                 Log.i("123456", "请求返回结果====退款详情==onResponse=====》》" + response);
                 // Tool.doHttpRequest decides success. Otherwise the else branch toasts the
                 // message Tool.doHttpRequestResult extracts from the same response.
                 if(Tool.doHttpRequest(response)){


                     // A fresh empty bean is assigned before parsing. If anything in the try block
                     // throws, that empty bean stays, and the UI code below runs against it
                     // instead of being skipped.
                     mRefundDetailBean = new RefundDetailBean();
                     String data = "";
                     try {
                         // Only the "data" object is deserialized, with MyEnumAdapterFactory
                         // registered on Gson. getJSONObject throws when "data" is absent or not
                         // an object, and the catch logs it.
                         com.google.gson.Gson gson = new GsonBuilder()
                                 .registerTypeAdapterFactory(new MyEnumAdapterFactory())
                                 .create();
                         JSONObject obj = new JSONObject(response);
                         data = obj.getJSONObject("data").toString();
                         mRefundDetailBean = gson.fromJson(data, new com.google.gson.reflect.TypeToken<RefundDetailBean>() {
                         }.getType());

                     } catch (Exception e) {
                         e.printStackTrace();
                         Log.i(TAG, "setTaskData:e=== " + e.toString());

                     }

                     if(mRefundDetailBean != null){

                         List<RefundDetailBean.SkuValueBean> mSkuValue = mRefundDetailBean.getSkuValue();

                         Order_Refund_Guige_Adapter2 Adapter = new Order_Refund_Guige_Adapter2(Apply_Refund_Detail_Activity.this,mSkuValue);

                         // Auto-measure lets the spec list size itself to its items rather than to
                         // its parent.
                         RecyclerView.LayoutManager mLayoutManager = new MyLayoutManager();
                         mLayoutManager.setAutoMeasureEnabled(true);
                         ReGuigeList.setLayoutManager(mLayoutManager);
                         ReGuigeList.setAdapter(Adapter);
                         Adapter.notifyDataSetChanged();

                         if(Tool.isNullString(mRefundDetailBean.getGdstitle())){
                             tvGoodsName.setText("");
                         }else{
                             tvGoodsName.setText(mRefundDetailBean.getGdstitle());

                         }
                         // Appending "" turns the quantity into text. For example, qty 2 gives
                         // "2", which passes the check and shows "x2".
                         if(Tool.isNullString(mRefundDetailBean.getQty()+"")){
                             tvGoodsCount.setText("");
                         }else{
                             tvGoodsCount.setText("x" + mRefundDetailBean.getQty());

                         }
                         // For example, price 12.5 is shown as "￥12.5". The fallback shows "￥0".
                         if(Tool.isNullString(mRefundDetailBean.getPrice()+"")){
                             tvGoodsPrice.setText("￥"+ "0");
                         }else{
                             tvGoodsPrice.setText("￥"+ mRefundDetailBean.getPrice());

                         }
                         ViewButtom.setVisibility(View.GONE);

                         // The full image URL is ossUrl followed by gdsImg. The proof pictures and
                         // the edit intent join their URLs the same way.
                         bringGlide(mRefundDetailBean.getOssUrl()+mRefundDetailBean.getGdsImg(), imgGoods);

                         if(Tool.isNullString( mRefundDetailBean.getReason())){
                             tvReasonStr.setText("");
                         }else{
                             tvReasonStr.setText(mRefundDetailBean.getReason());

                         }

                         if(Tool.isNullString( mRefundDetailBean.getTotalPrice() +"" )){
                             tvRefundMoney.setText("");
                         }else{
                             tvRefundMoney.setText("￥"+mRefundDetailBean.getTotalPrice());

                         }

                         if(Tool.isNullString( mRefundDetailBean.getRefundExplain())){
                             tvNote.setText("");
                         }else{
                             tvNote.setText(mRefundDetailBean.getRefundExplain());

                         }

                         if(Tool.isNullString( mRefundDetailBean.getCreateTime())){
                             tvRefundTime.setText("");
                         }else{
                             tvRefundTime.setText(mRefundDetailBean.getCreateTime());

                         }

                         if(Tool.isNullString( mRefundDetailBean.getItemId())){
                             tvRefundId.setText("");
                         }else{
                             tvRefundId.setText(mRefundDetailBean.getItemId());

                         }



                         // Proof pictures fill a three-column vertical grid. The adapter also gets
                         // ossUrl to turn each stored path into a full URL.
                         GridLayoutManager gridLayoutManager = new GridLayoutManager(Apply_Refund_Detail_Activity.this,3);
                         //传递vertical常量，表示列表垂直滑动。
                         gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
                         ReList.setLayoutManager(gridLayoutManager);

                         List<String> list = mRefundDetailBean.getProofPics();

                         Refund_ImageAdapter adapter = new Refund_ImageAdapter(Apply_Refund_Detail_Activity.this, list,mRefundDetailBean.getOssUrl());
                         ReList.setAdapter(adapter);
                         adapter.notifyDataSetChanged();


                         // Status drives the header text and which parts show. Each case changes
                         // only the views it names. A status outside 0–5 matches no case and
                         // leaves the layout as inflated.
                         switch (mRefundDetailBean.getStatus()){
                             // 0, waiting for the seller to handle the request: the refund icon is
                             // shown and both action buttons keep their layout state.
                             case 0:
                                 TvTishi.setText("请等待卖家处理");
                                 ImgTishi.setVisibility(View.VISIBLE);
                                 ImgTishi.setBackground(getResources().getDrawable(R.drawable.refund_order_icon));

                                 break;
                             // 1, waiting for the merchant to pay out: shows the amount as pending
                             // and hides the hint block, the action area and both buttons.
                             case 1:
                                 TvTishi.setText("请等待商家退款");
                                 TvStutasStr.setText("退款金额¥"+mRefundDetailBean.getTotalPrice()+"，待入账");
                                 ImgTishi.setVisibility(View.INVISIBLE);
                                 LlRefundtishi.setVisibility(View.GONE);
                                 Viewtemp.setVisibility(View.GONE);
                                 RlCaozuo.setVisibility(View.GONE);
                                 cancelTools.setVisibility(View.GONE);
                                 updateApply.setVisibility(View.GONE);

                                 break;
                             // 2, refund complete: hides the icon, hints, status line and action
                             // area.
                             case 2:
                                 TvTishi.setText("退款完成");
                                 ImgTishi.setVisibility(View.INVISIBLE);
                                 LlRefundtishi.setVisibility(View.GONE);
                                 TvStutasStr.setVisibility(View.GONE);
                                 Viewtemp.setVisibility(View.GONE);
                                 RlCaozuo.setVisibility(View.GONE);

                                 break;
                             // 3, rejected: shows the merchant's handleNote as the reason. Two
                             // hint lines tell the user to edit and resubmit, or the request
                             // closes automatically.
                             case 3:
                                 TvTishi.setText("商家已拒绝");
                                 TvStutasStr.setText("商家拒绝原因" + mRefundDetailBean.getHandleNote());
                                 ImgTishi.setVisibility(View.VISIBLE);
                                 ImgTishi.setBackground(getResources().getDrawable(R.drawable.imburse_order_icon));

                                 TvStrone.setText("·您可以修改申请后再次发起,商家会重新处理");
                                 TvStrtwo.setText("·如何您逾期未处理,本次申请将自动关闭");

                                 break;
                             // 4, merchant agreed: hides the edit button and shows only the revoke
                             // button.
                             case 4:
                                 TvTishi.setText("商家已同意退款");
                                 ImgTishi.setVisibility(View.INVISIBLE);

                                 LlRefundtishi.setVisibility(View.GONE);
                                 updateApply.setVisibility(View.GONE);
                                 cancelTools.setVisibility(View.VISIBLE);

                                 break;

                             // 5, closed: the user revoked the request. The action area is hidden
                             // and the status line says a new request can be started.
                             case 5:
                                 TvTishi.setText("退款已关闭");
                                 ImgTishi.setVisibility(View.INVISIBLE);
                                 LlRefundtishi.setVisibility(View.GONE);
                                 Viewtemp.setVisibility(View.GONE);
                                 RlCaozuo.setVisibility(View.GONE);
                                 TvStutasStr.setText("您已撤销本次退款申请，如问题仍未解决，您可以重新发起申请!");


                                 break;
                         }


                     }



                 }else{

                     Tool.toastShow(Apply_Refund_Detail_Activity.this, Tool.doHttpRequestResult(response));
                 }

             }
         });
     }

     /**
      * Posts the item id as the body, with headers that include a signature computed over that
      * same body. On success the activity finishes; otherwise the server's message is toasted.
      */
     public void REFUNDrevocation(String ItemId) {

         String params = ItemId;
         dialog = new ProDialog(Apply_Refund_Detail_Activity.this, "正在加载数据，请稍后...");

         OkhttpUtil.okHttpPost2("https://shop.example/api/odr/refund/revocation", params, Tool.setHeaderAndtokenAndSign(params), new CallBackUtil.CallBackString() {
             @Override
             public void onFailure(Call call, Exception e) {
                 dialog.dismiss();
                 Log.i("123456",  "请求返回结果====撤销退款申请==onFailure=====》》"+e.toString());
                 Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
             }

             @Override
             public void onResponse(String response) {
                 dialog.dismiss();


                 Log.i("123456",  "请求返回结果====撤销退款申请==onResponse=====》》"+response);
                 if (Tool.doHttpRequest(response)) {

                     // Only a successful revocation closes this screen. Failures keep it open so
                     // the user can retry.
                     finish();
                     Tool.toastShow(Apply_Refund_Detail_Activity.this,"撤销退款申请成功");

                 }else{
                     Tool.toastShow(Apply_Refund_Detail_Activity.this,Tool.doHttpRequestResult(response));
                 }

             }
         });
     }


    /**
     * Confirmation popup for revoking, built and shown from its constructor. tv_cancel is
     * relabelled to "confirm" and performs the revocation, while tv_sure is relabelled to "cancel"
     * and only dismisses. Swapping these listeners would invert the buttons.
     */
    public class PopupWindowsRevocation extends PopupWindow {

        public PopupWindowsRevocation(final Context mContext, View parent,String ItemId) {

            super(mContext);

            View view1 = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            view1.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));

            // 设置宽
            setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            // 设置高
            setHeight(ViewGroup.LayoutParams.FILL_PARENT);

            // 设置背景色
            // 设置背景透明
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view1);

            // Shown centred over the window of `parent` (the tapped button), which must be
            // attached. The popup fills the whole window.
            showAtLocation(parent, Gravity.CENTER, 0,0 );
            update();

            TextView tv_dialog_title = view1.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("您将撤销本次申请，如果问题未解决，您还可以再次发起。确定继续吗?");
            TextView tv_sure = view1.findViewById(R.id.tv_sure);
            TextView tv_cancel = view1.findViewById(R.id.tv_cancel);
            tv_cancel.setText("确定");
            tv_sure.setText("取消");

            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();

                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();

                    // Dismisses first, then revokes using the item id captured when the popup was
                    // created.
                    REFUNDrevocation(ItemId);


                }
            });

        }

    }


    /**
     * Confirmation popup for editing the request. It uses the same dialog layout and the same
     * swapped labels: tv_cancel confirms and tv_sure dismisses.
     */
    public class PopupWindowsUpdate extends PopupWindow {

        public PopupWindowsUpdate(final Context mContext, View parent) {

            super(mContext);

            View view1 = View.inflate(mContext, R.layout.custom_contentexitlogin_dialog, null);
            view1.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.xyh_fade_ins));

            // 设置宽
           setWidth(ViewGroup.LayoutParams.FILL_PARENT);
            // 设置高
            setHeight(ViewGroup.LayoutParams.FILL_PARENT);

            // 设置背景色
            // 设置背景透明
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view1);

            showAtLocation(parent, Gravity.CENTER, 0,0 );
            update();

            TextView tv_dialog_title = view1.findViewById(R.id.tv_dialog_title);
            tv_dialog_title.setText("您确定要去修改本次退款申请吗?");
            TextView tv_sure = view1.findViewById(R.id.tv_sure);
            TextView tv_cancel = view1.findViewById(R.id.tv_cancel);
            tv_cancel.setText("确定");
            tv_sure.setText("取消");

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                    dismiss();

                }
            });
            tv_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();

                    // Repackages the refund detail as a one-element list of order items, the shape
                    // the update screen receives. The image is stored as a full URL with ossUrl
                    // already prepended.
                    List<OrderBean.ItemsBean> listobj = new ArrayList<>();
                    OrderBean.ItemsBean obj = new OrderBean.ItemsBean();

                    obj.setItemId(mRefundDetailBean.getItemId());
                    obj.setGdsImg(mRefundDetailBean.getOssUrl()+mRefundDetailBean.getGdsImg());//图片地址
                    obj.setPrice(mRefundDetailBean.getPrice());
                    obj.setQty(mRefundDetailBean.getQty());
                    obj.setGdsId(mRefundDetailBean.getGdsId());//商品的ID
                    obj.setGdstitle(mRefundDetailBean.getGdstitle());
                    List<OrderBean.ItemsBean.SkuValueBean> SkuBeans = new ArrayList<>();
                    // Copies only the name and value of each spec. getSkuValue() must be non-null
                    // here, or the loop throws.
                    for (int m = 0; m <mRefundDetailBean.getSkuValue().size() ; m++) {

                        OrderBean.ItemsBean.SkuValueBean bean = new OrderBean.ItemsBean.SkuValueBean();
                        bean.setSkuName(mRefundDetailBean.getSkuValue().get(m).getSkuName());
                        bean.setValueName(mRefundDetailBean.getSkuValue().get(m).getValueName());

                        SkuBeans.add(bean);
                    }
                    obj.setSkuValue(SkuBeans);
                    listobj.add(obj);



                    Intent intent = new Intent();
                    intent.setClass(mContext, Apply_Refund_Reason_UpDate_Activity.class);

                    // "type" is "1" for this edit flow. refundId, not the item id, identifies the
                    // request being changed.
                    intent.putExtra("type","1");
                    intent.putExtra("reason",mRefundDetailBean.getReason());

                    intent.putExtra("refundId",mRefundDetailBean.getRefundId());
                    intent.putExtra("refundExplain",mRefundDetailBean.getRefundExplain());
                    intent.putExtra("ossUrl",mRefundDetailBean.getOssUrl()); //图片的域名

                    //传递值对象
                    intent.putExtra("listobj", (Serializable) listobj);

                    //图片返回
                    List<String> list = mRefundDetailBean.getProofPics();
                    // Without proof pictures, "selectListKey" is left out entirely. Otherwise each
                    // picture becomes a LocalMedia whose path is ossUrl plus the stored path.
                    if(Tool.isNullList(list)){

                    }else{
                        ArrayList<com.luck.picture.lib.entity.LocalMedia> images = new ArrayList<>();
                        for (int j = 0; j <list.size(); j++) {
                            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
                            media.setPath(mRefundDetailBean.getOssUrl()+list.get(j));
                            images.add(media);
                        }
                        intent.putParcelableArrayListExtra("selectListKey",images);
                    }

                    // Started from mContext, the activity passed in. This activity stays open, and
                    // its onResume reloads the detail on return.
                    mContext.startActivity(intent);

                }
            });

        }

    }

    /**
     * ClickFastUtil.isFastClick drops rapid repeat taps, which would otherwise stack duplicate
     * popups or finish twice.
     */
    @Override
    public void onClick(View v) {
        if (ClickFastUtil.isFastClick()) {
            return;
        }

        switch (v.getId()) {

            case R.id.iv_back:
                //返回键
                finish();

                break;
            case R.id.cancel_tools:
                //撤销申请
                if (mRefundDetailBean == null) {
                    break;
                }

                    // Anchored on the revoke button. Revocation is keyed by the item id, whereas
                    // the update screen receives refundId.
                    new PopupWindowsRevocation(this,cancelTools,mRefundDetailBean.getItemId());

                break;
            case R.id.update_apply:
          //修改申请
                if (mRefundDetailBean == null) {
                    break;
                }

                // Takes no id. The popup reads everything from mRefundDetailBean when confirmed.
                new PopupWindowsUpdate(this,updateApply);

                break;
        }

    }
}
