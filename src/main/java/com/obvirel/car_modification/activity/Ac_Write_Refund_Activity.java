/*
 * Lets the user enter a courier company and tracking number for a refund and send them to the
 * server. onCreate reads the RefundDetailBean passed in the intent, starts an asynchronous fetch
 * of courier companies into mCompanyBeanList, and fills in the company address fields. Tapping the
 * company field opens a picker built from that list, and the submit button checks both inputs
 * before REFUNDlogistics posts them. The company list is shared state, filled by the network
 * callback and read by getData and onClick, so the picker appears only after a successful fetch. A
 * successful post closes the screen.
 */
package com.obvirel.car_modification.activity;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.reflect.TypeToken;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.adapter.MyEnumAdapterFactory;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.bean.CompanyBean;
import com.obvirel.car_modification.bean.RefundDetailBean;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ClearEditText;
import com.obvirel.car_modification.ui.ProDialog;

import butterknife.ButterKnife;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 填写快递信息
 */
public class Ac_Write_Refund_Activity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "123232";
    ImageView ivBack;
    TextView backTitle;
    TextView tvRight;
    TextView tvRightAdd;
    View ViewTop;
    View viewButtom;
    RelativeLayout RlTop;
    RelativeLayout RlAddress;
    ClearEditText TvCompany;
    Button TvSubmitBtn;
    RelativeLayout llyContent;
    TextView TvCodeStr;
    TextView TvShangjiaStr;
    TextView TvName;
    TextView TvPhone;
    TextView TvAddress;
    ClearEditText EtNo;
    /**
     * Comes from the "mRefundDetailBean" intent extra. initView and the submit branch dereference
     * it and its company address without checks, so the launching intent must supply both.
     */
    RefundDetailBean mRefundDetailBean;
    /**
     * Appended to only by the company-list callback. Its order defines picker indexes, because
     * getData maps it one-to-one.
     */
    List<CompanyBean> mCompanyBeanList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_refund);
        // Must run after setContentView, so the views exist, and before initView and the
        // input-type call below use the bound fields.
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);
        mRefundDetailBean = (RefundDetailBean) getIntent().getSerializableExtra("mRefundDetailBean");
        // With no keyboard, tapping the field reaches onClick, which opens the picker. ShowTime
        // switches the field back to text input when "其它" is chosen.
        TvCompany.setInputType(InputType.TYPE_NULL);//禁止输入框弹出软键盘
        // The request is asynchronous, so initView runs before the company list arrives.
        getCOMPANYLIST();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 物流公司
     */
    private void getCOMPANYLIST() {
        OkhttpUtil.okHttpGet("https://app.carshop.example/api/sys/logistics/company", null, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果==物流公司=onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                Log.i("123456", "请求返回结果====物流公司==onResponse=====》》" + response);
                // Tool.doHttpRequest decides from the body whether the call succeeded. Otherwise
                // the server's message is shown, and the list stays empty.
                boolean requestTost = Tool.doHttpRequest(response);
                if (requestTost) {//请求数据返回成功
                    List<CompanyBean> list = null;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Parses only the "data" array, using a Gson that registers
                        // MyEnumAdapterFactory. Any parse error is logged and leaves list null.
                        com.google.gson.Gson gsoncruve = new com.google.gson.GsonBuilder().registerTypeAdapterFactory(new MyEnumAdapterFactory()).create();
                        Type listType = new TypeToken<ArrayList<CompanyBean>>() {}.getType();
                        list = gsoncruve.fromJson(jsonArray.toString(), listType);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.i("123456", "店铺列表:e===++》》" + e.toString());
                    }
                    // On success a trailing "其它" entry is added, with only its company name set.
                    // For example, a server list [A, B] becomes [A, B, 其它], so picker index 2
                    // selects it.
                    if (!Tool.isNullList(list)) {
                        mCompanyBeanList.addAll(list);
                        CompanyBean mCompanyBean=new CompanyBean();
                        mCompanyBean.setLogisticsCompany("其它");
                        mCompanyBeanList.add(mCompanyBean);
                    }
                } else {
                    Tool.toastShow(Ac_Write_Refund_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    private void initView() {
        ivBack.setOnClickListener(this);
        TvCompany.setOnClickListener(this);
        TvSubmitBtn.setOnClickListener(this);
        backTitle.setText("退款详情");
        // The name and phone rows are hidden when empty, so no blank line shows.
        if (Tool.isNullString(mRefundDetailBean.getCompanyAddress().getUserName())) {
            TvName.setVisibility(View.GONE);
        } else {
            TvName.setVisibility(View.VISIBLE);
            TvName.setText(mRefundDetailBean.getCompanyAddress().getUserName());
        }
        if (Tool.isNullString(mRefundDetailBean.getCompanyAddress().getPhone())) {
            TvPhone.setVisibility(View.GONE);
        } else {
            TvPhone.setVisibility(View.VISIBLE);
            TvPhone.setText(mRefundDetailBean.getCompanyAddress().getPhone());
        }
        // The district name and detail address are joined with no separator between them.
        TvAddress.setText(mRefundDetailBean.getCompanyAddress().getDisName() + mRefundDetailBean.getCompanyAddress().getDetailAddress());
    }

    /**
     * 退款物流信息填写
     */
    public void REFUNDlogistics(String refundId, String logisticsCode, String logisticsCompany) {
        // The dialog is dismissed in both callbacks, so it closes whether the request fails or
        // returns.
        ProDialog mproDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mproDialog.show();
        JSONObject mJSONObject = new JSONObject();
        // If a put fails, the exception is only printed and the body is still sent.
        try {
            mJSONObject.put("refundId", refundId);
            mJSONObject.put("logisticsCode", logisticsCode);
            mJSONObject.put("logisticsCompany", logisticsCompany);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("123456", "====填写退货信息==参数=====》》" + mJSONObject.toString());
        OkhttpUtil.okHttpPost2("https://app.carshop.example/api/odr/refund/logistics", mJSONObject.toString(), Tool.setHeaderAndtoken(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mproDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====填写退货信息==onFailure=====》》" + e.toString());
            }

            @Override
            public void onResponse(String response) {
                mproDialog.dismiss();
                Log.i("123456", "请求返回结果====填写退货信息==onResponse=====》》" + response);
                boolean requestTost = Tool.doHttpRequest(response);
                if (requestTost) {//请求数据返回成功
                    Tool.toastShow(Ac_Write_Refund_Activity.this, "填写退货信息成功");
                    // On success the screen closes and control returns to the previous activity.
                    finish();
                } else {
                    Tool.toastShow(Ac_Write_Refund_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }

    /**
     * Despite its name, shows a single-column picker of company names and writes the chosen name
     * into the given field.
     */
    public void ShowTime(final TextView mEditText) {
        //选项选择器
        OptionsPickerView.Builder mOptionsPickerBuilder=new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = getData().get(options1);
                // Choosing "其它" leaves the current text untouched and makes the field editable so
                // the user can type a company. Any other choice fills in the name and locks the
                // field again.
                if(tx.equals("其它")){
                    mEditText.setInputType(InputType.TYPE_CLASS_TEXT);//设置EditText可编辑
                }else {
                    mEditText.setText(tx);
                    mEditText.setInputType(InputType.TYPE_NULL);//禁止输入框弹出软键盘
                }

            }
        });
        // The cancel button and title are left blank. A tap outside the picker dismisses it, as
        // setOutSideCancelable allows.
        mOptionsPickerBuilder.setCancelText("");
        mOptionsPickerBuilder.setSubmitText("完成");
        mOptionsPickerBuilder.setTitleSize(15);
        mOptionsPickerBuilder.setTitleText("");
        mOptionsPickerBuilder.setOutSideCancelable(true);
        mOptionsPickerBuilder.setContentTextSize(15);
        mOptionsPickerBuilder.setSubmitColor(getResources().getColor(R.color.colorTextG4));
        mOptionsPickerBuilder.setTitleColor(getResources().getColor(R.color.colorTextG4));
        mOptionsPickerBuilder.setDividerColor(getResources().getColor(R.color.colorTextG4));
        mOptionsPickerBuilder.setCancelColor(getResources().getColor(R.color.colorTextG2));
        mOptionsPickerBuilder.setTitleBgColor(0xFFFFFFFF);
        mOptionsPickerBuilder.setBgColor(0xFFFFFFFF);
        OptionsPickerView mOptionsPicker = mOptionsPickerBuilder.build();
        mOptionsPicker.setPicker(getData());//一级选择器
        mOptionsPicker.show();
    }

    /**
     * Builds a new list on each call, one company name per bean in the same order. An empty source
     * gives an empty list.
     */
    private List<String> getData() {
        List<String> mList = new ArrayList<>();
        for (int i = 0; i < mCompanyBeanList.size(); i++) {
            mList.add(mCompanyBeanList.get(i).getLogisticsCompany());
        }
        return mList;
    }

    @Override
    public void onClick(View view) {
        // A rapid repeat tap returns here before any branch runs, which avoids double picker opens
        // or duplicate submits.
        if (ClickFastUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.Tv_company:
                // Before the fetch succeeds the list is empty, so tapping the company field does
                // nothing.
                if (!Tool.isNullList(mCompanyBeanList)) {
                    ShowTime(TvCompany);
                }
                break;
            case R.id.Tv_submit_btn:
                // The tracking number is checked before the company, so only the first missing
                // input is reported. The trimmed values are the ones posted.
                if (Tool.isNullString(EtNo.getText().toString().trim())) {
                    Tool.toastShow(Ac_Write_Refund_Activity.this, "请填写快递单号");
                } else if(Tool.isNullString(TvCompany.getText().toString().trim())){
                    Tool.toastShow(Ac_Write_Refund_Activity.this, "请选择快递公司");
                }else {
                    REFUNDlogistics(mRefundDetailBean.getRefundId(),EtNo.getText().toString().trim(),TvCompany.getText().toString().trim());
                }
                break;
            default:
                break;
        }
    }
}
