/*
 * Lets the user pick a time range of a video in VariableSpeedVideoTrimmerView, cuts that range
 * into a temp file with an FFmpeg task, and opens the variable-speed screen on the cut file.
 * onCreate binds the views and injects videoPath, and it stops with an error toast if the path is
 * empty. Otherwise setupTrimmer registers on EventBus and wires the trimmer's buttons. The trimmer
 * reports milliseconds, trimVideo works in whole seconds, and outputPath holds the latest cut
 * file, which onDestroy deletes.
 */
package com.account.video_cut.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.account.video_cut.R;
import com.account.video_cut.view.VariableSpeedVideoTrimmerView;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.app.core.util.LogUtils;
import com.edit.common.event.SaveVideoEvent;
import com.edit.common.command.TempFileHelper;
import com.transcode.ffmpeg.task.FFmpegCallback;
import com.transcode.ffmpeg.task.FFmpegTask;

@Route(path = "/video_edit/CUT_VIDEO")
public class CutVideoActivity extends VideoBaseActivity {


    @BindView(R.id.acv_video_trimmer_view)
    public VariableSpeedVideoTrimmerView acvVideoTrimmerView;

    @Autowired(name = "videoPath")
    public String videoPath;

    public String outputPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_cut_video);
        // Views are bound and ARouter fills videoPath before the empty check and setupTrimmer read
        // them.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // For an empty or absent path, the activity shows an error toast and finishes; the return
        // skips setupTrimmer, so it never registers on EventBus.
        if (TextUtils.isEmpty(videoPath)) {
            showToast("地址错误，请重试");
            finish();
            return;
        }
        setupTrimmer();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the file of the latest trimVideo call is deleted, because each call replaces
        // outputPath; that file is the one handed to the speed screen.
        if (!TextUtils.isEmpty(outputPath) && new File(outputPath).exists()) {
            new File(outputPath).delete();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveVideo(SaveVideoEvent event) {
        finish();
    }

    public void trimVideo(long start, long end) {
        outputPath = TempFileHelper.createOutputPath(); //这里决定了导出视频的路径
        // Length of the kept part in milliseconds, taken from bounds in seconds: start 2 and end 6
        // give 4000.
        long duration = (end - start) * 1000;
        String[] cmd = TempFileHelper.buildCutCommand(videoPath, outputPath, start, end);
        FFmpegTask task = new FFmpegTask();
        task.setCallback(new FFmpegCallback() {
            @Override
            public void onStart() {
                exportDialog.show();
            }

            @Override
            public void onProgress(Integer time) {
                // Percent of the kept part, end - start in milliseconds: time 1000 of a part from
                // second 2 to 6 gives 25.
                int progress = (int) (time / (float) duration *100);
                exportDialog.setProgress(progress);
            }

            @Override
            public void onSuccess(String videoPath) {
                exportDialog.dismiss();
                LogUtils.i("剪辑成功");
                // Opens the route that VariableSpeedActivity declares and passes the cut file as
                // its videoPath extra.
                ARouter.getInstance().build("/video_edit/VARIABLE_SPEED")
                        .withString("videoPath", outputPath)
                        .navigation();
            }

            @Override
            public void onFailure(String errorMsg) {
                exportDialog.dismiss();
                // A failed cut only closes the dialog and logs, so the screen stays open for
                // another attempt.
                LogUtils.i("剪辑失败：\n"+errorMsg);

            }
        });
        task.execute(cmd);
    }

    //视频剪辑控件
    public final void setupTrimmer() {
        EventBus.getDefault().register(this);
        acvVideoTrimmerView.setVideoUri(Uri.parse(videoPath));
        acvVideoTrimmerView.setRestoreState(false);
        acvVideoTrimmerView.setOnVariableSpeedButtonClick(new VariableSpeedVideoTrimmerView.OnVariableSpeedClickListener() {
            @Override
            public void onVariableSpeedButtonClick(long startMs, long endMs) {
                //秒数
                trimVideo(startMs / 1000, endMs / 1000);
            }

            @Override
            public void onBack() {
                finish();
            }
        });
    }
}
