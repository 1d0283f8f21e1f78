/*
 * Shows a bottom-anchored dialog built from the dialog_bottom layout, with a length-capped name
 * input, a title, a content text and a create button. ButterKnife fills the four view fields and
 * routes taps on tv_create to onViewClicked. onViewClicked passes the view id to the listener
 * given to setClickListener and then closes the dialog.
 */
package com.yy.encryt_media.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yy.base.util.EditTextUtil;
import com.yy.encryt_media.R;

public class BottomDialog extends Dialog {

    @BindView(R.id.et_photo_name)
    public EditText etPhotoName;

    @BindView(R.id.bottom_title_tv)
    public TextView titleTv;

    @BindView(R.id.tv_create)
    public TextView tvCreate;

    @BindView(R.id.context_tv)
    public TextView contentTv;


    //点击监听
    public OnViewClickListener clickListener;

    public BottomDialog(@NonNull Context context) {
        this(context, -1);
    }

    public BottomDialog(@NonNull Context context, int width) {
        super(context, R.style.BottomDialogTheme);

        View view = View.inflate(context, R.layout.dialog_bottom, null);
        // ButterKnife looks up the generated BottomDialog_ViewBinding for this class and fills the
        // fields from the inflated view, before the view becomes the content.
        ButterKnife.bind(this, view);
        setContentView(view);

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.filterBottomDialogStyle);
        // Full width with content height, together with bottom gravity, makes the dialog sit as a
        // sheet along the lower edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);   //高度根据内容调节

        // Limit the name input to 10 characters
        EditTextUtil.limitLength(etPhotoName, 10, "文件名");
    }

    @OnClick({R.id.tv_create})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_create) {
            // With no listener the method returns here, before dismiss, so the dialog stays open.
            if (clickListener == null) {
                return;
            }
            clickListener.onClick(view.getId());
        }

        this.dismiss();
    }

    public void setClickListener(OnViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnViewClickListener {
        void onClick(@IdRes int id);
    }

}
