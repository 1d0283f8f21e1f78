package com.account.video_cut.view;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.account.video_cut.R;
import com.media.core.util.VideoUtil;

import java.util.Locale;

/**
 * Shows a video and lets the user pick the part to keep: one bar for its start and one for its
 * end, in milliseconds. The next button reports them; the end stays after the start.
 */
public class VariableSpeedVideoTrimmerView extends FrameLayout {

    public interface OnVariableSpeedClickListener {
        void onVariableSpeedButtonClick(long startMs, long endMs);

        void onBack();
    }

    private final VideoView videoView;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private final TextView rangeText;
    private OnVariableSpeedClickListener listener;
    private boolean restoreState;

    public VariableSpeedVideoTrimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_video_trimmer, this, true);
        videoView = findViewById(R.id.trimmer_video);
        startBar = findViewById(R.id.trimmer_start);
        endBar = findViewById(R.id.trimmer_end);
        rangeText = findViewById(R.id.trimmer_range);
        SeekBar.OnSeekBarChangeListener keepOrder = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (bar == startBar && progress > endBar.getProgress()) {
                    endBar.setProgress(progress);
                } else if (bar == endBar && progress < startBar.getProgress()) {
                    startBar.setProgress(progress);
                }
                showRange();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                videoView.seekTo(startBar.getProgress());
            }
        };
        startBar.setOnSeekBarChangeListener(keepOrder);
        endBar.setOnSeekBarChangeListener(keepOrder);
        findViewById(R.id.trimmer_back).setOnClickListener(v -> {
            if (listener != null) {
                listener.onBack();
            }
        });
        findViewById(R.id.trimmer_next).setOnClickListener(v -> {
            if (listener != null) {
                listener.onVariableSpeedButtonClick(startBar.getProgress(), endBar.getProgress());
            }
        });
    }

    /** Shows the video, with the whole of it picked. */
    public void setVideoUri(Uri uri) {
        videoView.setVideoURI(uri);
        int duration = (int) VideoUtil.getDuration(uri.getPath());
        startBar.setMax(duration);
        endBar.setMax(duration);
        startBar.setProgress(0);
        endBar.setProgress(duration);
        showRange();
        videoView.start();
    }

    /** With false, the picked part starts over from the whole video when the view comes back. */
    public void setRestoreState(boolean restoreState) {
        this.restoreState = restoreState;
    }

    public void setOnVariableSpeedButtonClick(OnVariableSpeedClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!restoreState) {
            startBar.setProgress(0);
            endBar.setProgress(endBar.getMax());
        }
    }

    private void showRange() {
        rangeText.setText(String.format(Locale.US, "%s - %s", time(startBar.getProgress()), time(endBar.getProgress())));
    }

    private static String time(int ms) {
        return String.format(Locale.US, "%02d:%02d", ms / 60000, ms / 1000 % 60);
    }
}
