/*
 * Plays a clip in a VideoView at half, normal or double speed chosen on a seek bar, then
 * re-encodes it at that speed with an FFmpeg task and opens the result screen on the new file.
 * onCreate binds views, injects videoPath and, if it is non-empty, calls initPlayer. initPlayer
 * sets up the seek bar, registers for SaveVideoEvent and installs the prepared, completion and
 * error listeners. onVideoPrepared sets the prepared flag that the play button needs, and speed
 * changes reload the video through preparePlayback. A Runnable on the main Handler reposts itself
 * each second to refresh the position text, and the playing flag says whether that loop should
 * run.
 */
package com.account.video_cut.activity;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.account.video_cut.R;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xw.repo.BubbleSeekBar;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.media.core.util.VideoUtil;
import com.edit.common.util.ClickUtil;
import com.app.core.util.LogUtils;
import com.edit.common.event.SaveVideoEvent;
import com.edit.common.command.TempFileHelper;
import com.transcode.ffmpeg.task.FFmpegCallback;
import com.transcode.ffmpeg.task.FFmpegTask;

@Route(path = "/video_edit/VARIABLE_SPEED")
public class VariableSpeedActivity extends VideoBaseActivity {

    @BindView(R.id.avs_video)
    public VideoView mVideoView;
    @BindView(R.id.vstv_progress)
    public TextView vstvProgress;
    @BindView(R.id.avs_seekBar)
    public BubbleSeekBar avsSeekBar;
    @BindView(R.id.avs_play)
    public ImageView avsPlay;


    @Autowired(name = "videoPath")
    public String videoPath;

    public MediaPlayer mediaPlayer;


    /**
     * Formats millisecond positions as minutes and seconds: 75000 gives 01:15, and because mm is
     * minute of the hour, 3660000 gives 01:00.
     */
    public SimpleDateFormat timeFormat = new SimpleDateFormat("mm:ss");

    /**
     * Rate used for both preview and export; the seek bar sets it to 0.5, 1.0 or 2.0.
     */
    public float speed = 1.0f;

    /**
     * prepared stays false until onVideoPrepared, so play taps are ignored before then; playing
     * picks the branch of the play toggle.
     */
    public boolean prepared = false;
    public boolean playing = false;

    public String progressFormat = "%s/%s";
    public Handler handler = new Handler();
    /**
     * Writes current/total time and posts itself again after 1000 ms, so it keeps running until
     * removeCallbacks takes it off the handler.
     */
    public Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            int current = mVideoView.getCurrentPosition();
            int duration = mVideoView.getDuration();
            vstvProgress.setText(String.format(progressFormat, timeFormat.format(current), timeFormat.format(duration)));
            handler.postDelayed(progressUpdater, 1000);
        }
    };


    public String outputPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_variable_speed);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        // With the UTC zone, a millisecond count formats as an elapsed time and is not shifted by
        // the device's offset.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // For an empty path the activity shows an error toast and finishes; the return skips
        // initPlayer, so nothing registers on EventBus.
        if (TextUtils.isEmpty(videoPath)) {
            showToast("地址错误，请重试");
            finish();
            return;
        }
        initPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the position loop so it no longer touches the views after the activity is
        // destroyed.
        handler.removeCallbacks(progressUpdater);
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveVideo(SaveVideoEvent event) {
        finish();
    }


    public final void preparePlayback(float playbackSpeed) {
        // Setting the URI again reloads the clip from the start, and the listener below replaces
        // the one from initPlayer, so each speed change restarts playback at the new rate.
        mVideoView.setVideoURI(Uri.parse(videoPath));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.M)
            public void onPrepared(MediaPlayer player) {
                mediaPlayer = player;
                PlaybackParams params = mediaPlayer.getPlaybackParams();
                params.setSpeed(playbackSpeed);
                mediaPlayer.setPlaybackParams(params);
                mediaPlayer.start();
                playing = true;
                // Removing any pending updater before posting keeps a single position loop
                // running, even when speed changes come one after another.
                handler.removeCallbacks(progressUpdater);
                handler.postDelayed(progressUpdater, 0);
            }
        });
    }

    public final void initPlayer() {
        // Runs before the listeners below are set; if setProgress(50) in setupSeekBar reaches
        // preparePlayback, the prepared listener set here then replaces the one it installed.
        setupSeekBar();
        EventBus.getDefault().register(this);
        mVideoView.setOnPreparedListener(player -> VariableSpeedActivity.this.onVideoPrepared(player));
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                playing = false;
                handler.removeCallbacks(progressUpdater);
                avsPlay.setBackgroundResource(R.mipmap.icon_speed_play);
                // On completion the text shows 00:00 with the total again and the icon returns to
                // play, ready for a restart.
                vstvProgress.setText(String.format(progressFormat, "00:00", timeFormat.format(mediaPlayer.getDuration())));
            }
        });
        mVideoView.setOnErrorListener((player, what, extra) -> VariableSpeedActivity.this.onPlaybackError(player, what, extra));
    }

    /**
     * videoview准备完毕，获取到视频时长duration
     *
     * @param player 媒体player
     */
    private void onVideoPrepared(MediaPlayer player) {
        vstvProgress.setText(String.format(progressFormat, "00:00", timeFormat.format(player.getDuration())));
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        //如果video的宽高比例比视频原始的宽高比例小，说明按照原始宽高比例显示的时候，高度超出了，这个时候按照高度对齐的方式来处理视频的缩放
        if ((float) mVideoView.getWidth() / (float) mVideoView.getHeight() < (float) player.getVideoWidth() / (float) player.getVideoHeight()) {
            // Integer math multiplies before dividing: a height of 600 with a 1920x1080 video
            // becomes 600 * 1920 / 1080 = 1066.
            layoutParams.height = layoutParams.height * player.getVideoWidth() / player.getVideoHeight();
        } else {
            layoutParams.width = layoutParams.width * player.getVideoHeight() / player.getVideoWidth();
        }


        prepared = true;
        // playing is set true first so that performClick takes the pause branch of onClick, which
        // pauses, shows the play icon, clears playing and removes the updater just posted.
        playing = true;
        avsPlay.setBackgroundResource(R.mipmap.icon_speed_pause);
        handler.postDelayed(progressUpdater, 0);
        avsPlay.performClick();
    }

    private boolean onPlaybackError(MediaPlayer player, int what, int extra) {
        showToast("播放失败，请重试");
        finish();
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }

    @OnClick({R.id.avs_back, R.id.avs_next, R.id.avs_play})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.avs_back) {
            // The on-screen back removes a file left by an earlier export, if one exists, before
            // closing.
            if (!TextUtils.isEmpty(outputPath) && new File(outputPath).exists()) {
                new File(outputPath).delete();
            }
            finish();
        } else if (id == R.id.avs_next) {
            // A repeat tap that ClickUtil reports as too fast does not start a second export.
            if (ClickUtil.isFastClick(view)) return;
            exportSpeedVideo();
        } else if (id == R.id.avs_play) {
            // Taps before the first prepare are ignored because the player is not ready.
            if (!prepared) return;
            if (!playing) {
                //播放
                mVideoView.start();
                avsPlay.setBackgroundResource(R.mipmap.icon_speed_pause);
                playing = true;
                handler.postDelayed(progressUpdater, 0);
            } else {
                mVideoView.pause();
                avsPlay.setBackgroundResource(R.mipmap.icon_speed_play);
                playing = false;
                handler.removeCallbacks(progressUpdater);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Hardware back deletes the input file, whereas the on-screen back deletes outputPath.
            // Only back is consumed; other keys go on to the default handling.
            if (new File(videoPath).exists()) {
                new File(videoPath).delete();
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void exportSpeedVideo() {
        // Stops the preview so it does not keep playing while the file is encoded.
        mVideoView.stopPlayback();
        outputPath = TempFileHelper.createOutputPath();
        float duration = VideoUtil.getDuration(videoPath);
        // The exported clip is shorter or longer by the speed factor: 10000 at speed 2 gives 5000,
        // so a reported time of 2500 shows 50 percent; at 0.5 it gives 20000, and the cast drops
        // any fraction.
        long spedDuration = (long) (duration / speed);
        String[] command = TempFileHelper.buildSpeedCommand(videoPath, outputPath, speed);
        FFmpegTask task = new FFmpegTask();
        task.setCallback(new FFmpegCallback() {
            @Override
            public void onStart() {
                exportDialog.show();
                // The preview was stopped above, so the icon, flag and position loop are reset to
                // match.
                avsPlay.setBackgroundResource(R.mipmap.icon_speed_play);
                playing = false;
                handler.removeCallbacks(progressUpdater);
            }

            @Override
            public void onProgress(Integer time) {
                int progress = (int) (time / (float) spedDuration *100);
                exportDialog.setProgress(progress);
            }

            @Override
            public void onSuccess(String videoPath) {
                LogUtils.i("变速成功");
                exportDialog.dismiss();
                // Passes the exported file as the videoPath extra to the /app/finally_result
                // route.
                ARouter.getInstance().build("/app/finally_result")
                        .withString("videoPath", outputPath)
                        .navigation();

            }

            @Override
            public void onFailure(String errorMsg) {
                // On failure only the dialog closes; outputPath stays set, so the on-screen back
                // still deletes that file if it exists.
                LogUtils.i("变速失败\n" + errorMsg);
                exportDialog.dismiss();
            }
        });
        task.execute(command);
    }

    public final void setupSeekBar() {
        avsSeekBar.setCustomSectionTextArray(new BubbleSeekBar.CustomSectionTextArray() {
            @NonNull
            @Override
            public SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> sparseArray) {
                // The three section labels, indexes 0 to 2, read half speed, normal speed and
                // double speed.
                sparseArray.clear();
                sparseArray.put(0, "1/2倍速");
                sparseArray.put(1, "1倍速");
                sparseArray.put(2, "2倍速");
                return sparseArray;
            }
        });
        avsSeekBar.setOnProgressChangedListener(new BubbleSeekBar.OnProgressChangedListener() {
            @Override
            public void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {
                // Only the stops 0, 50 and 100 set a rate: 0 gives 0.5, 50 gives 1.0 and 100 gives
                // 2.0; any other value keeps the previous speed but still reloads the video.
                switch (progress) {
                    case 0:
                        speed = 0.5f;
                        break;
                    case 50:
                        speed = 1.0f;
                        break;
                    case 100:
                        speed = 2.0f;
                        break;
                }
                preparePlayback(speed);
                avsPlay.setBackgroundResource(R.mipmap.icon_speed_pause);
            }

            @Override
            public void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser) {

            }

            @Override
            public void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat) {

            }
        });
        // Starts on the middle stop, normal speed.
        avsSeekBar.setProgress(50);
    }
}
