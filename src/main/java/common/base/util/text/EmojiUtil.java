package common.base.util.text;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.yy.base.web.WebUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the app's marked-up texts: each [jump=N ...]text[/jump] becomes a link, showing its text,
 * that opens the agreement of PactType value N; the rest stays plain text.
 */
public class EmojiUtil {

    private static final Pattern JUMP = Pattern.compile("\\[jump=(\\d+)[^\\]]*\\](.*?)\\[/jump\\]", Pattern.DOTALL);

    /** The flag changes nothing in these texts. */
    public static CharSequence fromHtml(Context context, String text, boolean flag) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Matcher jump = JUMP.matcher(text);
        int end = 0;
        while (jump.find()) {
            builder.append(text, end, jump.start());
            int type = Integer.parseInt(jump.group(1));
            int start = builder.length();
            builder.append(jump.group(2));
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View view) {
                    WebUtil.openWeb(type);
                }
            }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            end = jump.end();
        }
        return builder.append(text, end, text.length());
    }
}
