/*
 * Stand-in for the BGAProgressBar library, which no registry serves: only the members the app
 * calls. A horizontal progress bar of the platform.
 */
package cn.bingoogolapple.progressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class BGAProgressBar extends ProgressBar {

    public BGAProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
