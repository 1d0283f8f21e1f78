package com.yy.encryt_media.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A row of four one-digit cells; typing a digit moves on to the next cell.
 */
public class MyVerificationCodeView extends LinearLayout {

    private static final int CELLS = 4;

    public MyVerificationCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < CELLS; i++) {
            final int next = i + 1;
            EditText cell = new EditText(context);
            cell.setGravity(Gravity.CENTER);
            cell.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            cell.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
            cell.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 1 && next < CELLS) {
                        getChildAt(next).requestFocus();
                    }
                }
            });
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** The digits typed so far, in cell order. */
    public String getInputContent() {
        StringBuilder content = new StringBuilder();
        for (int i = 0; i < CELLS; i++) {
            content.append(((EditText) getChildAt(i)).getText());
        }
        return content.toString();
    }

    public void clearInput() {
        for (int i = 0; i < CELLS; i++) {
            ((EditText) getChildAt(i)).setText("");
        }
        getChildAt(0).requestFocus();
    }
}
