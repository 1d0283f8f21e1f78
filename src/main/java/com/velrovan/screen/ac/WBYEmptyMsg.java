/*
 * Shows a static empty-message screen whose back view closes the activity through finish();
 * nothing is loaded or bound beyond the layout.
 */
package com.velrovan.screen.ac;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.npsylx.idquk.R;

/*
 * 功能：系统消息，暂无内容
 */
public class WBYEmptyMsg extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_empty_msg);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
