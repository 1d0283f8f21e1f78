/*
 * Shows a fixed description layout with the status bar option turned off. It holds no data and
 * only closes when its back icon is tapped.
 */
package com.yy.encryt_media.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.encryt_media.R;

@Route(path = "/encryt/safe_des_activity")
public class SafeDesActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarEnabled(false);
        setContentView(R.layout.activity_safe_des);
        // The lambda forwards to onBackClick, which just finishes the activity.
        findViewById(R.id.mBackIv).setOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        finish();
    }
}
