/*
 * Shows a preview image and a progress bar while a file is downloaded, and records the result for
 * shortcut creation. onCreate binds the views and injects the route extras, then loads imageUrl,
 * reports a shortcut click for tailId and starts the download under the configured file key. When
 * the download completes, the parsed file path and tailId are handed to the ShortcutHelper
 * singleton. The activity then finishes at once, unless DownloadHelper.isDone() is true; in that
 * case onResume finishes it the next time it comes to the front.
 */
package com.velrovan.screen.ac;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.velrovan.screen.databinding.ActivityDownloadBinding;
import com.npsylx.idquk.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

import java.io.File;

import com.bumptech.glide.Glide;
import com.update.helper.DownloadHelper;
import com.yy.common.util.ConfigManager;
import common.file.core.util.FileInfoUtils;
import common.module.core.manager.ShortcutHelper;
import common.module.core.report.presenter.ReportCallback;
import common.module.core.report.presenter.ReportPresenter;
import common.module.core.type.ActionType;
import common.module.core.type.ToolType;
import com.alibaba.android.arouter.launcher.ARouter;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * @intro 下载中页面
 * @usage 只负责下载，下完后返回
 */

@Route(path = "/app/download")
public class DownloadActivity extends BaseActivity implements ReportCallback {


    @Autowired(name = "download_url")
    public String downloadUrl;
    @Autowired(name = "image_url")
    public String imageUrl;
    @Autowired(name = "tailId")
    public long tailId;

    public String filePath;
    public DownloadHelper downloader;
    /**
     * Set only in onComplete and read in onResume; while it is true, each resume closes the
     * screen.
     */
    public boolean done;
    public ActivityDownloadBinding binding;
    @BindView(R.id.tv_progress)
    public TextView tv_progress;
    @BindView(R.id.progress)
    public ProgressBar progress;
    @BindView(R.id.img_content)
    public ImageView img_content;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_download);
        ButterKnife.bind(this);
        DownloadHelper.register(this);
        // Injection has to come before the lines below, because they read imageUrl, tailId and
        // downloadUrl; run any earlier or later, those would still be null or 0.
        ARouter.getInstance().inject(this);

        Glide.with(this).load(imageUrl).into(binding.imgContent);
        new ReportPresenter(this).report(ToolType.SHORTCUT.getValue(), ActionType.CLICK.getValue(), tailId);

        // The downloaded file is named after the file key from the shared tool config, not after
        // anything in the route extras.
        startDownload(downloadUrl, ConfigManager.getInstance().getToolUpVo().getFileKey());

    }

    /**
     * @name startDownload
     * @show 开启下载
     */
    public final void startDownload(String downloadUrl, String fileName) {


        // A new helper is made on each call and kept in the field, so that onDestroy can release
        // the latest one.
        downloader = new DownloadHelper(this);

        downloader.download(downloadUrl, fileName, false, new DownloadHelper.DownloadCallback() {


            @Override
            public void onComplete(File file) {
                super.onComplete(file);
                // If parse returns null, the ShortcutHelper keeps whatever it held before, but the
                // finish logic below still runs.
                FileInfoUtils.FileInfo imageInfo = FileInfoUtils.parse(file);
                if(imageInfo!=null) {
                    filePath = imageInfo.getFilePath();
                    ShortcutHelper shortcutUtil=ShortcutHelper.getInstance();
                    shortcutUtil.setType(ToolType.SHORTCUT.getValue());
                    shortcutUtil.setFilePath(filePath);
                    shortcutUtil.setTailId(tailId);
                }
                // When isDone() is false the screen closes here; when it is true, closing waits
                // for onResume.
                done=DownloadHelper.isDone();
              if( done) return;
                finish();

            }

            @Override
            public void onProgress(long max, long progress, String txt) {
                // Both counts are cast to int, so sizes above Integer.MAX_VALUE wrap and the bar
                // shows wrong values.
                binding.progress.setMax((int)max);
                binding.progress.setProgress((int)progress);
                binding.tvProgress.setText(txt);
            }
        });


    }

    /**
     * The four ReportCallback methods are empty, so the outcome of the click report does not
     * affect this screen.
     */
    @Override
    public void onResult(String timeAndDegree) {

    }

    @Override
    public void onSuccess() {

    }


    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the helper created by startDownload from onCreate.
        downloader.release();

    }

    @Override
    public void onResume() {
        super.onResume();

        // The helper is resumed first, and only then is the done flag from an earlier completion
        // checked.
        DownloadHelper.resume();
        if (done)
            finish();

    }

}
