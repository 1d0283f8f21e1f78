/*
 * A plain dialog whose window the user can drag by touch, kept within a bounded offset of its
 * default position. onCreate wraps contentView in a vertical LinearLayout that is contentWidth
 * minus 6 pixels wide, so both fields must be set before the dialog is first shown. onTouchEvent
 * tracks raw screen coordinates and moves the window through moveWindow only while dragging is
 * true. Release clears dragging, so a caller must set it again for each drag.
 */
package com.sollavo.youyu_download_module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class TxDialog extends Dialog {
    public View contentView;
    public int contentWidth;
    public int downX;
    public int downY;
    public int deltaX;
    public int deltaY;
    public int touchX;
    public int touchY;
    public int maxX;
    public int maxY;
    public boolean dragging;
    public Context context;

    protected TxDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(contentWidth - 6, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 0, 0);
        params.gravity = Gravity.CENTER;
        linearLayout.addView(contentView, params);
        setContentView(linearLayout);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                touchX = (int) event.getRawX();
                touchY = (int) event.getRawY();
                deltaX = touchX - downX;
                deltaY = touchY - downY;
                // Steps of 5 pixels or less on both axes are ignored, and the anchor resets only
                // after a move, so small jitters add up. For example, drifting 3 and then 3 more
                // pixels right gives deltaX 6 and triggers a move.
                if (dragging && (Math.abs(deltaX) > 5 || Math.abs(deltaY) > 5)) {
                    moveWindow(deltaX, deltaY);
                    downX = touchX;
                    downY = touchY;
                }
                break;
            case MotionEvent.ACTION_UP:
                touchX = (int) event.getRawX();
                touchY = (int) event.getRawY();
                deltaX = touchX - downX;
                deltaY = touchY - downY;
                // On release, the offset left since the last move is applied even below the
                // threshold, so the window ends where the finger stopped.
                if (dragging) {
                    moveWindow(deltaX, deltaY);
                }
                dragging = false;
        }
        return super.onTouchEvent(event);
    }

    // Shifts the window by the offset, clamped to [-maxX, maxX] and [-maxY, maxY].
    public void moveWindow(int dx, int dy) {
        // Offsets add to the window's current position. With maxX 100, params.x 90 and dx 30, the
        // sum 120 is clamped to 100.
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        int x = params.x + dx;
        int y = params.y + dy;
        if (x < -maxX) {
            x = -maxX;
        } else if (x > maxX) {
            x = maxX;
        }
        if (y < -maxY) {
            y = -maxY;
        } else if (y > maxY) {
            y = maxY;
        }
        params.x = x;
        params.y = y;
        window.setAttributes(params);
    }
}
