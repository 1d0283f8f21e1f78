/*
 * Builds the "My" tab from a data-binding layout whose click handler is a ClickHandler. Its labels
 * follow AppDataCache: onResume reloads VIP and profile data, and EventBus events update the
 * teenager row and VIP rows while the view exists. Logout and exit both confirm through
 * ExitLoginDialog. Logout asks CancellationPresenter to cancel the account, and only its
 * onCancellation callback wipes the database, stored login keys and private-space files before
 * routing to login. Exit routes to login after replacing the cached login response with an empty
 * one, keeping local data.
 */
package com.velrovan.screen.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velrovan.screen.ac.WBYLogin;
import com.velrovan.screen.databinding.FragmentMyBinding;
import com.velrovan.screen.dlg.ExitLoginDialog;
import com.velrovan.screen.glide.GlideRoundTransform;
import com.npsylx.idquk.R;
import com.teenager.base.event.TeenagerEvent;
import com.yy.base.database.DaoManager;
import com.yy.base.db.PhotoListItemEntity;
import com.yy.base.db.PhotoListItemEntityDao;
import com.yy.base.db.PrivateSpaceEntity;
import com.lj.module_shop.dialog.ConnectDlg;
import com.yy.base.event.RefreshUserEvent;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.velrovan.screen.mvp.cancellation.CancellationPresenter;
import com.velrovan.screen.mvp.cancellation.CancellationViews;
import common.lib.app.stack.ActivityStack;
import com.sdk.core.utils.PactConstants;
import lib.util.storage.prefs.PreferencesUtil;
import com.helper.base.util.TimeUtil;
import com.base.core.util.ToastUtil;
import com.base.core.util.AppDataCache;
import com.yy.base.web.WebUtil;
import com.yy.common.file.FileUtil;
import com.yy.permission_module.activity.PermissionsActivity;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * "My" page. It shows the profile, VIP state and teenager mode, and gets the account-cancellation
 * result as CancellationViews.
 */
public class MyFragment extends Fragment implements CancellationViews {
    /**
     * Created in initPresenter with this fragment as its view. Results come back through
     * onCancellation or showError.
     */
    public CancellationPresenter presenter;
    public FragmentMyBinding binding;
    public UserVo userVo;
    /**
     * True when a teenager password is stored or the last TeenagerEvent opened the mode. It picks
     * which teenager route the row opens.
     */
    public boolean teenagerMode;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        binding.setPage(new ClickHandler());
        // Must run after the binding is inflated, because initTeenagerState writes into the
        // binding.
        initPresenter();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initTeenagerState, which runs on every onCreateView. EventBus
        // throws if a subscriber registers twice, so this must run before the next view is
        // created.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onTeenagerOperate(TeenagerEvent event) {
        // Mirrors initTeenagerState, so the row text, icon and flag match whether they were set at
        // creation or by an event.
        if (event.open) {
            teenagerMode = true;
            binding.teenageText.setText("退出");
            binding.teenageIcon.setImageResource(R.drawable.shape_teenager_btn_s);
        } else {
            teenagerMode = false;
            binding.teenageText.setText("未开启");
            binding.teenageIcon.setImageResource(R.mipmap.app_next);
        }
    }

    @Subscribe
    public void onRefreshUser(RefreshUserEvent event) {
        // Only the VIP rows refresh here; the avatar and nickname wait for the next onResume.
        refreshVipInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshVipInfo();
        refreshUserInfo();
    }

    public final void refreshVipInfo() {
        // The exit layout shows only when no teenager password is stored and the config enables
        // the VIP entrance. If either condition fails, it is hidden.
        binding.exitLayout.setVisibility(TextUtils.isEmpty(AppDataCache.getTeenagerPwd()) && AppDataCache.getConfigResponse().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        // A vip value of 0 gives the open-now text; any other value, such as 1, gives the renew
        // text.
        binding.nickText.setText(AppDataCache.getLoginResponse().getUserVo().getVip() == 0 ? "立即开通" : "续费会员");
        Long vipEndTime = AppDataCache.getLoginResponse().getUserVo().getVipEndTime();
        // A null end time hides the expiry label. Otherwise the label shows year/month/day
        // followed by an expiry suffix.
        if (vipEndTime != null) {
            binding.versionText.setText(TimeUtil.formatTime(vipEndTime, "yyyy/MM/dd到期"));
            binding.versionText.setVisibility(View.VISIBLE);
        } else {
            binding.versionText.setVisibility(View.GONE);
        }
    }

    public final void initPresenter() {
        presenter = new CancellationPresenter(this);
        initTeenagerState();
    }

    public final void initTeenagerState() {
        EventBus.getDefault().register(this);
        if (TextUtils.isEmpty(AppDataCache.getTeenagerPwd())) {
            teenagerMode = false;
            binding.teenageText.setText("未开启");
            binding.teenageIcon.setImageResource(R.mipmap.app_next);
        } else {
            teenagerMode = true;
            binding.teenageText.setText("退出");
            binding.teenageIcon.setImageResource(R.drawable.shape_teenager_btn_s);
        }
    }

    /**
     * The steps run in this order: database, then the stored account, login response and password
     * keys, then an empty cached login response, then private spaces. Last comes the login route,
     * with every activity except WBYLogin finished.
     */
    public final void logout() {
        DaoManager.getInstance().clear();
        PreferencesUtil.getInstance().remove(AppDataCache.ACCOUNT_KEY);
        PreferencesUtil.getInstance().remove(AppDataCache.LOGIN_RESPONSE_KEY);
        PreferencesUtil.getInstance().remove(PreferencesUtil.Key.USERPWDKEY);
        AppDataCache.saveLoginResponse(new LoginResponse());
        deletePrivateSpaces();
        ARouter.getInstance().build("/module_login_register/login").navigation();
        ActivityStack.finishOthers(WBYLogin.class);
    }

    /**
     * For each private space, deletes its photo rows by PseId, deletes the space row, and removes
     * the folder named after the space under the app's .private_space directory. With no spaces,
     * the loop is skipped and only deleteAll runs.
     */
    public final void deletePrivateSpaces() {
        AbstractDao dao = DaoManager.getInstance().getDaoSession().getPrivateSpaceEntityDao();
        List<PrivateSpaceEntity> privateSpaces = dao.queryBuilder().list();
        for (PrivateSpaceEntity privateSpace : privateSpaces) {
            QueryBuilder<PhotoListItemEntity> builder = DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao().queryBuilder();
            builder.where(PhotoListItemEntityDao.Properties.PseId.eq(privateSpace.getId()));
            // Deletes in one statement without detaching already-loaded entities from the DAO's
            // identity scope.
            builder.buildDelete().executeDeleteWithoutDetachingEntities();
            dao.delete(privateSpace);

            File dir = new File(getContext().getFilesDir(), ".private_space");
            File privateSpaceFile = new File(dir, privateSpace.getSpaceName());
            FileUtil.deleteFile(privateSpaceFile.getAbsolutePath());
        }

        dao.deleteAll();
    }

    /**
     * Unlike logout, this removes no database, preference or file data; it only replaces the
     * cached login response with an empty one.
     */
    public final void navigateToLogin() {
        ARouter.getInstance().build("/module_login_register/login").navigation();
        AppDataCache.saveLoginResponse(new LoginResponse());
        ActivityStack.finishOthers(WBYLogin.class);
    }

    public final void refreshUserInfo() {
        userVo = AppDataCache.getLoginResponse().getUserVo();
        // Both loads use the same face URL: a rounded-corner copy with radius 5 for the avatar,
        // and a centre-cropped copy for the header background. A null URL shows the default head
        // image through fallback.
        Glide.with(this).load(userVo.getFace()).placeholder(R.mipmap.nomarl_head_photo).error(R.mipmap.nomarl_head_photo).fallback(R.mipmap.nomarl_head_photo).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(getContext(), 5))).into(binding.headPhotoImage);
        Glide.with(this).load(userVo.getFace()).placeholder(R.mipmap.nomarl_head_photo).error(R.mipmap.nomarl_head_photo).fallback(R.mipmap.nomarl_head_photo).centerCrop().into(binding.topBgImage);
        binding.vipLabelText.setText(userVo.getNick());
        onUserUpdated();
    }

    public final void onUserUpdated() {
        // 用户信息刷新后可做额外处理
    }

    @Override
    public void showError(String status) {

    }

    @Override
    public void onCancellation() {
        logout();
        ToastUtil.show(getContext(), "注销成功");
    }

    /**
     * Set as the layout's page variable, so the layout's click bindings call onClick with the
     * tapped view. The view id picks the action.
     */
    public class ClickHandler {
        public void onClick(View v) {
            // The config is read on every click. The suggestion case takes its dialog
            // texts from it.
            ConfigVo vo = AppDataCache.getConfigResponse().getConfigVo();
            switch (v.getId()) {
                case R.id.vipCenterLl:
                case R.id.fm_open_vip_btn:
                    ARouter.getInstance().build("/vip/vip").navigation();
                    break;
                case R.id.edit:
                    ARouter.getInstance().build("/app/edit_user_info_activity").navigation();
                    break;
                case R.id.suggestion:
                    new ConnectDlg(getContext(), vo.getComplaintTitle(), vo.getComplaintContent(), true, null).show();
                    break;
                case R.id.feedback:
                    ARouter.getInstance().build("/app/feedback").navigation();
                    break;
                case R.id.agreement:
                    // Each agreement row opens the web page for its own PactType value.
                    WebUtil.openWeb(PactConstants.PactType.USER_PACT.getValue());
                    break;
                case R.id.privacy:
                    WebUtil.openWeb(PactConstants.PactType.PRO_PACT.getValue());
                    break;
                case R.id.as_sdk_manifest:
                    WebUtil.openWeb(PactConstants.PactType.THREED_SDK_MANIFEST.getValue());
                    break;
                case R.id.as_child_privacy:
                    WebUtil.openWeb(PactConstants.PactType.CHILD_PACT.getValue());
                    break;
                case R.id.as_user_manifest:
                    WebUtil.openWeb(PactConstants.PactType.USER_INFO_MANIFEST.getValue());
                    break;
                case R.id.permission_rl:
                    PermissionsActivity.start(getContext());
                    break;
                case R.id.logout:
                    // Confirming this only asks the presenter. Cleanup waits for onCancellation.
                    new ExitLoginDialog(getContext(), () -> onLogoutConfirmed()).show();
                    break;
                case R.id.exit:
                    new ExitLoginDialog(getContext(), () -> onExitConfirmed()).show();
                    break;
                case R.id.mTeenagerLy:
                    // The current flag picks the close route when the mode is on and the setup
                    // route when it is off.
                    if (teenagerMode) {
                        ARouter.getInstance().build("/teenager/closeteenager").navigation();
                    } else {
                        ARouter.getInstance().build("/teenager/teenager").navigation();
                    }
                    break;
            }
        }

        private void onLogoutConfirmed() {
            presenter.cancellation();
        }

        private void onExitConfirmed() {
            navigateToLogin();
        }
    }
}
