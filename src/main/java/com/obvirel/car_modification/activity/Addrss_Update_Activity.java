/*
 * Shows an edit form for an existing delivery address, prefilled from a serialized
 * `My_AddressBean` passed in the intent. It also builds a province/city/district picker from
 * locally loaded area data. Picking an area updates the address text and the area code `disId`.
 * Save validates the inputs, then posts the fields plus the bean's `addressId` as JSON to an
 * update endpoint, and closes the screen on a successful reply. The view fields must be bound
 * before `initView` runs, and the area data is loaded after that.
 */
package com.obvirel.car_modification.activity;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.addressTool.AddressBean;
import com.obvirel.car_modification.addressTool.AreaPickerView;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.My_AddressBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.Aerifly;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.GsonU;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ClearEditText;
import com.obvirel.car_modification.ui.ProDialog;

import butterknife.ButterKnife;
import okhttp3.Call;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Edit-address screen. The view fields below are assigned by the generated binder through
 * ButterKnife, so their names must match the binder exactly. Renaming a field here breaks
 * binding.
 */
public class Addrss_Update_Activity extends BaseActivity implements View.OnClickListener {


    /**
     * Log tag. Several log calls below pass the same literal directly instead of using this
     * constant.
     */
    private static final String TAG = "123";


    private static final int CODE_GETMalfunctionFixing = 0x3;

    View ViewTop;
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View viewButtom;
    RelativeLayout RlTop;
    NestedScrollView sc;
    RelativeLayout RlButtom;
    ClearEditText etName;
    ClearEditText etPhone;
    TextView etAddess;
    ClearEditText etNumber;
    ClearEditText etCode;
    ImageView ImgDefault;
    TextView TvSave;

    /**
     * Tracks the default-address toggle. It starts from the bean's `isDefault`, is flipped by the
     * toggle image, and is sent as "1" or "0" on save.
     */
    private boolean isdefault = true;

    public static final int ACCEPT_DOWN = 2;

    public ProDialog mProDialog;


    /**
     * Read from the "addressBean" intent extra in `initView`. `SAVEADDRESS` reads its `addressId`,
     * so saving depends on this extra having been supplied.
     */
    My_AddressBean mAddressBean;

    /**
     * Three-level tree: provinces, each with city children, each with district children. The
     * picker callback indexes into it by the selected positions.
     */
    private List<AddressBean> addressBeans;  //省
    private AreaPickerView areaPickerView;
    /**
     * The last selection reported by the picker, passed back via `setSelect` when the picker is
     * reopened. It stays null until the first pick.
     */
    private int[] index;
    /**
     * Area code sent as disId on save: the district's, or the city's for a two-level pick. Until the
     * user picks an area it is the passed bean's own disId.
     */
    public String disId = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate: LoginActivityByPhoneCode");
        setContentView(R.layout.ac_address_add);
        // Must come before `initView`, which dereferences the bound view fields immediately.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(Addrss_Update_Activity.this);
        initView();


        // `onCreate` already runs on the UI thread, so this runnable executes at once, loading the
        // area data right after the form is prefilled.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAddressData();
            }
        });


    }

    /**
     * Creates the picker only when the area list is non-empty. Otherwise `areaPickerView` stays
     * null, and the `et_addess` click handler checks the same list condition before using it.
     */
    private void getAddress() {


        if (!Tool.isNullList(addressBeans)) {
            Log.i("123", "地域=====================》》" + addressBeans.size());

            areaPickerView = new AreaPickerView(this, R.style.Dialog, addressBeans);
            areaPickerView.oldProvinceSelected = -1;
            areaPickerView.oldCitySelected = -1;
            areaPickerView.oldAreaSelected = -1;
            areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
                @Override
                public void callback(int... select) {

                    index = select;

                    // A three-level pick gives province-city-district text and sets disId. A
                    // shorter pick shows province-city and sets disId to the city code.
                    if (select.length == 3) {
                        // For a selection of {2, 0, 5}, this shows province 2's name, its city 0's
                        // name, and that city's district 5's name, joined by "-".
                        etAddess.setText(addressBeans.get(select[0]).getName() + "-" + addressBeans.get(select[0]).getChildren().get(select[1]).getName() +
                                "-" + addressBeans.get(select[0]).getChildren().get(select[1]).getChildren().get(select[2]).getName());


                        disId = addressBeans.get(select[0]).getChildren().get(select[1]).getChildren().get(select[2]).getCode();


                    } else {
                        // Only positions 0 and 1 are read here, so a selection shorter than three
                        // is assumed to hold at least a province and a city.
                        etAddess.setText(addressBeans.get(select[0]).getName() + "-" + addressBeans.get(select[0]).getChildren().get(select[1]).getName());
                        disId = addressBeans.get(select[0]).getChildren().get(select[1]).getCode();
                    }


                }
            });

        }
    }


    // 得地址数据
    private void getAddressData() {

        // A fresh empty list replaces any earlier one. If loading yields nothing, it stays empty,
        // a toast is shown, and no picker is built.
        addressBeans = new ArrayList<>();
        List<AddressBean> listX = GsonU.getJsonData(Addrss_Update_Activity.this);

        if (Tool.isNullList(listX)) {
            Tool.toastShow(Addrss_Update_Activity.this, "获取地址失败");


        } else {
            Log.i("123", "listX:e=== " + listX.size());

            addressBeans.clear();
            addressBeans.addAll(listX);

            Log.i("123", "省:e=== " + addressBeans.size());

            getAddress();
        }

    }


    /**
     * Wires the click listeners and prefills the form from the intent bean. Each text field is set
     * only when the bean's value is non-empty, so blank values leave the layout's defaults.
     */
    private void initView() {

        etAddess.setOnClickListener(this);

        ivBack.setVisibility(View.VISIBLE);
        tvRightAdd.setVisibility(View.GONE);

        backTitle.setText("编辑地址");

        ImgDefault.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        TvSave.setOnClickListener(this);


        mAddressBean = (My_AddressBean) getIntent().getSerializableExtra("addressBean");

        if (null != mAddressBean) {


            if (!Tool.isNullString(mAddressBean.getUserName())) {
                etName.setText(mAddressBean.getUserName());
            }

            if (!Tool.isNullString(mAddressBean.getPhone())) {
                etPhone.setText(mAddressBean.getPhone());
            }
            if (!Tool.isNullString(mAddressBean.getDisName())) {
                etAddess.setText(mAddressBean.getDisName());
            }
            if (!Tool.isNullString(mAddressBean.getDisId())) {
                disId = mAddressBean.getDisId();
            }
            if (!Tool.isNullString(mAddressBean.getDetailAddress())) {
                etNumber.setText(mAddressBean.getDetailAddress());
            }
            if (!Tool.isNullString(mAddressBean.getPostalCode())) {
                etCode.setText(mAddressBean.getPostalCode());
            }

            // Only an `isDefault` of exactly 0 turns the toggle off. Any other value, such as 1 or
            // 2, shows it as on.
            if (mAddressBean.getIsDefault() == 0) {
                isdefault = false;
                ImgDefault.setBackground(getResources().getDrawable(R.drawable.close_icon));
            } else {
                isdefault = true;
                ImgDefault.setBackground(getResources().getDrawable(R.drawable.start_icon));
            }

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The progress dialog is shown before the request and dismissed in both the failure and
     * response callbacks. Every outcome therefore closes it, and both callbacks touch this
     * activity's dialog.
     */
    public void SAVEADDRESS(String userName, String phones, String disIds, String addres,
                            String postalCode, String isDefault) {
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();


        JSONObject jsonObject = new JSONObject();

        try {
            // `addressId` comes from the intent bean, not from the form, so it identifies which
            // stored address is updated.
            jsonObject.put("addressId", mAddressBean.getAddressId());
            jsonObject.put("userName", userName);
            jsonObject.put("phone", phones);
            jsonObject.put("disId", disIds);
            jsonObject.put("detailAddress", addres);
            jsonObject.put("postalCode", postalCode);
            jsonObject.put("isDefault", isDefault);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        Log.i("123456", "====编辑收获地址==参数=====》》" + jsonObject.toString());

        // Posts the JSON body with the headers and token from `Tool.setHeaderAndtoken`. The reply
        // arrives in one of the two callbacks below.
        OkhttpUtil.okHttpPost2("https://app.example/api/usr/address/update", jsonObject.toString(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {

            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====编辑收获地址==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();

                Log.i("123456", "请求返回结果====编辑收获地址==onResponse=====》》" + response);
                // `Tool.doHttpRequest` decides success from the response body. On success the
                // screen closes; otherwise the message extracted by `doHttpRequestResult` is shown
                // as a toast.
                if (Tool.doHttpRequest(response)) {
                    finish();

                } else {
                    Tool.toastShow(Addrss_Update_Activity.this, Tool.doHttpRequestResult(response));

                }
            }
        });


    }


    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped for every handled view, including back and the toggle.
        if (ClickFastUtil.isFastClick()) {
            return;
        }


        switch (v.getId()) {

            case R.id.iv_back:
                finish();
                break;
            case R.id.Img_default:
                if (isdefault) {
                    isdefault = false;
                    ImgDefault.setBackground(getResources().getDrawable(R.drawable.close_icon));
                } else {
                    isdefault = true;
                    ImgDefault.setBackground(getResources().getDrawable(R.drawable.start_icon));
                }
                break;
            case R.id.Tv_save:

                // Validation runs in order: name, then phone, then area, then detail address, and
                // stops at the first failure. When `Aerifly.isMobile` returns false, the method
                // returns here without showing a toast of its own.
                if (Tool.isNullString(etName.getText().toString().trim())) {
                    Tool.toastShow(this, "请输入收货人姓名");
                    return;
                } else if (Aerifly.isMobile(Addrss_Update_Activity.this, etPhone.getText().toString().trim())) {

                } else {
                    return;
                }



                // `etAddess` holds either the bean's `disName` or the picker's text. An empty
                // value means neither supplied an area.
                if (Tool.isNullString(etAddess.getText().toString().trim())) {
                    Tool.toastShow(this, "请选择地址");

                    return;
                }
                if (Tool.isNullString(etNumber.getText().toString().trim())) {
                    Tool.toastShow(this, "请输入详细地址");
                    return;
                }

                // The only difference between the two calls is the `isDefault` string, "1" for on
                // and "0" for off. `disId` is the picked code, or the bean's own code if nothing
                // was picked.
                if (isdefault) { // 当前默认地址

                    SAVEADDRESS(etName.getText().toString().trim(),
                            etPhone.getText().toString().trim(), disId, etNumber.getText().toString().trim(),
                            etCode.getText().toString().trim(), "1");

                } else {
                    SAVEADDRESS(etName.getText().toString().trim(),
                            etPhone.getText().toString().trim(), disId, etNumber.getText().toString().trim(),
                            etCode.getText().toString().trim(), "0");

                }
                break;
            case R.id.et_addess:
                // Same non-empty check that guarded the picker's creation in `getAddress`, so
                // `areaPickerView` is set whenever this branch runs.
                if (!Tool.isNullList(addressBeans)) {
                    areaPickerView.setSelect(index);
                    areaPickerView.show();
                }
                break;
        }

    }


}
