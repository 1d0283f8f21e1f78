/*
 * Fetches a URL into cache/download with a shared OkHttpClient, in one of two ways: the instance
 * download, with progress callbacks and an optional dialog, or the static download, as an
 * Observable. Both end in save, which streams the body to the file and reports bytes done against
 * the content length. A static flag tells a download screen whether the user left it: register and
 * resume reset it, and the registered screen raises it when it stops. installApk opens a
 * downloaded APK in the system installer through a FileProvider URI.
 */
package com.update.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.base.core.util.ToastUtil;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.sollavo.youyu_download_module.update.DownloadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Downloads files into the app's cache, with progress for a screen that shows it, and hands an
 * APK to the system's installer.
 */
public class DownloadHelper {

    /**
     * One client serves every download, so they all share its connections.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /** Whether the registered screen was left while it downloaded. */
    private static boolean left;

    private final Context context;
    /**
     * Set by each instance download, so release cancels only this helper's latest call.
     */
    private Call call;

    public DownloadHelper(Context context) {
        this.context = context;
    }

    /** Follows a download screen: once it is left, isDone is true until resume. */
    public static void register(LifecycleOwner screen) {
        // Reset first, so a flag left over from an earlier screen does not count for the new one.
        left = false;
        screen.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Only ON_STOP sets the flag; a later start does not clear it, only resume does.
            if (event == Lifecycle.Event.ON_STOP) {
                left = true;
            }
        });
    }

    /** True when the user left the download screen: it then closes on its return, not at once. */
    public static boolean isDone() {
        return left;
    }

    /** The download screen is in front again. */
    public static void resume() {
        left = false;
    }

    /** Gets a download's progress and its file. */
    public static class DownloadCallback {
        /**
         * Both methods do nothing by default, so a caller overrides only what it needs; download
         * uses a bare instance when given null.
         */
        public void onComplete(File file) {
        }

        public void onProgress(long max, long progress, String txt) {
        }
    }

    /**
     * Fetches url into cache/download/fileName on a worker thread; progress and the file reach the
     * callback, where one is given, on the main thread. With showDialog a progress dialog shows
     * meanwhile.
     */
    public void download(String url, String fileName, boolean showDialog, DownloadCallback given) {
        DownloadCallback callback = given != null ? given : new DownloadCallback();
        // The dialog is built and shown on the calling thread, so download must be called on the
        // main thread when showDialog is set.
        DownloadingDialog dialog = showDialog ? new DownloadingDialog(context, false) : null;
        if (dialog != null) {
            dialog.show();
        }
        File file = new File(dir(), fileName);
        Handler main = new Handler(Looper.getMainLooper());
        // The call is built before the thread starts, so release can cancel it at once.
        call = client.newCall(new Request.Builder().url(url).build());
        new Thread(() -> {
            try {
                save(call, file, (progress, max) -> main.post(() -> {
                    // Percent is whole-number division; for example, 512 of 2048 bytes gives 25%.
                    // With an unknown length, max is -1 and the text is empty.
                    callback.onProgress(max, progress, max > 0 ? progress * 100 / max + "%" : "");
                    if (dialog != null) {
                        dialog.updateProgress(progress, max);
                    }
                }));
                // Posted after every progress post on the same looper, so onComplete follows the
                // last progress update.
                main.post(() -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    callback.onComplete(file);
                });
            } catch (IOException e) {
                // On failure the callback gets no call; only the dialog closes and a toast shows.
                // A call cancelled by release also fails with IOException and ends here.
                main.post(() -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    ToastUtil.show(context, "下载失败");
                });
            }
        }).start();
    }

    /** Stops a download that is still running. */
    public void release() {
        if (call != null) {
            call.cancel();
        }
    }

    /** Fetches url on an io thread into cache/download/, and delivers the file on the main thread. */
    public static Observable<File> download(final String url) {
        // fromCallable runs nothing until subscription. The fetch then runs on an io thread, and a
        // failure reaches the subscriber's onError.
        return Observable.fromCallable(() -> {
            // The file is named after the URL's last path segment, so a path ending in
            // /files/app.apk gives app.apk; a URL without one gives "download".
            String name = Uri.parse(url).getLastPathSegment();
            File file = new File(dir(), name == null ? "download" : name);
            // No progress is wanted here, so the listener is empty.
            save(client.newCall(new Request.Builder().url(url).build()), file, (progress, max) -> {
            });
            return file;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static File dir() {
        File dir = new File(BaseApplication.getContext().getCacheDir(), "download");
        // Creates the folder when missing; an existing one is left as it is.
        dir.mkdirs();
        return dir;
    }

    private interface Progress {
        void on(long progress, long max);
    }

    private static void save(Call call, File file, Progress progress) throws IOException {
        try (Response response = call.execute()) {
            // A non-2xx reply, such as 404, throws before any file is written, naming the code and
            // URL.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + call.request().url());
            }
            // -1 when the server sends no length, which makes the instance download show no
            // percent.
            long max = response.body().contentLength();
            long done = 0;
            // The output stream replaces any file of the same name, and both streams and the
            // response close even on failure.
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // Reported after each chunk of up to 8192 bytes, with the running total.
                    progress.on(done, max);
                }
            }
        }
    }

    /** Asks the system to install the APK. */
    public static void installApk(File apk) {
        Context context = BaseApplication.getContext();
        // The authority must match a FileProvider declared in the manifest as this package name
        // plus .fileprovider, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        // NEW_TASK is needed because the start comes from the application context, not an
        // activity; the read grant lets the installer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
