/*
 * Shows an app promotion as a full-window dialog built from a serializable ad record. The
 * constructor stores the record and page tag in the fragment arguments, and onCreateView reads
 * them back. It then sizes the window, picks a layout and close behaviour, and calls renderContent
 * to fill in the image, app details and a row of link labels. Tapping the image notifies the
 * listener, closes the dialog and downloads the record's URL along with the page tag. A link label
 * opens its URL in a web page, and the leave button, wired only for layout type 0, just notifies
 * the listener.
 */
package com.sollavo.youyu_download_module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.edit.common.util.ClickUtil;
import com.sollavo.youyu_download_module.R;
import com.sollavo.youyu_download_module.entity.AdEntity;
import com.update.helper.DownloadHelper;
import com.yy.base.web.WebActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AdFragment extends DialogFragment {

    public AdEntity entity;
    public String pageTag;
    public AdActionListener actionListener;
    public View contentView;

    /** Used when the system re-creates the page; the entity and tag come back from its arguments. */
    public AdFragment() {
    }

    /**
     * Keeps the record and tag both in fields and in the arguments bundle, so an instance
     * re-created through the no-argument constructor can recover them in onCreateView.
     */
    public AdFragment(AdEntity entity, String pageTag) {
        this.entity = entity;
        this.pageTag = pageTag;
        Bundle arguments = new Bundle();
        arguments.putSerializable("entity", entity);
        arguments.putString("pageTag", pageTag);
        setArguments(arguments);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads from the arguments instead of the fields because after re-creation only the bundle
        // still holds the record and tag.
        entity = (AdEntity) getArguments().getSerializable("entity");
        pageTag = getArguments().getString("pageTag");
        Dialog dialog = getDialog();
        // When shown as a dialog, the window is stretched to full screen with a transparent
        // background and no decor padding, so the inflated layout alone decides the visible
        // framing.
        if (dialog != null) {
            Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setBackgroundDrawableResource(R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            params.alpha = 1.0f;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
        }

        // Layout type 1 selects the full-screen layout; every other value, including 0, uses the
        // dialog layout.
        contentView = inflater.inflate(
                entity.getLayoutType() == 1 ? R.layout.fragment_ad_full_screen : R.layout.fragment_ad_dialog,
                container, false
        );

        ImageView closeAdIv = contentView.findViewById(R.id.closeAdIv);
        // Close mode 0 shows the close icon and lets back or outside taps cancel; any other mode
        // hides the icon and blocks cancelling, so only the image tap dismisses from within this
        // class.
        closeAdIv.setVisibility(entity.getCloseMode() == 0 ? View.VISIBLE : View.GONE);
        closeAdIv.setOnClickListener(this::onCloseClick);

        setCancelable(entity.getCloseMode() == 0);

        renderContent();

        return contentView;
    }

    public void setOnClickListener(AdActionListener actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Needs contentView already inflated, so it must run after the inflate in onCreateView;
     * clearing targetLl first keeps a repeated call from duplicating the link labels.
     */
    public void renderContent() {
        Context context = getContext();
        ImageView adIv = contentView.findViewById(R.id.adIv);
        TextView developerTv = contentView.findViewById(R.id.developerTv);
        TextView appNameTv = contentView.findViewById(R.id.appNameTv);
        TextView appVersionTv = contentView.findViewById(R.id.appVersionTv);
        TextView updateTimeTv = contentView.findViewById(R.id.updateTimeTv);
        LinearLayout targetLl = contentView.findViewById(R.id.targetLl);
        targetLl.removeAllViews();

        // Only layout type 0 looks up and wires the leave view.
        if (entity.getLayoutType() == 0) {
            View leaveTv = contentView.findViewById(R.id.leaveTv);
            leaveTv.setOnClickListener(this::onLeaveClick);
        }

        adIv.setOnClickListener(v -> onAdClick(context, v));
        Glide.with(this)
                .load(entity.getImageUrl())
                .into(adIv);
        developerTv.setText("开发者：" + entity.getDeveloper());
        appNameTv.setText("应用名称：" + entity.getAppName());
        appVersionTv.setText("应用版本：" + entity.getAppVersion());
        // updateTime is taken as milliseconds since the epoch and shown in the device's default
        // time zone, with the literal suffix 更新 after the date.
        Date date = new Date(entity.getUpdateTime());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd更新");
        updateTimeTv.setText(sdf.format(date));
        List<Map<String, String>> targets = entity.getTargets();
        // Each map supplies one label through its targetName and targetUrl keys, and a missing key
        // yields null. For three targets the row becomes name, bar, name, bar, name. Text is 9sp
        // in full-screen layout and 6sp otherwise.
        for (int i = 0; i < targets.size(); i++) {
            TextView splitTv = new TextView(context);
            splitTv.setTextColor(0xFFE82750);
            splitTv.setText(" | ");
            splitTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, entity.getLayoutType() == 1 ? 9 : 6);
            Map<String, String> target = targets.get(i);
            String targetName = target.get("targetName");
            String targetUrl = target.get("targetUrl");
            TextView targetTv = new TextView(context);
            targetTv.setTextColor(getResources().getColor(R.color.targetTextColor));
            targetTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, entity.getLayoutType() == 1 ? 9 : 6);
            targetTv.setText(targetName);
            targetTv.setShadowLayer(10, 0, 0, 0xFF000000);
            targetTv.setOnClickListener(v -> openTarget(context, targetName, targetUrl, v));
            targetLl.addView(targetTv);
            // separators only between targets
            if (i < targets.size() - 1) {
                targetLl.addView(splitTv);
            }
        }
    }

    /**
     * Fast repeat taps are dropped first. The listener then hears onOpen before the dialog closes,
     * and the download of the record's URL starts last, carrying the page tag.
     */
    private void onAdClick(Context context, View v) {
        if (ClickUtil.isFastClick(v)) {
            return;
        }
        if (context == null)
            return;

        if (actionListener != null) {
            actionListener.onOpen();
        }

        dismiss();

        DownloadHelper downloader = new DownloadHelper(getContext());

        downloader.download(entity.getDownloadUrl(), pageTag, true,
                null);
    }

    private void onLeaveClick(View v) {
        if (actionListener != null) {
            actionListener.onLeave();
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * Passes the label and URL as extras named targetName and targetUrl to the web page activity;
     * the dialog stays open.
     */
    private void openTarget(Context context, String targetName, String targetUrl,
                            View v) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("targetName", targetName);
        intent.putExtra("targetUrl", targetUrl);
        startActivity(intent);
    }

    /**
     * onLeave fires from the leave button without dismissing anything; onOpen fires from an image
     * tap just before dismissal and the download.
     */
    public interface AdActionListener {
        void onLeave();

        void onOpen();
    }

}
