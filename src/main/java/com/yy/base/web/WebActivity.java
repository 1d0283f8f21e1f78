package com.yy.base.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.base.R;
import com.yy.base.databinding.ActivityTextBinding;

/** A web page of the app, such as an agreement, under the page's own title. */
public class WebActivity extends BaseActivity {

    public ActivityTextBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text);
        binding.back.setOnClickListener(v -> finish());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                binding.title.setText(title);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
