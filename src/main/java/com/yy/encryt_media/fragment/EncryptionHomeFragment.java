/*
 * Home screen of the encryption feature. The picture and video entries lead VIP users to the
 * password input route, and other users to a toast in restricted mode or to the VIP purchase
 * dialog. The description row opens the safe_des_activity route. While its view exists, the
 * fragment is subscribed to EventBus. A RefreshUserEvent closes the purchase dialog, and
 * PayResultEvent codes become toasts through the hosting BaseActivity, but only between onResume
 * and onStop.
 */
package com.yy.encryt_media.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.module_vip.dialog.OpenVipDlg;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.base.event.PayResultEvent;
import com.yy.base.event.RefreshUserEvent;
import com.base.core.util.AppDataCache;
import com.yy.encryt_media.R;
import com.yy.encryt_media.databinding.FragmentEncryptionHomeBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EncryptionHomeFragment extends Fragment implements View.OnClickListener {

    public FragmentEncryptionHomeBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_encryption_home, null, false);
        // EventBus throws when a subscriber registers twice; onDestroyView unregisters, so a
        // recreated view registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // The host must be a BaseActivity or this cast throws. The reference is used for the
        // pay-result toasts.
        activity = (BaseActivity) getActivity();
        bindClickListeners();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in onCreateView, so events stop reaching the fragment once its
        // view is gone.
        EventBus.getDefault().unregister(this);
    }

    public void bindClickListeners() {
        binding.fehPic.setOnClickListener(this);
        binding.fehVideo.setOnClickListener(this);
        binding.fehDesRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any clicked view other than the description row counts as an entry. feh_pic gives 1, and
        // every other view, here feh_video, gives 0.
        if (v.getId() != R.id.feh_Des_rl) {
            // 1 = picture, 0 = video
            int encryptType = v.getId() == R.id.feh_pic ? 1 : 0;
            if (AppDataCache.isVip()) {
                // Uses the same route and key as EncrtptionFragment, so both screens open the
                // password input the same way.
                ARouter.getInstance().build("/encryt/INPUT_PW").withInt("encryt_arouter_key", encryptType).navigation();
            } else {
                if (!TextUtils.isEmpty(AppDataCache.getRestrictedMode())) {
                    Toast.makeText(getContext(), "该模式下暂不支持使用", Toast.LENGTH_SHORT).show();
                } else {
                    Context context = getContext();
                    if (context != null) {
                        vipDialog = new OpenVipDlg(context, 1);
                        vipDialog.show();
                    }
                }
            }
        } else {
            ARouter.getInstance().build("/encryt/safe_des_activity").navigation();
        }
    }

    @Subscribe
    public void onRefreshUser(RefreshUserEvent event) {
        // Closes the purchase dialog only if one exists and is showing. Otherwise nothing happens.
        dismissVipDialog();
    }

    public boolean resumed;

    @Override
    public void onResume() {
        super.onResume();
        // resumed stays true until onStop, not onPause, so results that arrive while the screen is
        // paused but still visible are still shown.
        resumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        resumed = false;
    }

    public void dismissVipDialog() {
        if (vipDialog != null && vipDialog.isShowing()) {
            vipDialog.dismiss();
        }
    }

    public OpenVipDlg vipDialog;

    @Subscribe
    public void onPayResultCallback(PayResultEvent message) {
        if (resumed) {
            // Codes -2, -1 and 0 each show two toasts, a payment status followed by a membership
            // status. Any other code shows nothing.
            switch (message.getCode()) {
                case -2:
                    activity.showToast("支付取消");
                    activity.showToast("开通会员失败");
                    break;
                case -1:
                    activity.showToast("支付失败");
                    activity.showToast("开通会员失败");
                    break;
                case 0:
                    activity.showToast("支付成功");
                    activity.showToast("开通会员成功");
                    break;

            }
        }
    }

    /**
     * Set in onCreateView, so pay-result events that arrive before the view is created would find
     * it null. resumed is false then and blocks its use.
     */
    public BaseActivity activity;
}
