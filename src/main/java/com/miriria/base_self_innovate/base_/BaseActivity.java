package com.miriria.base_self_innovate.base_;

import android.app.ProgressDialog;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.base.core.config.AppConfig;
import com.base.core.util.ToastUtil;

/**
 * Base of the app's screens: window and status bar setup, toasts, a loading dialog, and initBase,
 * which finds the API server's address.
 */
public class BaseActivity extends AppCompatActivity {

    /** Result of initBase. */
    public interface BaseCallback {
        void success();

        void fail();
    }

    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** Called with the content root once a layout is set; screens override it when they need it. */
    public void onViewReady(ViewGroup v) {
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        onViewReady((ViewGroup) findViewById(android.R.id.content));
    }

    /** Lets the content draw behind a transparent status bar. */
    public void initWindow() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    /** Dark status bar icons, for the light screens. */
    public void initStatusBar() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public void setFullScreen(boolean fullScreen) {
        if (fullScreen) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /** Shows the status bar in the app colour, or leaves the window's own. */
    public void setStatusBarEnabled(boolean enabled) {
        if (enabled) {
            initStatusBar();
        } else {
            initWindow();
        }
    }

    public void displayMenu(boolean show) {
        if (getSupportActionBar() != null) {
            if (show) {
                getSupportActionBar().show();
            } else {
                getSupportActionBar().hide();
            }
        }
    }

    public void showToast(String msg) {
        ToastUtil.show(this, msg);
    }

    public void showLoading() {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        if (!loading.isShowing() && !isFinishing()) {
            loading.show();
        }
    }

    public void hideLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Reads the API server's address: the system property "api.base.url" when set, else the
     * manifest's API_BASE_URL meta-data. With an address the app's keys are kept and success is
     * called; without one, fail.
     */
    public void initBase(String appId, String appKey, BaseCallback callback) {
        String url = System.getProperty("api.base.url");
        if (TextUtils.isEmpty(url)) {
            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                url = info.metaData == null ? null : info.metaData.getString("API_BASE_URL");
            } catch (PackageManager.NameNotFoundException e) {
                url = null;
            }
        }
        if (TextUtils.isEmpty(url)) {
            callback.fail();
            return;
        }
        AppConfig.appId = appId;
        AppConfig.appKey = appKey;
        AppConfig.baseUrl = url.endsWith("/") ? url : url + "/";
        AppConfig.needRefresh = true;
        callback.success();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        super.onDestroy();
    }
}
