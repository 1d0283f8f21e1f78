/*
 * A dialog offering three fixed social-intent choices. On creation it highlights the choice equal
 * to the type given to the constructor; a click on any choice passes that choice's string to the
 * SocialTypeListener and closes the dialog. The listener must be set through setListener before a
 * choice is clicked.
 */
package com.velrovan.screen.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.velrovan.screen.databinding.DialogSocialWillBinding;
import com.npsylx.idquk.R;

public class WBYSocialWillDlg extends Dialog {

    public void setListener(SocialTypeListener listener) {
        this.listener = listener;
    }

    private SocialTypeListener listener;
    public DialogSocialWillBinding binding;
    public String type;

    /**
     * type should equal one of the strings in options; any other non-null value leaves all three
     * backgrounds as the layout defines them.
     */
    public WBYSocialWillDlg(@NonNull Context context,  String type) {
        this(context, R.style.DialogStyle);
        this.type = type;
    }

    /**
     * Leaves type null; switching on a null String throws, so this constructor alone cannot reach
     * a working onCreate.
     */
    public WBYSocialWillDlg(@NonNull Context context, int theme) {
        super(context, theme);
    }

    /**
     * Index order matches the one, two and three view ids in the click handler and the cases in
     * applyBackgrounds.
     */
    private String[] options = new String[]{"恋爱脱单", "认识朋友", "找人聊天"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_social_will, null, false);
        binding.setHandler(new OptionClickHandler());
        setContentView(binding.getRoot());
        // Runs after the binding exists, because it sets backgrounds on bound views.
        applyBackgrounds();
    }

    /**
     * Marks exactly one of the three views with select_bg and the other two with unselect_bg, e.g.
     * "认识朋友" selects only twoView.
     */
    public final void applyBackgrounds() {
        switch (type) {
            case "恋爱脱单":
                binding.oneView.setBackgroundResource(R.drawable.select_bg);
                binding.twoView.setBackgroundResource(R.drawable.unselect_bg);
                binding.threeView.setBackgroundResource(R.drawable.unselect_bg);
                break;
            case "认识朋友":
                binding.oneView.setBackgroundResource(R.drawable.unselect_bg);
                binding.twoView.setBackgroundResource(R.drawable.select_bg);
                binding.threeView.setBackgroundResource(R.drawable.unselect_bg);
                break;
            case "找人聊天":
                binding.oneView.setBackgroundResource(R.drawable.unselect_bg);
                binding.twoView.setBackgroundResource(R.drawable.unselect_bg);
                binding.threeView.setBackgroundResource(R.drawable.select_bg);
                break;
        }
    }

    public interface SocialTypeListener {
        void onSelected(String type);
    }

    public class OptionClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.one:
                    listener.onSelected(options[0]);
                    break;
                case R.id.two:
                    listener.onSelected(options[1]);
                    break;
                case R.id.three:
                    listener.onSelected(options[2]);
                    break;
            }
            // Dismisses after every click, including ids that match no case and so notify nothing.
            dismiss();
        }
    }
}
