/*
 * Shows one product's page and lets the user pick a SKU to put in the cart or buy. onCreate takes
 * the product id gdsId from the intent and starts five POST requests at once, each sending gdsId.
 * Their callbacks fill the views and store the SKU data in newCourseDetailBean and the product in
 * mGoodsInfoBean, in whatever order the responses arrive. The cart and buy buttons open a bottom
 * sheet only when both beans exist. There SkuAdapter draws one single-choice row per spec group,
 * and attributeView turns the selections into a SKU's price, stock and image. The sheet's button
 * calls setGoInput, which then calls addCartList or goBuyGoods.
 */
package com.obvirel.car_modification.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.GuigeAdapter;
import com.obvirel.car_modification.adapter.ImageAdapter;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.adapter.Tuijian_Adapter;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.GoodsInfo;
import com.obvirel.car_modification.bean.Order_Detail_Bean;
import com.obvirel.car_modification.bean.RecommedMoreBean;
import com.obvirel.car_modification.bean.SkuListBean;
import com.obvirel.car_modification.cartDialog.AttrLayout;
import com.obvirel.car_modification.cartDialog.MyDialog;
import com.obvirel.car_modification.cartDialog.NewCourseDetailBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.SharedPreferenceTool;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.GlideImageLoader;
import com.obvirel.car_modification.ui.ProDialog;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import com.orhanobut.logger.Logger;

import okhttp3.Call;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the page buttons and the banner's click listener, so
 * onClick and OnBannerClick receive those events.
 */
public class ShopDetail_Activity extends BaseActivity implements View.OnClickListener, OnBannerListener {
    public static final String TAG = "";
    /**
     * Set to this in onCreate.
     */
    public ShopDetail_Activity mShopDetail_Activity;
    /**
     * These view fields are filled by ButterKnife.bind through ShopDetail_Activity$$ViewBinder and
     * must keep the names and types that binder assigns.
     */
    ImageView ivBack;
    TextView backTitle, tvRight, tvRightAdd;
    View viewButtom;
    RelativeLayout RlTop;
    Banner banner;
    RecyclerView ReList;
    RecyclerView ReMiaoshu;
    NestedScrollView sc;
    RelativeLayout mainContent;
    TextView TvKefu;
    TextView TvAddcart;
    TextView TvBuy;
    TextView TvPrice;
    TextView TvTitle;
    TextView TvGdscommitment;
    LinearLayout LlGoCart;

    /**
     * Comes from the "gdsId" intent extra and is the request body of every page request.
     * getStringExtra gives null when the extra is absent.
     */
    public String gdsId = "";
    /**
     * Backs the first ImageAdapter only. getGDSFILELIST installs a new adapter over the detail
     * image list it receives and never fills this list.
     */
    public List<String> CurdetailList = new ArrayList<>();
    /**
     * getGDSrecommend appends to this list and never clears it.
     */
    List<RecommedMoreBean> RecommedMoreBeanlist = new ArrayList<>();
    /**
     * Stays null until the detail response is parsed. showPopupWindow refuses to open the sheet
     * while it is null.
     */
    public GoodsInfo mGoodsInfoBean;
    Tuijian_Adapter mTuijian_Adapter;
    ImageAdapter mImageAdapter;

    public GuigeAdapter mGuigeAdapter;
    /**
     * This is the quantity in the sheet. Each opening re-reads it from the text of Tv_number. The
     * plus button raises it and the minus button lowers it only from 2 or more, so it never goes
     * below 1.
     */
    public int cart_count = 1;
    public List<SkuListBean> curskuList = new ArrayList<>();
    public List<String> mTiaojiannList = new ArrayList<>();
    /**
     * attributeView sets this to true when the matched SKU has stock and the quantity fits within
     * it, and setGoInput refuses to proceed while it is false. It keeps its last value until
     * attributeView sets it again, including across openings of the sheet.
     */
    public boolean isbuyFlag = false;
    /**
     * These are reassigned to the views of each newly built sheet or popup. Listeners and
     * attributeView write to the views of the one built last.
     */
    public TextView Tv_name, Tv_price, Tv_kucun, Tv_number;
    public RecyclerView RecyTag;
    public ImageView Img_Icon;
    /**
     * Counts the spec groups treated as selected. showPopupWindow sets it to the number of groups.
     * Clearing a row lowers it by one, and picking a value raises it, but never above the group
     * count. attributeView shows price and stock only when it equals the group count, and
     * setGoInput refuses while it is lower.
     */
    private int countDate = 0;
    private int ClickIndex = 0;
    /**
     * Holds the banner image URLs as LocalMedia in banner order, so OnBannerClick can preview the
     * picture at the tapped index.
     */
    public List<com.luck.picture.lib.entity.LocalMedia> selectList = new ArrayList<>();
    /**
     * Holds one chosen value name per spec group, at the same index as specItems, with "" meaning
     * nothing chosen. The SKU matching in attributeView and setGoInput compares against these
     * values.
     */
    private ArrayList<String> strings;
    /**
     * specItems lists the spec groups and their value names. goodsSku lists every SKU with its
     * values, price, inventory and image. Both are taken from newCourseDetailBean each time the
     * sheet opens.
     */
    private List<NewCourseDetailBean.SkusBean> specItems;
    private List<NewCourseDetailBean.SkuListBean> goodsSku;
    /**
     * Each SkuAdapter row overwrites this, so it holds only the tag adapter of the row bound last.
     */
    private TagAdapter<String> mAdapter;
    /**
     * Maps each spec group name to "name-value", for example {Color: "Color-Red", Size: "Size-L"}.
     * Only its size is used in matching: that size is compared with the group count and with each
     * SKU's value count.
     */
    private HashMap<Object, Object> map;
    private NewCourseDetailBean newCourseDetailBean;
    private TextView tv_shop_attr;
    private TextView tv_shop_price;
    private TextView goInput;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_shop_detail);
        // Binding must come before initView, which sets listeners on the bound fields. In the
        // other order those fields are still null.
        ButterKnife.bind(this);
        mShopDetail_Activity = this;
        // Registers the activity with the app's activity stack kept by AppManager.
        AppManager.getAppManager().addActivity(this);
        gdsId = getIntent().getStringExtra("gdsId");
        Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter());
        initView();
        // The SKU request shows a progress dialog. The other four requests run without one. The
        // responses can return in any order, so each callback touches only its own fields and
        // views.
        getGDSSKU();
        getGDSDETAIL();
        getGDScommitment();
        getGDSFILELIST();
        getGDSrecommend();
    }

    @SuppressLint("WrongConstant")
    private void initView() {
        LlGoCart.setOnClickListener(this);
        TvAddcart.setOnClickListener(this);
        TvBuy.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        // Shows the divider below the title bar.
        viewButtom.setVisibility(View.VISIBLE);
        backTitle.setText("");
        TvKefu.setOnClickListener(this);
        banner.setOnBannerListener(this);

        // The recommendations scroll horizontally, and the adapter starts on the empty list that
        // getGDSrecommend later fills.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(linearLayoutManager.HORIZONTAL);
        ReList.setLayoutManager(linearLayoutManager);
        mTuijian_Adapter = new Tuijian_Adapter(this, RecommedMoreBeanlist);
        ReList.setAdapter(mTuijian_Adapter);

        // Detail images are stacked vertically below the banner.
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(linearLayoutManager2.VERTICAL);
        ReMiaoshu.setLayoutManager(linearLayoutManager2);
        mImageAdapter = new ImageAdapter(this, CurdetailList);
        ReMiaoshu.setAdapter(mImageAdapter);
    }

    /**
     * A full-screen popup anchored at the bottom of parent. Its constructor already shows it, so
     * creating an instance displays it. Its minus button stops at a quantity of 1.
     */
    public class PopupWindows extends PopupWindow {

        public PopupWindows(Context mContext, View parent) {
            super(mContext);

            View view = View.inflate(mContext, R.layout.item_popupwindow_order, null);
            view.setAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_from_bottom));
            LinearLayout ll_popup = (LinearLayout) view.findViewById(R.id.ll_popup);
            setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            setHeight(WindowManager.LayoutParams.MATCH_PARENT);
            setBackgroundDrawable(new BitmapDrawable());
            setFocusable(true);
            setOutsideTouchable(true);
            setContentView(view);
            showAtLocation(parent, Gravity.BOTTOM, 0, 0);
            update();
            TextView submit_tv = (TextView) view.findViewById(R.id.submit_tv);
            TextView Tv_number = (TextView) view.findViewById(R.id.Tv_number);
            ImageView img_noadd = (ImageView) view.findViewById(R.id.img_noadd);
            ImageView img_add = (ImageView) view.findViewById(R.id.img_add);
            Img_Icon = (ImageView) view.findViewById(R.id.Img_Icon);
            Tv_name = (TextView) view.findViewById(R.id.Tv_name);
            Tv_price = (TextView) view.findViewById(R.id.Tv_price);
            RecyTag = (RecyclerView) view.findViewById(R.id.Re_list);

            // Tv_number's text in item_popupwindow_order must be an integer, or parseInt throws.
            cart_count = Integer.parseInt(Tv_number.getText().toString());


            submit_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();
                }
            });
            img_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cart_count++;
                    Tv_number.setText(cart_count + "");
                }
            });
            img_noadd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cart_count >= 2) {
                        cart_count--;
                        Tv_number.setText(cart_count + "");
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // A tap that ClickFastUtil judges too soon after the previous one is dropped before any
        // case runs.
        if (ClickFastUtil.isFastClick()) {
            //快速点击
            return;
        }
        // Holds the screen to open after the switch. Only the cart link and the logged-out cart or
        // buy taps set it. The other cases act directly and leave it null.
        Class<?> cla = null;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Tv_kefu:
                //打开拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(""));
                startActivity(intent);
                break;
            case R.id.Tv_addcart:
                // When getExitLogin returns true, the user goes to LoginActivity instead of the
                // sheet. The argument to showPopupWindow is 0 for add to cart and 1 for buy, and
                // setGoInput uses it to choose the request.
                if (!SharedPreferenceTool.getExitLogin()) {
                    showPopupWindow(0);
                } else {
                    cla = LoginActivity.class;
                }
                break;
            case R.id.Tv_buy:
                if (!SharedPreferenceTool.getExitLogin()) {
                    showPopupWindow(1);
                } else {
                    cla = LoginActivity.class;
                }
                break;
            case R.id.Ll_go_cart:
                cla = Cart_List_Activity.class;
                break;
        }
        if (cla != null) {
            // Opens the chosen screen through Tool.startActivityClearTop.
            Tool.startActivityClearTop(this, cla);
        }
    }

    private void showPopupWindow(int count) {
        // The SKUs or the product did not come (still loading, refused or unreadable): no sheet.
        if (newCourseDetailBean == null || newCourseDetailBean.getSkus() == null || mGoodsInfoBean == null) {
            Tool.toastShow(this, getResources().getString(R.string.request_str));
            return;
        }
        // Every row preselects its first value when bound, so the count starts as if all groups
        // were chosen. For example, 2 groups give 2.
        countDate = newCourseDetailBean.getSkus().size();
        specItems = newCourseDetailBean.getSkus();
        goodsSku = newCourseDetailBean.getSkuList();
        // map and strings are created fresh on each opening. strings gets one "" per group so
        // attributeView can set slots by index.
        map = new HashMap<>();
        strings = new ArrayList<>();
        for (int i = 0; i < specItems.size(); i++) {
            strings.add(i, "");
        }
        Logger.d("------初始化的名称----" + strings.toString());
        // A bottom sheet with 100 ms enter and exit animations, sized to its content.
        final MyDialog mBottomSheetDialog = new MyDialog(ShopDetail_Activity.this,
                R.style.GoodDialog);
        mBottomSheetDialog.outDuration(100);
        mBottomSheetDialog.inDuration(100);
        mBottomSheetDialog.heightParam(ViewGroup.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(ShopDetail_Activity.this).inflate(R.layout.product_pop_items, null);
        mBottomSheetDialog.setContentView(view);
        goInput = view.findViewById(R.id.btn_buy_input_message);
        tv_shop_price = view.findViewById(R.id.tv_shop_price);
        tv_shop_attr = view.findViewById(R.id.tv_shop_attr);
        RecyclerView recyclerView = view.findViewById(R.id.rv_list);
        TextView submit_tv = (TextView) view.findViewById(R.id.submit_tv);
        Tv_number = (TextView) view.findViewById(R.id.Tv_number);
        ImageView img_noadd = (ImageView) view.findViewById(R.id.img_noadd);
        ImageView Img_cancel = (ImageView) view.findViewById(R.id.Img_cancel);
        ImageView img_add = (ImageView) view.findViewById(R.id.img_add);
        Img_Icon = (ImageView) view.findViewById(R.id.Img_Icon);
        Tv_name = (TextView) view.findViewById(R.id.Tv_name);
        Tv_price = (TextView) view.findViewById(R.id.Tv_price);
        Tv_kucun = (TextView) view.findViewById(R.id.Tv_kucun);
        // Shows "-" when the title is empty according to Tool.isNullString.
        Tv_name.setText(Tool.isNullString(mGoodsInfoBean.getTitle()) ? "-" : "" + mGoodsInfoBean.getTitle());

        // The initial text of Tv_number in product_pop_items must parse as an integer, or opening
        // the sheet throws here.
        cart_count = Integer.parseInt(Tv_number.getText().toString());


        Img_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBottomSheetDialog.dismiss();

            }
        });
        img_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tv_kucun shows "-" while no complete selection exists. Quantity changes are
                // refused then, and the parseInt below is never reached with "-".
                if (Tv_kucun.getText().toString().equals("-")) {
                    Toast.makeText(ShopDetail_Activity.this, "", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stops at the shown stock. With stock 3, a count of 2 becomes 3, and at 3 the
                // toast appears and the count stays.
                if (Integer.parseInt(Tv_number.getText().toString()) >= Integer.parseInt(Tv_kucun.getText().toString())) {
                    Toast.makeText(ShopDetail_Activity.this, "亲,暂时没有那么多库存喔", Toast.LENGTH_SHORT).show();
                } else {
                    cart_count++;
                    Tv_number.setText(cart_count + "");
                }
            }
        });
        img_noadd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Tv_kucun.getText().toString().equals("-")) {
                    Toast.makeText(ShopDetail_Activity.this, "", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Keeps the quantity at 1 or more. With a count of 1 the tap does nothing.
                if (cart_count >= 2) {
                    cart_count--;
                    Tv_number.setText(cart_count + "");
                }
            }
        });
        AttrLayout manager = new AttrLayout(this);
        manager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(manager);
        // One row per spec group. Binding each row preselects its first value and calls
        // attributeView, so price and stock fill in as the rows appear.
        SkuAdapter skuAdapter = new SkuAdapter(R.layout.product_items, specItems);
        recyclerView.setAdapter(skuAdapter);
        // count (0 for cart, 1 for buy) is captured from the call that opened this sheet.
        goInput.setOnClickListener(view1 -> {
            setGoInput(count, mBottomSheetDialog);
        });

        mBottomSheetDialog.show();
    }

    /**
     * position indexes select.getValueName(). select is the group row that changed, and the
     * adapter passes elements of specItems itself.
     */
    private void attributeView(int position, NewCourseDetailBean.SkusBean select) {
        // A snapshot of map's values. Only its size is used below, as the number of groups that
        // have an entry.
        Collection<Object> valueList = map.values();
        List<Object> goodsAttrList = new ArrayList<Object>(valueList);
        // Writes the chosen value into the strings slot whose group name is the same String
        // reference (==) as select's.
        for (int i = 0; i < specItems.size(); i++) {
            if (select.getSkuName() == specItems.get(i).getSkuName()) {
                strings.set(i, select.getValueName().get(position));
            }
        }
        Log.i("999999", "------111----" + goodsAttrList.toString());
        Log.i("999999", strings.toString() + "");
        // Joins the non-empty choices, each followed by a space. For example, strings ["Red", "",
        // "L"] gives "Red L ".
        StringBuilder stringBuilder = new StringBuilder();
        for (String value : strings) {
            if (!value.equals("")) {
                stringBuilder.append(value).append(" ");
            }
        }
        tv_shop_attr.setText(stringBuilder);
        Logger.d("------要显示的东西----" + stringBuilder);

        Log.i("999999", "specItems.size()======>>" + specItems.size());
        Log.i("999999", "valueList.size()======>>" + goodsAttrList.size());

        // Matching waits until map has an entry for every group. With 2 groups, after only the
        // first row has bound the size is 1, so nothing is looked up yet.
        if (specItems.size() == goodsAttrList.size()) {
            // A SKU matches when it has exactly as many values as there are groups and its value
            // names include every entry of strings. For example, SKU values [Red, L] match strings
            // [Red, L].
            for (final NewCourseDetailBean.SkuListBean specPrice : goodsSku) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < specPrice.getValList().size(); i++) {
                    Log.i("999999", "------" + i + "----" + specPrice.getValList().get(i).getValueName());
                    list.add(specPrice.getValList().get(i).getValueName());
                }
                if (specPrice.getValList().size() == goodsAttrList.size() && list.containsAll(strings)) {
                    // 到此时，商家有规格id，规格库存，市场价格，
                    String skuPrice = specPrice.getPrice() + "";
                    tv_shop_price.setText(skuPrice);
                    Log.i("999999", "" + specPrice.getPrice());

                    Log.i("999999", "最终选择======图片地址======>>" + specPrice.getSkuImg());
                    Logger.d("" + goodsAttrList.toString());
                    Logger.d("" + specPrice.getGdsSkuId());
                    // 库存和金额
                    if (countDate == newCourseDetailBean.getSkus().size()) {
                        Tv_price.setText("" + specPrice.getPrice());
                        Tv_kucun.setText(specPrice.getInventory() + "");
                        // The SKU is buyable when it has stock and the current quantity does not
                        // exceed it. With inventory 5 and quantity 6, isbuyFlag becomes false.
                        if (specPrice.getInventory() > 0 && Integer.parseInt(Tv_number.getText().toString()) <= specPrice.getInventory()) {
                            goInput.setBackgroundResource(R.drawable.default_button_background_selector2);
                            goInput.setTextColor(getResources().getColor(R.color.white));
                            goInput.setText("");
                            isbuyFlag = true;
                        } else {
                            isbuyFlag = false;
                            goInput.setText("");
                            goInput.setBackgroundResource(R.drawable.com_introduction_orange_back2);
                            goInput.setTextColor(getResources().getColor(R.color.white));
                        }

                    } else {
                        Tv_price.setText("-");
                        Tv_kucun.setText("-");
                    }
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this).load(specPrice.getSkuImg()).skipMemoryCache(true))
                            .placeholder(R.drawable.default_img)).error(R.drawable.default_img)).into(Img_Icon);

                    // Tapping the icon previews the image of the SKU matched here, the one
                    // captured by this listener.
                    Img_Icon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            List<com.luck.picture.lib.entity.LocalMedia> list = new ArrayList<>();
                            List<com.luck.picture.lib.entity.LocalMedia> back = new ArrayList<>();
                            com.luck.picture.lib.entity.LocalMedia mediaBean = new com.luck.picture.lib.entity.LocalMedia();
                            mediaBean.setPath(specPrice.getSkuImg());
                            back.add(mediaBean);
                            com.luck.picture.lib.PictureSelector.create(ShopDetail_Activity.this).openExternalPreview(0, back);
                        }
                    });
                }
            }
        }
    }

    private void setGoInput(int count, Dialog mBottomSheetDialog) {
        // Refuses when the last attributeView found no SKU with enough stock.
        if (!isbuyFlag) {
            Toast.makeText(ShopDetail_Activity.this, "亲,暂时没有那么多库存喔", Toast.LENGTH_SHORT).show();
            return;
        }
        Collection<Object> valueList = map.values();
        List<Object> goodsAttrList = new ArrayList<Object>(valueList);
        Log.i("123456", "--countDate----" + countDate);
        Log.i("123456", "---specItems.size()----" + specItems.size());
        // Refuses while any group has been cleared.
        if (countDate < specItems.size()) {
            Toast.makeText(ShopDetail_Activity.this, "", Toast.LENGTH_SHORT).show();
        } else {
            // Uses the same rule as attributeView: the value count must equal map's size and the
            // SKU's values must contain all of strings. Every SKU that matches sends its own
            // request.
            for (NewCourseDetailBean.SkuListBean specPrice : goodsSku) {
                List<String> list = new ArrayList<>();
                for (int i = 0; i < specPrice.getValList().size(); i++) {
                    list.add(specPrice.getValList().get(i).getValueName());
                }
                if (list.size() == goodsAttrList.size() && list.containsAll(strings)) {
                    Log.i("123456", goodsAttrList.toString() + "");
                    Log.i("123456", specPrice.getGdsSkuId() + "");
                    // The quantity sent is the text of Tv_number, as a string.
                    if (count == 0) {
                        // 加入购物车
                        addCartList(gdsId, specPrice.getGdsSkuId(), Tv_number.getText().toString());
                    } else {
                        // 购买
                        goBuyGoods(specPrice.getGdsSkuId(), Tv_number.getText().toString());
                    }
                } else {
                    Log.i("123456", "------最终选择----不匹配");
                }
            }
            // The sheet closes after the loop even if no SKU matched and no request was sent.
            mBottomSheetDialog.dismiss();
        }
    }

    @Override
    public void OnBannerClick(int position) {
        // position is the banner's index and selects the same image in selectList, which
        // getGDSFILELIST built in banner order.
        com.luck.picture.lib.PictureSelector.create(ShopDetail_Activity.this).openExternalPreview(position, selectList);
    }

    public void setGoodsData() {
        Log.i("123456", mTiaojiannList.toString() + "");
    }

    /**
     * Binds one spec group per row: its name and a single-choice tag list of its values.
     * Selections feed map, strings and countDate, and each change calls attributeView.
     */
    public class SkuAdapter extends BaseQuickAdapter<NewCourseDetailBean.SkusBean, BaseViewHolder> {
        public SkuAdapter(int layoutResId, List<NewCourseDetailBean.SkusBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final NewCourseDetailBean.SkusBean item) {
            // setMaxSelectCount(1) limits each group to one chosen value.
            TagFlowLayout rlShopColor = helper.getView(R.id.rl_shop_section);
            TextView tvXuedun = helper.getView(R.id.tv_xueduan);
            rlShopColor.setMaxSelectCount(1);
            ArrayList<String> list = new ArrayList<>();
            for (String color : item.getValueName()) {
                list.add(color);
            }
            tvXuedun.setText(item.getSkuName());
            mAdapter = new TagAdapter<String>(list) {
                @Override
                public View getView(FlowLayout parent, int position, String o) {
                    TextView view = (TextView) LayoutInflater.from(mContext).inflate(R.layout.tag_item2, rlShopColor, false);
                    view.setText(o);
                    if (view.isSelected()) {
                        view.setEnabled(false);
                    } else {
                        view.setEnabled(true);
                    }
                    return view;
                }
            };
            rlShopColor.setAdapter(mAdapter);
            // Preselects and records the first value, so the group's getValueName() must not be
            // empty, or get(0) throws.
            mAdapter.setSelectedList(0);
            map.put(item.getSkuName(), item.getSkuName() + '-' + item.getValueName().get(0));
            attributeView(0, item);
            rlShopColor.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    return true;
                }
            });
            rlShopColor.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Log.i("123456", "--onSelected-countDate----" + countDate);
                    // An empty set means the user cleared this group. The count drops and price
                    // and stock show "-". map and strings keep the old value.
                    if (selectPosSet.isEmpty()) {
                        Log.i("123456", "");
                        countDate = countDate - 1;
                        Log.i("123456", "---countDate----" + countDate);
                        Tv_price.setText("-");
                        Tv_kucun.setText("-");
                    } else {
                        // With at most one selection the loop runs once. The count rises only up
                        // to the group count, so reselecting inside a full group keeps it full.
                        for (Integer pos : selectPosSet) {
                            if (countDate < newCourseDetailBean.getSkus().size()) {
                                countDate++;
                            }
                            Log.i("123456", "---countDate----" + countDate);
                            map.put(item.getSkuName(), item.getSkuName() + '-' + item.getValueName().get(pos));
                            attributeView(pos, item);
                            Log.i("123456", "------类型选择学段----" + item.getSkuName() + "-" + item.getValueName().get(pos));
                        }
                    }
                }
            });
        }
    }

    public void getGDSDETAIL() {
        Log.i("123456", "" + com.alibaba.fastjson.JSON.toJSON(new Long[]{}).toString());
        // The body is the raw gdsId.
        OkhttpUtil.okHttpPostJson("https://app.shop.example/api/gds/detail.pub",
                gdsId,
                Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", e.toString() + "");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("123456", response + "");

                        // The data is parsed only when Tool.doHttpRequest accepts the response.
                        if (Tool.doHttpRequest(response)) {
                            // If parsing below throws, mGoodsInfoBean stays this empty GoodsInfo
                            // rather than null, and the sheet's null check then passes.
                            mGoodsInfoBean = new GoodsInfo();
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                                Gson gson = builder.create();
                                JSONObject json = new JSONObject(response);
                                mGoodsInfoBean = gson.fromJson(json.getJSONObject("data").toString(),
                                        new TypeToken<GoodsInfo>() {
                                        }.getType());

                                if (mGoodsInfoBean != null) {
                                    // A single price when min and max are equal, otherwise
                                    // "min-max". For example, min 99 and max 129 give "99-129".
                                    TvPrice.setText(mGoodsInfoBean.getMaxPrice() == mGoodsInfoBean.getMinPrice() ? mGoodsInfoBean.getMinPrice() + "" : mGoodsInfoBean.getMinPrice() + "-" + mGoodsInfoBean.getMaxPrice());

                                    TvTitle.setText(mGoodsInfoBean.getTitle());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("123456", e.toString() + "");
                            }
                        }
                    }
                });
    }

    public void getGDSSKU() {
        // The progress dialog is dismissed on both failure and response, so it does not stay on
        // screen after the request ends.
        ProDialog dialog = new ProDialog(this, "");
        dialog.show();
        OkhttpUtil.okHttpPostJson("https://app.shop.example/api/gds/sku/skus.pub",
                gdsId,
                Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", e.toString() + "");
                        dialog.dismiss();
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("78910",  response + "");
                        dialog.dismiss();
                        if (Tool.doHttpRequest(response)) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                                Gson gson = builder.create();
                                JSONObject json = new JSONObject(response);
                                newCourseDetailBean = new NewCourseDetailBean();
                                // The response's "data" object becomes the bean that
                                // showPopupWindow reads groups and SKUs from.
                                newCourseDetailBean = gson.fromJson(json.getJSONObject("data").toString(),
                                        new TypeToken<NewCourseDetailBean>() {
                                        }.getType());

                                // If getSkus() is null, this line throws and the catch replaces
                                // the bean with an empty one. showPopupWindow then decides by
                                // getSkus().
                                Log.i("789", newCourseDetailBean.getSkus().size() + "");
                            } catch (Exception e) {
                                e.printStackTrace();
                                newCourseDetailBean = new NewCourseDetailBean();
                                Log.i("888888", e.toString() + "");
                            }
                        }
                    }
                });
    }

    public void addCartList(String gdsId, String skuId, String qty) {
        // Builds the cart body from the product id, SKU id and quantity. The quantity goes as the
        // string taken from Tv_number.
        JSONObject json = new JSONObject();
        try {
            json.put("", gdsId);
            json.put("", skuId);
            json.put("qty", qty);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent with Tool.setHeaderAndtoken headers. The other requests in this class use
        // setHeaderAndtoken2 or the signed variant.
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/ship/cart/save",
                json.toString(),
                Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", e.toString() + "");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("123456", response + "");
                        if (Tool.doHttpRequest(response)) {
                            Tool.toastShow(ShopDetail_Activity.this, "加入购物车成功!");
                        } else {
                            // A rejected save shows the message that Tool.doHttpRequestResult
                            // extracts from the response.
                            Tool.toastShow(ShopDetail_Activity.this, Tool.doHttpRequestResult(response));
                        }
                    }
                });
    }

    public void getGDScommitment() {
        OkhttpUtil.okHttpPostJson("https://app.shop.example/api/gds/commitment/list.pub",
                gdsId,
                Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", e.toString() + "");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("123456", response + "");
                        if (Tool.doHttpRequest(response)) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                                Gson gson = builder.create();
                                JSONObject json = new JSONObject(response);
                                // "data" is a JSON array of strings here, not an object.
                                List<String> list = gson.fromJson(json.getJSONArray("data").toString(),
                                        new TypeToken<ArrayList<String>>() {
                                        }.getType());
                                if (!Tool.isNullList(list)) {
                                    Log.i("123456", list.toString() + "");
                                    // Strips the list's brackets. For example, "[A, B]" loses its
                                    // last character to give "[A, B" and then its "[" to give "A,
                                    // B".
                                    TvGdscommitment.setText(list.toString().substring(0, list.toString().length() - 1).replace("[", ""));
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("123456", e.toString() + "");
                            }
                        }
                    }
                });
    }

    public void getGDSFILELIST() {
        OkhttpUtil.okHttpPostJson("https://app.shop.example/api/gds/file/list.pub",
                gdsId,
                Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", "请求返回结果==商品主图和详情图=onFailure=====》》" + e.toString());
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("123456", "请求返回结果===商品主图和详情图===onResponse=====》》" + response + "");
                        if (Tool.doHttpRequest(response)) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                                Gson gson = builder.create();
                                JSONObject json = new JSONObject(response);
                                // bannerList and detailList both come from the "data" object. If
                                // either is missing, the JSON lookup throws and neither is
                                // applied.
                                List<String> mListBaner = gson.fromJson(json.getJSONObject("data").getJSONArray("bannerList").toString(),
                                        new TypeToken<ArrayList<String>>() {
                                        }.getType());
                                List<String> mListDetail = gson.fromJson(json.getJSONObject("data").getJSONArray("detailList").toString(),
                                        new TypeToken<ArrayList<String>>() {
                                        }.getType());
                                if (!Tool.isNullList(mListBaner)) {
                                    // Rebuilt from the new URLs so banner taps preview the same
                                    // images in the same order.
                                    selectList = new ArrayList<>();
                                    for (int i = 0; i < mListBaner.size(); i++) {
                                        com.luck.picture.lib.entity.LocalMedia mediaBean = new com.luck.picture.lib.entity.LocalMedia();
                                        mediaBean.setPath(mListBaner.get(i));
                                        selectList.add(mediaBean);
                                    }
                                    List<String> mImageList = null;
                                    // Every branch gives the banner style 2 and the URLs in their
                                    // original order. Sizes 1 to 5 copy them one by one and larger
                                    // lists copy the whole list. Size 0 passes null.
                                    switch (mListBaner.size()) {
                                        case 0:
                                            banner.setBannerStyle(2);
                                            banner.setImages((List<String>) null).setImageLoader(new GlideImageLoader()).start();
                                            break;
                                        case 1:
                                            mImageList = new ArrayList<>();
                                            List<String> keywords = Arrays.asList(mListBaner.get(0));
                                            mImageList = new ArrayList<>(keywords);
                                            banner.setBannerStyle(2);
                                            banner.setImages(mImageList).setImageLoader(new GlideImageLoader()).start();
                                            break;
                                        case 2:
                                            mImageList = new ArrayList<>();
                                            List<String> keywords2 = Arrays.asList(mListBaner.get(0), mListBaner.get(1));
                                            mImageList = new ArrayList<>(keywords2);
                                            banner.setBannerStyle(2);
                                            banner.setImages(mImageList).setImageLoader(new GlideImageLoader()).start();
                                            break;
                                        case 3:
                                            mImageList = new ArrayList<>();
                                            List<String> keywords3 = Arrays.asList(mListBaner.get(0), mListBaner.get(1), mListBaner.get(2));
                                            mImageList = new ArrayList<>(keywords3);
                                            banner.setBannerStyle(2);
                                            banner.setImages(mImageList).setImageLoader(new GlideImageLoader()).start();
                                            break;
                                        case 4:
                                            mImageList = new ArrayList<>();
                                            List<String> keywords4 = Arrays.asList(mListBaner.get(0), mListBaner.get(1), mListBaner.get(2), mListBaner.get(3));
                                            mImageList = new ArrayList<>(keywords4);
                                            banner.setBannerStyle(2);
                                            banner.setImages(mImageList).setImageLoader(new GlideImageLoader()).start();
                                            break;
                                        case 5:
                                            mImageList = new ArrayList<>();
                                            List<String> keywords5 = Arrays.asList(mListBaner.get(0), mListBaner.get(1), mListBaner.get(2),
                                                    mListBaner.get(3), mListBaner.get(4));
                                            mImageList = new ArrayList<>(keywords5);
                                            banner.setBannerStyle(2);
                                            banner.setImages(mImageList).setImageLoader(new GlideImageLoader()).start();
                                            break;
                                        default:
                                            mImageList = new ArrayList<>(mListBaner);
                                            banner.setBannerStyle(2);
                                            banner.setImages(mImageList).setImageLoader(new GlideImageLoader()).start();
                                            break;
                                    }
                                }
                                if (!Tool.isNullList(mListDetail)) {
                                    // A new adapter over the received list replaces the one made
                                    // in initView.
                                    mImageAdapter = new ImageAdapter(ShopDetail_Activity.this, mListDetail);
                                    ReMiaoshu.setAdapter(mImageAdapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("123456", e.toString() + "");
                            }
                        }
                    }
                });
    }

    public void getGDSrecommend() {
        OkhttpUtil.okHttpPostJson("https://app.shop.example/api/gds/recommend.pub",
                gdsId,
                Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", e.toString() + "");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("123456", response + "");
                        if (Tool.doHttpRequest(response)) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                                Gson gson = builder.create();
                                JSONObject json = new JSONObject(response);
                                List<RecommedMoreBean> recommedMoreBeans = gson.fromJson(json.getJSONArray("data").toString(),
                                        new TypeToken<ArrayList<RecommedMoreBean>>() {
                                        }.getType());
                                if (!Tool.isNullList(recommedMoreBeans)) {
                                    // New items are appended, and a fresh adapter is set over the
                                    // combined list.
                                    RecommedMoreBeanlist.addAll(recommedMoreBeans);
                                    mTuijian_Adapter = new Tuijian_Adapter(ShopDetail_Activity.this, RecommedMoreBeanlist);
                                    ReList.setAdapter(mTuijian_Adapter);
                                    mTuijian_Adapter.notifyDataSetChanged();
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("123456", e.toString() + "");
                            }
                        }
                    }
                });
    }

    public void goBuyGoods(String skuId, String qty) {
        // Builds the body from the SKU id and the quantity string.
        JSONObject json = new JSONObject();
        try {
            json.put("", skuId);
            json.put("qty", qty);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkhttpUtil.okHttpPost2("https://app.shop.example/api/odr/confirmOrder",
                json.toString(),
                Tool.setHeaderAndtokenAndSign(json.toString()), new CallBackUtil.CallBackString() {
                    @Override
                    public void onFailure(Call call, Exception e) {
                        Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                        Log.i("123456", e.toString() + "");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.i("123456", response + "");
                        if (Tool.doHttpRequest(response)) {
                            try {
                                GsonBuilder builder = new GsonBuilder();
                                builder.registerTypeAdapterFactory(new MyEnumAdapterFactory());
                                Gson gson = builder.create();
                                JSONObject json = new JSONObject(response);
                                Order_Detail_Bean mDetailBean = gson.fromJson(json.getJSONObject("data").toString(),
                                        new TypeToken<Order_Detail_Bean>() {
                                        }.getType());
                                // A parsed order is passed to Order_Comit_Activity as a
                                // Serializable extra under "getBean".
                                if (mDetailBean != null) {
                                    Intent Intent_Goods = new Intent();
                                    Intent_Goods.setClass(ShopDetail_Activity.this, Order_Comit_Activity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("getBean", mDetailBean);
                                    Intent_Goods.putExtras(bundle);
                                    startActivity(Intent_Goods);
                                }


                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i("123456", e.toString() + "");
                            }
                        } else {
                            // When the order is rejected, the server's message is shown and no
                            // screen opens.
                            Tool.toastShow(ShopDetail_Activity.this, Tool.doHttpRequestResult(response));
                        }
                    }
                });
    }
}
