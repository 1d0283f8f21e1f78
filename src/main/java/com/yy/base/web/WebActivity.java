package com.yy.base.web;

import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.base.R;
import com.yy.base.databinding.ActivityTextBinding;

/** A web page of the app, such as an agreement or an ad's target, under the page's own title. */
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
        // An ad's target comes as targetName and targetUrl.
        binding.title.setText(getIntent().getStringExtra("targetName"));
        String url = getIntent().getStringExtra("url");
        binding.webView.loadUrl(url != null ? url : getIntent().getStringExtra("targetUrl"));
    }
}
