package com.yy.base.util;

import android.text.InputFilter;
import android.widget.EditText;

import com.base.core.util.ToastUtil;

public class EditTextUtil {

    /** Keeps the text to max characters, telling the user when more were typed. */
    public static void limitLength(EditText editText, int max, String name) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(max) {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                CharSequence result = super.filter(source, start, end, dest, dstart, dend);
                if (result != null) {
                    ToastUtil.show(editText.getContext(), name + "最多" + max + "个字");
                }
                return result;
            }
        }});
    }
}
