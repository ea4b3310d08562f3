/*
 * Lets the user edit their introduction text and send it to the server. onCreate sets the layout,
 * binds views, stores the "content" intent extra and prefills the field with it, while a
 * TextWatcher keeps TvCount showing the current length out of 500. Tapping the right header button
 * checks the trimmed text with Aerifly.isNickName, and if it passes, doUserUpdate posts the text
 * under the key "introduce". On success per Tool.doHttpRequest the screen closes; otherwise the
 * server's message or a network-error string is shown as a toast.
 */
package com.obvirel.car_modification.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.Aerifly;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.ClickFastUtil;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ClearEditText;
import com.obvirel.car_modification.ui.ProDialog;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

import butterknife.ButterKnife;

public class SetJianJie_Activity extends BaseActivity implements View.OnClickListener
{
    ImageView       ivBack;
    TextView        backTitle;
    TextView        tvRight;
    TextView        tvRightAdd;
    ClearEditText   nickNameContentEt;
    TextView        TvCount;
    public             Bundle   bundle;
    public             String   type    = "";
    public             String   content = "";

    private ProDialog mProDialog;


    /**
     * Sends a one-entry JSON object {keyString: ValueString} to the user edit endpoint. If put
     * throws, the trace is printed and the request still goes out with whatever params holds.
     */
    private void doUserUpdate( String keyString,  String ValueString)
    {
        JSONObject params = new JSONObject();  //提交json串
        try
        {
            params.put(keyString, ValueString);
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        Log.i("12345", "当前POST请求的参数================》》" + params.toString());
        // The same params string is both the request body and the input to
        // setHeaderAndtokenAndSign, so the headers are built from exactly what is sent.
        OkhttpUtil.okHttpPost2("https://app.example/api/user/edit", params.toString(), Tool.setHeaderAndtokenAndSign(params.toString()), new CallBackUtil.CallBackString()
        {

            @Override
            public void onFailure(Call call, Exception e)
            {
                // The toast and the string lookup use the application context rather than this
                // activity.
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
                Log.i("123456", "请求返回结果====USERUPDATE====onFailure===》》" + e.toString());
            }

            @Override
            public void onResponse(String response)
            {
                Log.i("123456", "请求返回结果====USERUPDATE====onResponse===》》" + response);
                // On success the activity only finishes, and this code passes nothing back through
                // setResult.
                if (Tool.doHttpRequest(response))
                {
                    finish();
                }
                else
                {
                    Tool.toastShow(SetJianJie_Activity.this, Tool.doHttpRequestResult(response));
                }
            }
        });
    }


    /**
     * 初始化视图
     */
    @SuppressLint("WrongConstant")
    private void initView()
    {
        mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        tvRightAdd.setVisibility(View.VISIBLE);
        tvRightAdd.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        if (ClickFastUtil.isFastClick())
        {
            return;
        }
        switch (v.getId())
        {
            case R.id.iv_back:// 返回键
                finish();
                break;
            case R.id.tv_right_add:// 标 保存 按钮
                // The text is trimmed once for the check and again for sending, so both see the
                // same value, and no request is made when the check fails.
                if (Aerifly.isNickName(SetJianJie_Activity.this, nickNameContentEt.getText().toString().trim()))
                {
                    doUserUpdate("introduce", nickNameContentEt.getText().toString().trim());
                }

                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_jiejian);
        ButterKnife.bind(this);
        AppManager.getAppManager().addActivity(this);//加入管理
        bundle = getIntent().getExtras();
        // getStringExtra gives null when no "content" extra was passed, and Tool.isNullString
        // below decides whether the prefill runs.
        content = getIntent().getStringExtra("content");
        // initView runs after setContentView and ButterKnife.bind(this) because it dereferences the view
        // fields.
        initView();
        backTitle.setText("简介");
        nickNameContentEt.setVisibility(View.VISIBLE);
        nickNameContentEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
                TvCount.setText(s.length() + "/500");
            }
        });
        // Sets the counter for the text already in the field, for example "0/500" when it is
        // empty, since the watcher only reacts to later changes.
        TvCount.setText(nickNameContentEt.getText().length() + "/500");
        if (!Tool.isNullString(content))
        {
            // This setText also fires afterTextChanged, so the counter is set by the watcher and
            // again just below, and for content "abc" both give "3/500".
            nickNameContentEt.setText(content);
            String s = content.length() + "/500";
            TvCount.setText(s);
        }

    }

}
