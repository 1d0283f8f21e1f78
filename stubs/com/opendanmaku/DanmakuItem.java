/* Part of the opendanmaku stand-in (see DanmakuView). */
package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DanmakuItem implements IDanmakuItem {

    private final CharSequence content;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float speed;
    private float x;

    /**
     * A line starting at startX (startY is chosen by the view), in the colour of textColorResId
     * (white for 0), at textSizeInSP (16 for 0), moving at speedFactor times the normal speed.
     */
    public DanmakuItem(Context context, CharSequence content, int startX, int startY, int textColorResId, int textSizeInSP, float speedFactor) {
        this.content = content;
        this.x = startX;
        this.speed = 4 * speedFactor;
        paint.setColor(textColorResId == 0 ? Color.WHITE : context.getResources().getColor(textColorResId));
        paint.setTextSize((textSizeInSP == 0 ? 16 : textSizeInSP) * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public DanmakuItem(Context context, CharSequence content, int startX) {
        this(context, content, startX, 0, 0, 0, 1f);
    }

    @Override
    public void drawOn(Canvas canvas, int y) {
        canvas.drawText(content, 0, content.length(), x, y, paint);
        x -= speed;
    }

    @Override
    public boolean isOut() {
        return x + paint.measureText(content, 0, content.length()) < 0;
    }

    @Override
    public void reset(int startX) {
        x = startX;
    }

    @Override
    public CharSequence getContent() {
        return content;
    }
}
