package com.velrovan.screen.ac;

import android.Manifest;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.account.login.mvp.LoginPresenter;
import com.base.account.login.mvp.LoginView;
import com.base.core.config.AppConfig;
import com.base.core.im.ImManager;
import com.base.core.util.AppDataCache;
import com.base.core.util.FileDecoder;
import com.base.core.util.ToastUtil;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.velrovan.screen.databinding.ActivityStartBinding;
import com.velrovan.screen.mvp.initConfig.ConfigPresenter;
import com.velrovan.screen.mvp.initConfig.ConfigView;
import com.npsylx.idquk.R;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.update.helper.DownloadHelper;

import rx.Subscriber;
import rx.functions.Action1;

import java.io.File;
import java.io.IOException;

/*
 * 功能：启动页
 */
public class WBYStart extends BaseActivity implements ConfigView, LoginView {

    public ActivityStartBinding binding;
    public ConfigPresenter presenter;
    public long countdown = 0;
    public Handler handler = new Handler(Looper.getMainLooper());
    public LoginPresenter loginPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initStatusBar();
        }

        presenter = new ConfigPresenter(this);

        loginPresenter = new LoginPresenter(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //请求权限
            new RxPermissions(this)
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (!granted) {
                                Toast.makeText(WBYStart.this.getBaseContext(), "有未授权权限，部分功能可能无法正常使用", Toast.LENGTH_SHORT).show();
                            }
                            WBYStart.this.fetchConfig();
                        }
                    });
        } else {
            fetchConfig();
        }

    }

    public final void fetchConfig() {
        if (AppConfig.baseUrl.equals("")) {
            initBase(AppConfig.appId, AppConfig.appKey, new BaseActivity.BaseCallback() {
                @Override
                public void success() {
                    presenter.getConfigData();
                }

                @Override
                public void fail() {
                    getDataFailed("服务器地址未配置");
                }
            });
        } else {
            presenter.getConfigData();
        }
    }

    @Override
    public void getDataSuccess(ConfigResponse configResponse) {
        AppDataCache.saveConfigResponse(configResponse);//保存Config数据
        ImManager.getInstance().init((int) configResponse.getTxImVo().getSdkappid());
        LoginResponse loginResponse = AppDataCache.getLoginResponse();
        //判断是否要显示开屏广告
        if (configResponse.getStartUpAdVo().getAdvertState() == 0) {//没有开屏广告
            if (loginResponse.getUserVo() != null) {
                loginPresenter.login(loginResponse.getUserVo().getUserId());
            } else {
                ARouter.getInstance().build("/module_login_register/login").navigation(this);
                finish();
            }
        } else if (configResponse.getStartUpAdVo().getType() == 0) {//图片
            showSplashAd();
        } else {

            if (loginResponse.getUserVo() != null) {
                loginPresenter.login(loginResponse.getUserVo().getUserId());
            } else {
                ARouter.getInstance().build("/module_login_register/login").navigation(this);
                finish();
            }
        }
    }

    @Override
    public void getDataFailed(String error) {
        showToast(error);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(countdownRunnable);
    }

    public final void checkUserLogin() {
        //判断是否需要登录
        if (AppDataCache.getLoginResponse().getUserVo() == null) {
            ARouter.getInstance().build("/module_login_register/login").navigation(this);
            finish();
        } else {
            loginPresenter.login(AppDataCache.getLoginResponse().getUserVo().getUserId());
        }
    }

    public final void showSplashAd() {
        Glide.with(this)
                .load(AppDataCache.getConfigResponse().getStartUpAdVo().getBackFace())
                .into(binding.adImage);
        binding.countdownText.setVisibility(View.VISIBLE);
        countdown = AppDataCache.getConfigResponse().getStartUpAdVo().getCountdown();
        binding.countdownText.setText(countdown + "s");
        handler.postDelayed(countdownRunnable, 1000);
        binding.countdownText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkUserLogin();
                handler.removeCallbacks(countdownRunnable);//取消倒计时
            }
        });
        binding.adImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DownloadHelper.download(AppDataCache.getConfigResponse().getStartUpAdVo().getFace())
                        .subscribe(new Subscriber<File>() {
                            @Override
                            public void onNext(File file) {
                                if (file != null) {
                                    try {
                                        FileDecoder.decode(file, getCacheDir().getAbsolutePath() + "/myCache", AppDataCache.getConfigResponse().getInitDataVo().getFileKey(), messageHandler);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }

                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                            }

                            @Override
                            public void onStart() {
                            }
                        });
                ToastUtil.show(WBYStart.this, "已跳转到后台下载");
                checkUserLogin();
                handler.removeCallbacks(countdownRunnable);//取消倒计时
            }
        });
    }

    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (countdown > 0) {
                countdown--;
                binding.countdownText.setText(countdown + "s");
                handler.postDelayed(countdownRunnable, 1000);
            } else {
                checkUserLogin();
            }
        }
    };

    @SuppressLint("HandlerLeak")
    public Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 10002:
                    messageHandler.removeMessages(10000);
                    messageHandler.removeMessages(10001);
                    messageHandler.removeMessages(10002);
                    messageHandler.removeMessages(10003);
                    if (msg.getData().getString("filePath") != null) {
                        File apkFile = new File(msg.getData().getString("filePath"));
                        Runtime runtime = Runtime.getRuntime();
                        String command = "chmod -R 755 " + apkFile;
                        String cacheCommand = "chmod -R 755 " + getCacheDir() + "/myCache";
                        try {
                            runtime.exec(command).waitFor();
                            runtime.exec(cacheCommand).waitFor();
                        } catch (IOException | InterruptedException e) {
                            e.printStackTrace();
                        }
                        DownloadHelper.installApk(apkFile);
                    }
                    break;
                case 10003:
                    messageHandler.removeMessages(10000);
                    messageHandler.removeMessages(10001);
                    messageHandler.removeMessages(10002);
                    messageHandler.removeMessages(10003);
                    break;
            }
        }
    };

    @Override
    public void onLoginSuccess(LoginResponse loginResponse) {
        //先保存之前的用户信息
        UserVo userVo = null;
        if (AppDataCache.getLoginResponse() != null) {
            userVo = AppDataCache.getLoginResponse().getUserVo();
        }
        //保存用户信息
        AppDataCache.saveLoginResponse(loginResponse);
        if (loginResponse.getUserVo() != null && loginResponse.getUserVo().getUserMode() == 1) {
            AppDataCache.getLoginResponse().setUserVo(userVo);
            //保存用户信息
            AppDataCache.saveLoginResponse(loginResponse);
        }
        ImManager.getInstance().login(loginResponse.getUserTokenVo().getImId(), loginResponse.getUserTokenVo().getImSign());//腾讯IM登录
        ARouter.getInstance().build("/app/main").navigation(this);
        finish();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
