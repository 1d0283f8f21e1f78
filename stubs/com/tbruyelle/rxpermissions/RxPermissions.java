/*
 * Stand-in for the RxPermissions library (RxJava 1 version), which no registry serves: only the
 * members the app calls. request() emits true at once when every permission is granted; otherwise
 * it asks the system through a headless fragment and emits whether all were granted.
 */
package com.tbruyelle.rxpermissions;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import rx.Observable;
import rx.Subscriber;

public class RxPermissions {

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        return Observable.create((Subscriber<? super Boolean> subscriber) -> {
            boolean granted = true;
            for (String permission : permissions) {
                // Activity.checkSelfPermission exists only from API 23, while the library answers
                // granted without asking below Marshmallow.
                granted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                subscriber.onNext(true);
                subscriber.onCompleted();
                return;
            }
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.subscriber = subscriber;
            activity.getFragmentManager().beginTransaction().add(fragment, "RxPermissions").commitAllowingStateLoss();
        });
    }

    /** Asks for the permissions once it is attached, and reports the answer. */
    public static class RequestFragment extends Fragment {
        String[] permissions;
        Subscriber<? super Boolean> subscriber;

        @Override
        public void onStart() {
            super.onStart();
            if (permissions != null) {
                requestPermissions(permissions, 42);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
            boolean granted = results.length > 0;
            for (int result : results) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            permissions = null;
            subscriber.onNext(granted);
            subscriber.onCompleted();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
