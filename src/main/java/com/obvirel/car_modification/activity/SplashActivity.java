package com.obvirel.car_modification.activity;

import android.content.Intent;
import android.os.Bundle;

/**
 * The launcher: forwards to MainActivity at once (MainActivity shows the first-run privacy prompt).
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
