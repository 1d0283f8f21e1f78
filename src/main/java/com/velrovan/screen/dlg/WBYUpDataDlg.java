/*
 * A non-cancelable update prompt driven by the cached config's init data: forceState decides
 * whether the close button is shown and whether tapping the image closes the dialog, and backFace
 * supplies the image URL or path. Tapping the image always calls the UpdateListener first. The
 * listener comes only from the two-argument constructor; the theme-only constructor leaves it
 * null.
 */
package com.velrovan.screen.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.base.core.util.AppDataCache;
import com.bumptech.glide.Glide;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.npsylx.idquk.R;

public class WBYUpDataDlg extends Dialog {
    public WBYUpDataDlg(@NonNull Context context, UpdateListener listener) {
        this(context, R.style.DialogStyle);
        this.listener = listener;
    }

    public WBYUpDataDlg(@NonNull Context context, int theme) {
        super(context, theme);
    }

    private UpdateListener listener;
    public ImageView image;
    public ImageView closeButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = 1.0f;
        window.setAttributes(layoutParams);
        // Show and hide use the scale animation style.
        window.setWindowAnimations(R.style.picker_view_scale_anim);
        if (layoutParams != null) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.CENTER;
        }
        setCanceledOnTouchOutside(false);
        // With both calls, back presses and outside touches cannot close it, so only the close
        // button or an image tap can.
        setCancelable(false);
        setContentView(R.layout.dialog_up_data);
        image = findViewById(R.id.img);
        closeButton = findViewById(R.id.close);
        // forceState 0 shows the close button and any other value hides it, e.g. 2 hides it while
        // an image tap still dismisses.
        closeButton.setVisibility(AppDataCache.getConfigResponse().getInitDataVo().getForceState() == 0 ? View.VISIBLE : View.GONE);
        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than this dialog's.
        Glide.with(BaseApplication.getAppContext())
                .load(AppDataCache.getConfigResponse().getInitDataVo().getBackFace())
                .centerCrop()
                .into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUpdate();
                // With forceState 1 the close button is hidden and the image tap keeps the dialog
                // up, so the prompt cannot be left from here.
                if (AppDataCache.getConfigResponse().getInitDataVo().getForceState() != 1)
                    dismiss();
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public interface UpdateListener {
        void onUpdate();
    }
}
