/*
 * Shows a static introduction screen from its layout; the back view closes the activity through
 * finish(), and nothing else is loaded or bound.
 */
package com.velrovan.screen.ac;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.npsylx.idquk.R;

/*
 * 功能：推荐页的玩法介绍
 */
public class WBYGameIntroduction extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_game_introduction);
        findViewById(R.id.back).setOnClickListener(v -> finish());
    }
}
