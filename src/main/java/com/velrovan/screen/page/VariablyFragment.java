/*
 * When the start image is tapped, asks for permission to read and write external storage. Only if
 * the request reports success does it route to the video chooser with clickType 2.
 */
package com.velrovan.screen.page;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velrovan.screen.databinding.FragmentVariablyBinding;
import com.hjq.permissions.XXPermissions;
import com.npsylx.idquk.R;

import java.util.List;

public class VariablyFragment extends Fragment {
    public FragmentVariablyBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_variably, container, false);
        initClickListener();
        return binding.getRoot();
    }

    public final void initClickListener() {
        // Runs on each view creation, because each creation replaces the binding.
        binding.startImage.setOnClickListener(this::onPickVideoClick);
    }

    private void onPickVideoClick(View v){
        XXPermissions permissionRequester = XXPermissions.with(this);

        permissionRequester.permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        );

        // The callback is static and touches no fragment state, so it does not need a live view.
        permissionRequester.request(VariablyFragment::onPermissionsGranted);
    }

    public static void onPermissionsGranted(List<String> allGranted, boolean succeed) {
        // When succeed is false, the user stays on this page with nothing shown. Only the
        // clickType value, 2 here, differs from VideoFrameFragment's otherwise identical flow.
        if (succeed) {
            ARouter.getInstance().build("/video_edit/CHOOSE_VIDEO").withInt("clickType", 2).navigation();
        }
    }
}
