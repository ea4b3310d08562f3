/*
 * A static page: it sets the layout and title, registers itself with AppManager and closes on the
 * back arrow. Nothing is loaded from the network.
 */
package com.obvirel.car_modification.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obvirel.car_modification.R;
import com.obvirel.car_modification.tool.AppManager;

/**
 * 加盟招募: how to join, as text.
 */
public class Join_Activity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join);
        AppManager.getAppManager().addActivity(this);
        ((TextView) findViewById(R.id.back_title)).setText("加盟招募");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
