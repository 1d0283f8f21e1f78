/*
 * Draws one of three states 60 pixels above the view's bottom: a result dot when resultColor is
 * set, a turning arc while refreshing, or else a filled circle sized by the pull. Each setter
 * changes state and calls invalidate so onDraw runs again.
 */
package com.velrovan.screen.powerrefresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

/**
 * The refresh header's drawing: a circle that grows as the user pulls, an arc that turns while
 * refreshing, and a green or red dot for the result.
 */
public class TouchCircleView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int pullOffset;
    private boolean refreshing;
    /**
     * 0 means no result; the rgb colours set by the show methods are opaque, so they are never 0.
     */
    private int resultColor;
    private float angle;

    public TouchCircleView(Context context) {
        super(context);
        paint.setStrokeWidth(6);
    }

    public void setPullOffset(int offset) {
        // Absolute value, so an upward offset grows the circle the same as a downward one.
        pullOffset = Math.abs(offset);
        resultColor = 0;
        invalidate();
    }

    public void setRefresh(boolean refresh) {
        refreshing = refresh;
        resultColor = 0;
        invalidate();
    }

    public void showRefreshSuccess() {
        refreshing = false;
        resultColor = Color.rgb(76, 175, 80);
        invalidate();
    }

    public void showRefreshFailure() {
        refreshing = false;
        resultColor = Color.rgb(229, 57, 53);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() - 60;
        // Grows with the pull and caps at 40; for example pullOffset 90 gives 25, and 180 or more
        // gives 40.
        float radius = Math.min(40, 10 + pullOffset / 6f);
        if (resultColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(resultColor);
            canvas.drawCircle(cx, cy, 40, paint);
        } else if (refreshing) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(0xFFFF5E8E);
            arc.set(cx - 40, cy - 40, cx + 40, cy + 40);
            canvas.drawArc(arc, angle, 270, false, paint);
            // Each frame moves the 270 degree arc on by 8 degrees, and postInvalidateOnAnimation
            // asks for the next frame, so it spins until refreshing turns false.
            angle = (angle + 8) % 360;
            postInvalidateOnAnimation();
        } else {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFFF5E8E);
            canvas.drawCircle(cx, cy, radius, paint);
        }
    }
}
