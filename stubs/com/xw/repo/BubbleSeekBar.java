/*
 * Stand-in for the BubbleSeekBar library, which no registry serves: only the members the app
 * calls. A 0 to 100 seek bar that snaps to its sections and writes each section's label under its
 * mark; a change is reported to the listener.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

public class BubbleSeekBar extends SeekBar {

    /**
     * Fixed at two sections here, while the library reads the section count from its attributes.
     */
    private static final int SECTIONS = 2;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SparseArray<String> labels = new SparseArray<>();
    private OnProgressChangedListener listener;

    public interface CustomSectionTextArray {
        @NonNull
        SparseArray<String> onCustomize(int sectionCount, @NonNull SparseArray<String> array);
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The range is always 0 to 100 here, and the library's min and max attributes are ignored.
        setMax(100);
        labelPaint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                int step = 100 / SECTIONS;
                // Unlike the library, which snaps only when set to, every change snaps here: with
                // a step of 50, progress 30 rounds to 50, setProgress calls back in, and only 50
                // reaches the listener.
                int snapped = Math.round(progress / (float) step) * step;
                if (snapped != progress) {
                    setProgress(snapped);
                    return;
                }
                if (listener != null) {
                    listener.onProgressChanged(BubbleSeekBar.this, progress, progress, fromUser);
                    listener.getProgressOnFinally(BubbleSeekBar.this, progress, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.getProgressOnActionUp(BubbleSeekBar.this, getProgress(), getProgress());
                }
            }
        });
    }

    public void setCustomSectionTextArray(CustomSectionTextArray array) {
        labels = array.onCustomize(SECTIONS, new SparseArray<>());
        invalidate();
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        for (int i = 0; i < labels.size(); i++) {
            float x = getPaddingLeft() + width * labels.keyAt(i) / (float) SECTIONS;
            canvas.drawText(labels.valueAt(i), x, getHeight() - 4, labelPaint);
        }
    }
}
