/*
 * Shows a form for a new delivery address and sends it to the server. onCreate binds the views,
 * wires the clicks and loads the region list through GsonU, which builds a three-level
 * AreaPickerView. Choosing an area fills etAddess with the names and stores the district code in
 * disId. Tapping save checks name, phone, area and detail in that order, then calls SAVEADDRESS
 * with an isDefault flag of "1" or "0". The activity finishes after a successful response and
 * otherwise shows the server's message.
 */
package com.obvirel.car_modification.activity;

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

public class Addrss_Write_Activity extends BaseActivity implements View.OnClickListener {
    /**
     * These sixteen fields are set by the generated ViewBinder and set back to null by its unbind.
     */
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

    public ProDialog mProDialog;
    public static final int ACCEPT_DOWN = 2;
    private static final int CODE_GETMalfunctionFixing = 3;
    private static final String TAG = "123";
    private List<AddressBean> addressBeans;
    private AreaPickerView areaPickerView;
    private int[] index;
    /**
     * Stays empty until the picker callback stores a code in it, and is sent to the server as the
     * disId field.
     */
    public String disId = "";
    /**
     * Starts true, so an address saved without touching ImgDefault is sent with isDefault "1".
     */
    private boolean isdefault=true;

    /**
     * Creates the picker only when Tool.isNullList reports the list as non-empty, so
     * areaPickerView stays unset if no region data was loaded.
     */
    private void getAddress() {
        if (!Tool.isNullList(addressBeans)) {
            android.util.Log.i("123", "地域=====================》》" + addressBeans.size());

            areaPickerView = new AreaPickerView(Addrss_Write_Activity.this, R.style.Dialog, addressBeans);
            // Sets the picker's three old-selection fields to -1 before the callback is
            // registered.
            areaPickerView.oldProvinceSelected = -1;
            areaPickerView.oldCitySelected = -1;
            areaPickerView.oldAreaSelected = -1;
            areaPickerView.setAreaPickerViewCallback(new AreaPickerView.AreaPickerViewCallback() {
                @Override
                public void callback(int... indexs) {
                    // The chosen indices are kept so that the next tap on etAddess reopens the
                    // picker at the same choice through setSelect. Example: indexs {1, 0, 2}
                    // writes the names of addressBeans[1], its child 0 and that child's child 2,
                    // joined by "-", and takes disId from the third level.
                    index = indexs;
                    if (indexs.length == 3) {
                        etAddess.setText(addressBeans.get(indexs[0]).getName() + "-" +
                                addressBeans.get(indexs[0]).getChildren().get(indexs[1]).getName() + "-" +
                                addressBeans.get(indexs[0]).getChildren().get(indexs[1]).getChildren().get(indexs[2]).getName());
                        disId=addressBeans.get(indexs[0]).getChildren().get(indexs[1]).getChildren().get(indexs[2]).getCode();
                    } else {
                        // With two indices the label joins the two names, and disId takes the code
                        // of the second-level area.
                        etAddess.setText(addressBeans.get(indexs[0]).getName() + "-" +
                                addressBeans.get(indexs[0]).getChildren().get(indexs[1]).getName());
                        disId=addressBeans.get(indexs[0]).getChildren().get(indexs[1]).getCode();
                    }
                }
            });
        }
    }

    /**
     * A new list replaces addressBeans on each call, and the data comes from GsonU.getJsonData.
     * When that result is empty, a toast is shown and no picker is built, so later taps on
     * etAddess do nothing.
     */
    private void getAddressData() {
        addressBeans = new ArrayList<>();
        List<AddressBean> listX = GsonU.getJsonData(this);
        if (Tool.isNullList(listX)) {
            Tool.toastShow(Addrss_Write_Activity.this, "获取地址失败");
        } else {
            Log.i("123", "listX:e=== " + listX.size());
            addressBeans.clear();
            addressBeans.addAll(listX);
            Log.i("123", "省:e=== " + addressBeans.size());
            getAddress();
        }
    }

    private void initView() {
        etAddess.setOnClickListener(this);
        ivBack.setVisibility(View.VISIBLE);
        tvRightAdd.setVisibility(View.GONE);
        backTitle.setText("新增地址");
        ImgDefault.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        TvSave.setOnClickListener(this);
    }

    /**
     * A new ProDialog is shown for each call and dismissed in both callbacks. A JSONException
     * while filling the body is only printed, and the post is still sent with whatever fields were
     * added. The request goes out with the headers from Tool.setHeaderAndtoken.
     */
    public void SAVEADDRESS(String userName, String phone, String disid, String detailAddress, String postalCode, String isDefault) {
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();
        JSONObject object = new JSONObject();
        try {
            object.put("userName", userName);
            object.put("phone", phone);
            object.put("disId", disid);
            object.put("detailAddress", detailAddress);
            object.put("postalCode", postalCode);
            object.put("isDefault", isDefault);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "====新增收获地址==参数=====》》" + object.toString());
        OkhttpUtil.okHttpPost2("https://app.service.example/api/usr/address/save", object.toString(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====新增收获地址==onFailure=====》》" + e.toString());
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                Log.i("123456", "请求返回结果====新增收获地址==onResponse=====》》" + response);
                // Tool.doHttpRequest decides whether the response counts as success. On failure
                // the text shown comes from Tool.doHttpRequestResult on the same response.
                boolean isSuccess = Tool.doHttpRequest(response);
                if (isSuccess) {
                    finish();
                } else {
                    Tool.toastShow(Addrss_Write_Activity.this, Tool.doHttpRequestResult(response));
                }

            }
        });
    }


    @Override
    public void onClick(View v) {
        // A tap that ClickFastUtil counts as too fast is dropped for every view, the back button
        // included.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Img_default:
                // Each tap flips the flag and the icon together. From the start state, one tap
                // gives false and close_icon, so the save sends "0", and a second tap restores
                // true and start_icon.
                if(isdefault){
                    isdefault=false;
                    ImgDefault.setBackground(getResources().getDrawable(R.drawable.close_icon));
                }else{
                    isdefault=true;
                    ImgDefault.setBackground(getResources().getDrawable(R.drawable.start_icon));
                }
                break;
            case R.id.Tv_save:
                //保存
                if(Tool.isNullString(etName.getText().toString().trim())){
                    Tool.toastShow(Addrss_Write_Activity.this,"请输入收货人姓名");
                }else if (!Aerifly.isMobile(this, etPhone.getText().toString().trim())){
                    return;
                }else if(Tool.isNullString(etAddess.getText().toString().trim())){
                    Tool.toastShow(Addrss_Write_Activity.this,"请选择地址");
                }else if(Tool.isNullString(etNumber.getText().toString().trim())){
                    Tool.toastShow(Addrss_Write_Activity.this,"请输入详细地址");
                }else {
                // The only difference between the two calls is the last argument, "1" when
                // isdefault is true and "0" otherwise. The postal code from etCode is not checked,
                // so it may be sent empty.
                if(isdefault){
                    SAVEADDRESS(etName.getText().toString().trim(),etPhone.getText().toString().trim(),disId,etNumber.getText().toString().trim(),etCode.getText().toString().trim(), "1");
                }else{
                    SAVEADDRESS(etName.getText().toString().trim(),etPhone.getText().toString().trim(),disId,etNumber.getText().toString().trim(),etCode.getText().toString().trim(), "0");
                }
                }
                break;

            case R.id.et_addess:
                // This is the same check that getAddress makes before creating the picker, so
                // areaPickerView has been built whenever show is reached here.
                if (!Tool.isNullList(addressBeans)) {
                    areaPickerView.setSelect(index);
                    areaPickerView.show();
                }
                break;

        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        android.util.Log.i(TAG, "onCreate: LoginActivityByPhoneCode");
        setContentView(R.layout.ac_address_add);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        // initView uses the view fields, so it must stay after setContentView and ButterKnife.bind(this).
        initView();
        // onCreate runs on the UI thread, and runOnUiThread runs its action at once when it is
        // called from that thread, so the region data loads before onCreate returns.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getAddressData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
