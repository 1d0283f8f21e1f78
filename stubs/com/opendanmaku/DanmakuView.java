/*
 * Stand-in for the opendanmaku library, which no registry serves: only the members the app calls.
 * A view in which text lines ("danmaku") cross from right to left in rows, one after another,
 * while the view is shown.
 */
package com.opendanmaku;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DanmakuView extends View {

    /**
     * The row count is fixed at four, where the library reads it from the view's attributes, which
     * this stub ignores.
     */
    private static final int ROWS = 4;
    private final List<IDanmakuItem> items = new ArrayList<>();
    private final List<IDanmakuItem> backup = new ArrayList<>();
    private boolean shown;

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addItem(IDanmakuItem item) {
        items.add(item);
        invalidate();
    }

    /** Adds the lines; with backup they cross again and again. */
    public void addItem(List<IDanmakuItem> list, boolean backup) {
        items.addAll(list);
        if (backup) {
            this.backup.addAll(list);
        }
        invalidate();
    }

    public void show() {
        shown = true;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void hide() {
        shown = false;
        setVisibility(INVISIBLE);
    }

    public void clear() {
        items.clear();
        backup.clear();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int rowHeight = Math.max(1, getHeight() / ROWS);
        int row = 0;
        List<IDanmakuItem> again = new ArrayList<>();
        for (Iterator<IDanmakuItem> it = items.iterator(); it.hasNext() && row < ROWS; row++) {
            IDanmakuItem item = it.next();
            item.drawOn(canvas, rowHeight * row + rowHeight * 2 / 3);
            if (item.isOut()) {
                it.remove();
                if (backup.contains(item)) {
                    item.reset(getWidth());
                    again.add(item);
                }
            }
        }
        items.addAll(again);
        if (shown && !items.isEmpty()) {
            postInvalidateOnAnimation();
        }
    }
}
