/*
 * Requests one article by the id from the intent. Once the answer passes the response check, its
 * fields are written to the layout's views in a fixed order: title, date line, content, then
 * image. If a step throws, such as a missing data object, the steps after it are skipped and the
 * error is only printed.
 */
package com.obvirel.car_modification.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obvirel.car_modification.R;
import com.obvirel.car_modification.application.TtApplication;
import com.obvirel.car_modification.okhttp_request.CallBackUtil;
import com.obvirel.car_modification.okhttp_request.OkhttpUtil;
import com.obvirel.car_modification.tool.AppManager;
import com.obvirel.car_modification.tool.Tool;
import com.obvirel.car_modification.ui.ProDialog;

import okhttp3.Call;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 资讯详情: the article of the "infoId" extra: title, date, views, image and content (text or
 * simple HTML).
 */
public class ShowZiXunDetailActivity extends BaseActivity {

    private void getDetail(String infoId) {
        final ProDialog mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("infoId", infoId);
        // Same request shape as the other detail pages: a GET with one id parameter and token
        // headers.
        OkhttpUtil.okHttpGet("https://service.example/api/sys/information/detail.pub", params, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                if (!Tool.doHttpRequest(response)) {
                    Tool.toastShow(ShowZiXunDetailActivity.this, Tool.doHttpRequestResult(response));
                    return;
                }
                try {
                    // Missing data throws here, before any view is set, so the page keeps its
                    // layout's defaults.
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    ((TextView) findViewById(R.id.Tv_title)).setText(data.optString("title"));
                    ((TextView) findViewById(R.id.Tv_time)).setText(data.optString("createDate") + "    浏览 " + data.optInt("pageView"));
                    ((TextView) findViewById(R.id.Tv_content)).setText(Html.fromHtml(data.optString("content")));
                    // The image is loaded asynchronously after the text is already set, so the
                    // text shows first.
                    Glide.with(ShowZiXunDetailActivity.this).load(data.optString("masterImg")).into((ImageView) findViewById(R.id.Img_master));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_zixun_detail);
        AppManager.getAppManager().addActivity(this);
        ((TextView) findViewById(R.id.back_title)).setText("资讯详情");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The article id comes only from the infoId extra.
        getDetail(getIntent().getStringExtra("infoId"));
    }
}
