package com.velrovan.screen.ac;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.core.im.ImManager;
import com.base.core.util.AppDataCache;
import com.base.core.util.SessionCleaner;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.velrovan.screen.databinding.ActivitySettingBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.LifeImageData;
import com.velrovan.screen.db.LifeImageDataDao;
import com.velrovan.screen.db.UserData;
import com.velrovan.screen.db.UserDataDao;
import com.velrovan.screen.dlg.ExitLoginDialog;
import com.velrovan.screen.mvp.cancellation.CancellationPresenter;
import com.velrovan.screen.mvp.cancellation.CancellationViews;
import com.lj.module_shop.dialog.ConnectDlg;
import com.npsylx.idquk.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class WBYSetting extends BaseActivity implements CancellationViews {

    public ActivitySettingBinding binding;
    public CancellationPresenter presenter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        binding.setSetting(new ClickHandler());

        presenter = new CancellationPresenter(this);
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }

    @Override
    public void onCancellation() {
        //注销
        QueryBuilder<UserData> query = DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder();
        query.where(UserDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId()));
        List<UserData> list = query.list();
        UserData userBean = list.get(0);
        DataManager.getINSTANCE().getDaoSession().getUserDataDao().delete(userBean);
        //删除标签和聊天数据
        DataManager.getINSTANCE().getDaoSession().getLabelDataDao().deleteAll();
        DataManager.getINSTANCE().getDaoSession().getChatDao().deleteAll();
        QueryBuilder<LifeImageData> lifeImageQuery = DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().queryBuilder();
        lifeImageQuery.where(LifeImageDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId()));
        List<LifeImageData> lifeImages = lifeImageQuery.list();
        for (int i = 0; i < lifeImages.size(); i++) {
            DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().delete(lifeImages.get(i));
        }
        AppDataCache.saveLoginResponse(new LoginResponse());
        ImManager.getInstance().logout();
        SessionCleaner.clear();
        //跳转到登录页
        ARouter.getInstance().build("/module_login_register/login").navigation();
        showToast("注销成功");
    }

    public class ClickHandler {
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.back://返回
                    WBYSetting.this.finish();
                    break;
                case R.id.privacy://隐私政策
                    Intent privacy = new Intent(WBYSetting.this.getBaseContext(), WBYTermsText.class);
                    privacy.putExtra("title", "隐私政策");
                    WBYSetting.this.startActivity(privacy);
                    break;
                case R.id.agreement://用户协议
                    Intent agreement = new Intent(WBYSetting.this.getBaseContext(), WBYTermsText.class);
                    agreement.putExtra("title", "用户协议");
                    WBYSetting.this.startActivity(agreement);
                    break;
                case R.id.logout://注销账号
                    ExitLoginDialog exitDlg = new ExitLoginDialog(WBYSetting.this, new ExitLoginDialog.OnExitListener() {
                        @Override
                        public void onExit() {
                            presenter.cancellation();
                        }
                    });
                    exitDlg.show();
                    break;
                case R.id.exit://退出登录
                    AppDataCache.saveLoginResponse(new LoginResponse());
                    ImManager.getInstance().logout();
                    SessionCleaner.clear();
                    //跳转到登录页
                    ARouter.getInstance().build("/module_login_register/login").navigation();
                    break;
                case R.id.feedback://意见反馈
                    Intent feedBackIntent = new Intent(WBYSetting.this.getBaseContext(), WBYFeedBack.class);
                    WBYSetting.this.startActivity(feedBackIntent);
                    break;
                case R.id.suggestion://投诉建议
                    ConnectDlg connectDlg = new ConnectDlg(WBYSetting.this, AppDataCache.getConfigResponse().getConfigVo().getComplaintTitle(),
                            AppDataCache.getConfigResponse().getConfigVo().getComplaintContent(), false, new ConnectDlg.OnCopyListener() {
                        @Override
                        public void onCopy(String str) {
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clipData = ClipData.newPlainText("wechat", str);
                            cm.setPrimaryClip(clipData);
                            showToast("复制成功");
                        }
                    });
                    connectDlg.show();
                    break;
            }
        }
    }
}
