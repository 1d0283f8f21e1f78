/* Part of the opendanmaku stand-in (see DanmakuView): one line that crosses the view. */
package com.opendanmaku;

import android.graphics.Canvas;

public interface IDanmakuItem {

    /** Moves the line one step left and draws it at row y. */
    void drawOn(Canvas canvas, int y);

    /** The line has left the view on the left. */
    boolean isOut();

    /** Puts the line back at x. */
    void reset(int x);

    CharSequence getContent();
}
