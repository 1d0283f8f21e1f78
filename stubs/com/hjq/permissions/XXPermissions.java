/*
 * Stand-in for the XXPermissions library, which no registry serves: only the members the app
 * calls. It asks the system for the permissions that are not yet granted, through a headless
 * fragment, and reports the granted ones; with none granted it reports nothing.
 */
package com.hjq.permissions;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class XXPermissions {

    private final FragmentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.asked = permissions.toArray(new String[0]);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "XXPermissions").commitAllowingStateLoss();
    }

    /** Asks once it is attached, and reports the answer. */
    public static class RequestFragment extends Fragment {
        String[] asked;
        OnPermissionCallback callback;

        @Override
        public void onStart() {
            super.onStart();
            if (asked != null) {
                requestPermissions(asked, 43);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            List<String> granted = new ArrayList<>();
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                }
            }
            asked = null;
            // With nothing granted the callback is never called; the library reports denied
            // permissions through onDenied, which this stub's callback lacks.
            if (!granted.isEmpty()) {
                callback.onGranted(granted, granted.size() == names.length);
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
