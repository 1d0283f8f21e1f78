package com.velrovan.screen.ac;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.npsylx.idquk.R;

public class WBYTermsText extends BaseActivity {
    public TextView titleView;
    public TextView agreementView;
    public TextView privacyView;
    public LinearLayout backButton;
    public String title = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_terms);
        titleView = findViewById(R.id.title);
        agreementView = findViewById(R.id.agreement);
        privacyView = findViewById(R.id.privacy);
        backButton = findViewById(R.id.back);

        setupContent();
    }

    public final void setupContent() {
        title = getIntent().getStringExtra("title");
        titleView.setText(title);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WBYTermsText.this.finish();
            }
        });
        agreementView.setVisibility("用户协议".equals(title) ? View.VISIBLE : View.GONE);
        privacyView.setVisibility("隐私政策".equals(title) ? View.VISIBLE : View.GONE);
    }
}
