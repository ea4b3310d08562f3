/*
 * Fetches one car by id and builds its picture column at run time: each picture gets a new
 * full-width ImageView, appended to a LinearLayout and filled by Glide. The title bar starts with
 * a fixed label and is replaced by the car's name once the answer arrives. A parsing error stops
 * the build at that point, and any images added before it stay on screen.
 */
package com.obvirel.car_modification.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * VR内饰: the car of the "cateId" extra (a carId), shown plainly as its name, main picture and
 * pictures, one below the other.
 */
public class ShowVrActivity extends BaseActivity {

    /**
     * Adjusted bounds with wrap-content height let each picture keep its aspect ratio at full
     * width.
     */
    private void addImage(LinearLayout LlImgs, String url) {
        ImageView imageView = new ImageView(this);
        imageView.setAdjustViewBounds(true);
        // The padding is 8 pixels above and below, not dp, so the gap varies with screen density.
        imageView.setPadding(0, 8, 0, 8);
        LlImgs.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Glide loads asynchronously, so the views are laid out before their pictures arrive.
        Glide.with(this).load(url).into(imageView);
    }

    private void getVrDetail(String carId) {
        final ProDialog mProDialog = new ProDialog(this, "正在加载数据，请稍后...");
        mProDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("carId", carId);
        OkhttpUtil.okHttpGet("https://app.service.example/api/vr/car/detail.pub", params, Tool.setHeaderAndtoken2(), new CallBackUtil.CallBackString() {
            @Override
            public void onFailure(Call call, Exception e) {
                mProDialog.dismiss();
                Tool.toastShow(TtApplication.getInstance(), TtApplication.getInstance().getResources().getString(R.string.request_str));
            }

            @Override
            public void onResponse(String response) {
                mProDialog.dismiss();
                if (!Tool.doHttpRequest(response)) {
                    Tool.toastShow(ShowVrActivity.this, Tool.doHttpRequestResult(response));
                    return;
                }
                try {
                    // getJSONObject throws when data is missing, which leaves the fixed title and
                    // no images.
                    JSONObject data = new JSONObject(response).getJSONObject("data");
                    ((TextView) findViewById(R.id.back_title)).setText(data.optString("name"));
                    ((TextView) findViewById(R.id.Tv_name)).setText(data.optString("name"));
                    LinearLayout LlImgs = findViewById(R.id.Ll_imgs);
                    // The main picture is always added first, above the imgs entries.
                    addImage(LlImgs, data.optString("masterImg"));
                    JSONArray imgs = data.optJSONArray("imgs");
                    // imgs is null-checked in the loop condition, so a missing array adds only the
                    // main picture; with 3 entries, 3 views follow it.
                    for (int i = 0; imgs != null && i < imgs.length(); i++) {
                        addImage(LlImgs, imgs.getString(i));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_vr);
        AppManager.getAppManager().addActivity(this);
        ((TextView) findViewById(R.id.back_title)).setText("VR内饰");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cateId extra holds the car id that the request sends as carId.
        getVrDetail(getIntent().getStringExtra("cateId"));
    }
}
