/*
 * Shows one entry card for either video or picture encryption, chosen by encryptType. A tap sends
 * VIP users to the password input route with that type, shows a toast to non-VIP users in
 * restricted mode, and otherwise opens the VIP purchase dialog. refreshUi reads the binding, so it
 * can only run after onCreateView has inflated it. A later change to encryptType needs another
 * refreshUi call to update the image and texts.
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
import com.base.core.util.AppDataCache;
import com.yy.encryt_media.R;
import com.yy.encryt_media.databinding.FragmentEncrtptionBinding;

import org.greenrobot.eventbus.EventBus;

public class EncrtptionFragment extends Fragment {
    // 0 = video, otherwise picture
    public int encryptType = 0;

    public FragmentEncrtptionBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_encrtption, container, false);
        refreshUi();
        EventBus.getDefault().isRegistered(this);
        return binding.getRoot();
    }

    public void refreshUi() {
        binding.mContentIv.setImageResource(encryptType == 0 ? R.mipmap.icon_encrtp_video : R.mipmap.icon_encrtp_pic);
        binding.mContentTv.setText(encryptType == 0 ? "私密视频加密，安全又可靠" : "私密图片加密，安全又可靠");
        binding.mGoTv.setText(encryptType == 0 ? "进入私密视频" : "进入私密图片");
        // The listener reads encryptType at tap time, so the routed value follows the field even
        // if it changes after this call.
        binding.mGoTv.setOnClickListener(this::onEntryClick);
    }

    public OpenVipDlg vipDialog;

    private void onEntryClick(View view) {
        if (AppDataCache.isVip()) {
            // encryptType is passed unchanged under encryt_arouter_key, the same key the home
            // fragment uses.
            ARouter.getInstance().build("/encryt/INPUT_PW").withInt("encryt_arouter_key", this.encryptType).navigation();
        } else {
            // A non-empty restricted mode blocks non-VIP users with a toast instead of offering
            // the purchase dialog.
            if (!TextUtils.isEmpty(AppDataCache.getRestrictedMode())) {
                Toast.makeText(getContext(), "该模式下暂不支持使用", Toast.LENGTH_SHORT).show();
            } else {
                Context context = getContext();
                // getContext returns null once the fragment is detached, and then no dialog is
                // created.
                if (context != null) {
                    vipDialog = new OpenVipDlg(context, 1);
                    vipDialog.show();
                }
            }

        }
    }
}
