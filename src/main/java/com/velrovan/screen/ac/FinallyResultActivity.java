/*
 * Plays a finished video file and lets the user keep it or throw it away. onCreate injects
 * videoPath, closes the screen if the path is empty, and otherwise registers the player listeners.
 * Once the video is prepared it is resized to the view, starts playing, and progressUpdater
 * redraws a "current/total" label every second while playing is true. The prepared flag gates the
 * play button, and playing decides between pause and start. Saving copies the file to the gallery;
 * discarding through the dialog or the hardware back key deletes the file.
 */
package com.velrovan.screen.ac;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.velrovan.screen.dlg.CancelSaveDialog;
import com.npsylx.idquk.R;
import com.miriria.base_self_innovate.base_.BaseActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import com.alibaba.android.arouter.launcher.ARouter;
import com.edit.common.event.SaveVideoEvent;
import common.media.core.util.GalleryUtils;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/app/finally_result")
public class FinallyResultActivity extends BaseActivity {
    @Autowired(name = "videoPath")
    public String videoPath;

    @BindView(R.id.afr_videoView)
    public VideoView afrVideoView;
    @BindView(R.id.afr_player)
    public ImageView afrPlayer;
    @BindView(R.id.afr_progress)
    public TextView afrProgress;

    public boolean prepared = false;
    public boolean playing = false;

    /**
     * Shows only minutes and seconds, so at an hour or more the minutes wrap: 3,725,000 ms formats
     * as "02:05".
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");
    /**
     * The first slot is filled with the current position and the second with the total duration.
     */
    public String progress = "%s/%s";

    public Handler handler = new Handler();
    /**
     * Adds 1000 ms to the position, so 4,200 ms shows as 00:05. The runnable re-posts itself every
     * second until removeCallbacks is called.
     */
    public Runnable progressUpdater = new Runnable() {
        public void run() {
            afrProgress.setText(String.format(progress, timeFormat.format(afrVideoView.getCurrentPosition() + 1000), timeFormat.format(afrVideoView.getDuration())));
            handler.postDelayed(progressUpdater, 1000);
        }
    };

    @OnClick({R.id.afr_back, R.id.afr_to_home, R.id.afr_save,R.id.afr_player})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.afr_back:
                // The on-screen back button only closes the screen and leaves the file in place,
                // unlike the hardware back key.
                finish();
                break;
            case R.id.afr_to_home:
                // Only a confirmation in the dialog deletes the file, posts SaveVideoEvent and
                // closes.
                new CancelSaveDialog(this, () -> discardAndExit()).show();
                break;
            case R.id.afr_save:
                // Keeps the file and posts SaveVideoEvent so subscribed screens close as well.
                GalleryUtils.saveVideo(FinallyResultActivity.this,true, new File(videoPath), System.currentTimeMillis(), afrVideoView.getDuration());
                showToast("\u5df2\u4fdd\u5b58\uff0c\u8bf7\u5728\u76f8\u518c\u4e2d\u67e5\u770b");
                EventBus.getDefault().post(new SaveVideoEvent());
                finish();
                break;
            case R.id.afr_player:
                // Taps that come before onVideoPrepared are ignored, because the player cannot
                // start yet.
                if (!prepared) {
                    break;
                }
                if (playing) {
                    afrVideoView.pause();
                    afrPlayer.setBackgroundResource(R.mipmap.icon_speed_play);
                    playing = false;
                    handler.removeCallbacks(progressUpdater);
                } else {
                    afrVideoView.start();
                    afrPlayer.setBackgroundResource(R.mipmap.icon_speed_pause);
                    playing = true;
                    // A delay of 0 updates the label right away, and after that it refreshes once
                    // per second.
                    handler.postDelayed(progressUpdater, 0);
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();

        setContentView(R.layout.activity_finally_result);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // Durations are formatted as times from 0 in UTC, so no zone offset is added to them.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // A null or empty path closes the screen before setupVideoView, so the listeners are never
        // attached.
        if (TextUtils.isEmpty(videoPath)) {
            showToast("\u5730\u5740\u9519\u8bef\uff0c\u8bf7\u91cd\u8bd5");
            finish();
            return;
        }
        setupVideoView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the self-posting runnable, so it no longer reads views after the activity is
        // destroyed.
        handler.removeCallbacks(progressUpdater);
    }

    public final void setupVideoView() {
        afrVideoView.setVideoPath(videoPath);
        afrVideoView.setOnPreparedListener(mp -> onVideoPrepared(mp));
        afrVideoView.setOnCompletionListener(mp -> onVideoCompleted(mp));
        afrVideoView.setOnErrorListener((mp, what, extra) -> onVideoError(mp, what, extra));
    }

    private void onVideoPrepared(MediaPlayer player) {
        afrProgress.setText(String.format(progress, "00:00", timeFormat.format(player.getDuration())));
        ViewGroup.LayoutParams layoutParams = afrVideoView.getLayoutParams();
        float aspectRatio = (float) afrVideoView.getWidth() / (float) afrVideoView.getHeight();
        float videoRatio = (float) player.getVideoWidth() / (float) player.getVideoHeight();
        // The video is fitted into the view's laid-out size with integer math, multiplying before
        // dividing: with a view width of 720 and a 1920x1080 video, 720*1080/1920 gives a height
        // of 405.
        if (aspectRatio < videoRatio) {
            layoutParams.height = afrVideoView.getWidth() * player.getVideoHeight() / player.getVideoWidth();
        } else {
            // When the view is relatively wider, the width is reduced instead: an 800x1280 view
            // with a 1080x1920 video gives 1280*1080/1920 = 720.
            layoutParams.width = afrVideoView.getHeight() * player.getVideoWidth() / player.getVideoHeight();
        }
        afrVideoView.setLayoutParams(layoutParams);
        // Playback starts automatically: the state flags, the pause icon and the progress loop are
        // all set before start() is called.
        prepared = true;
        playing = true;
        afrPlayer.setBackgroundResource(R.mipmap.icon_speed_pause);
        handler.postDelayed(progressUpdater, 0);
        afrVideoView.start();
    }

    /**
     * After playback ends the button shows play again and the label reads 00:00. Because playing
     * is false, the next tap calls start() and plays again from the beginning.
     */
    private void onVideoCompleted(MediaPlayer player) {
        playing = false;
        handler.removeCallbacks(progressUpdater);
        afrPlayer.setBackgroundResource(R.mipmap.icon_speed_play);
        afrProgress.setText(String.format(progress, "00:00", timeFormat.format(player.getDuration())));
    }

    private boolean onVideoError(MediaPlayer player, int what, int extra) {
        showToast("\u64ad\u653e\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
        finish();
        // Returning true marks the error as handled, so VideoView does not also call the
        // completion listener.
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The file is deleted and the screen closes only on the key-down event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            deleteVideoFile();
            finish();
        }
        // Every back key event returns true, up events included, so the default back handling
        // never runs; other keys go to the superclass.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Runs only from the CancelSaveDialog callback.
     */
    private void discardAndExit() {
        deleteVideoFile();
        EventBus.getDefault().post(new SaveVideoEvent());
        finish();
    }

    public final void deleteVideoFile() {
        // The existence check skips a path that is already gone, and the result of delete() is
        // ignored.
        if (new File(videoPath).exists()) {
            new File(videoPath).delete();
        }
    }
}
