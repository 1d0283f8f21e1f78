/*
 * Stand-in for FlycoRoundView's RoundTextView, which no registry serves: a text view whose
 * background colour is drawn as a rounded bar.
 */
package com.flyco.roundview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class RoundTextView extends TextView {

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a plain-colour background is rounded, at a fixed 100dp radius; the library's rv_
        // attributes are not read.
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            GradientDrawable round = new GradientDrawable();
            round.setColor(((ColorDrawable) background).getColor());
            round.setCornerRadius(100 * context.getResources().getDisplayMetrics().density);
            setBackground(round);
        }
    }
}
