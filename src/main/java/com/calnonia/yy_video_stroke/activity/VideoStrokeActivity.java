/*
 * Previews a video and exports a copy with a border of a chosen color drawn around the whole
 * frame. onCreate binds the layout, injects videoPath through ARouter and then runs init. init
 * registers with EventBus, sets up the player and fills an 18-item color grid whose taps tint
 * coverView and set selectedColorIndex. The confirm button shows ExportDialog and runs an FFmpeg
 * drawbox command in that color; progress drives the dialog, and success opens the result screen
 * with outputPath. The videoReady and paused flags keep configuration and release calls off the
 * player until onPrepared has fired.
 */
package com.calnonia.yy_video_stroke.activity;

import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calnonia.yy_video_stroke.R;
import com.calnonia.yy_video_stroke.adapter.ColorAdapter;
import com.calnonia.yy_video_stroke.databinding.VsActivityVideoStrokeBinding;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.base.dialog.ExportDialog;
import com.yy.base.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;
import com.edit.common.command.TempFileHelper;
import com.edit.common.event.SaveVideoEvent;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.transcode.ffmpeg.task.FFmpegCallback;
import com.transcode.ffmpeg.task.FFmpegTask;
import com.video.media.util.VideoInfo;
import vendor.common.base.utils.DensityUtils;

@Route(path = "/yy_video_stroke/videoStrokeActivity")
public class VideoStrokeActivity extends BaseActivity {

    /**
     * Null until ARouter.inject runs in onCreate, so everything that reads it has to run after
     * that call.
     */
    @Autowired(name = "videoPath")
    public String videoPath;

    public VsActivityVideoStrokeBinding binding;

    public VideoInfo videoInfo;

    public OrientationUtils orientationUtils;
    /**
     * Set only in the onPrepared callback and never cleared, so it gates later player calls on
     * playback having started at least once.
     */
    public boolean videoReady;
    public boolean paused;

    /**
     * Index-aligned with colorDrawables and adapter positions: tap position n uses colors[n].
     * Adding a color without a matching drawable breaks that alignment.
     */
    public String[] colors = new String[]{"#E64545", "#E69545", "#E6E645", "#7BE645", "#45E67B", "#45E6E6", "#457BE6", "#7B45E6", "#E645E6", "#CCAD8F", "#CCCC8F", "#A3CC8F", "#8FCCA3", "#8FCCCC", "#8FA3CC", "#A38FCC", "#000000", "#FFFFFF"};
    public List<Integer> colorDrawables = new ArrayList<>();
    public ColorAdapter colorAdapter;

    /**
     * Shared by the tint on coverView and the drawbox color at export, so the preview and the
     * output always use the same entry.
     */
    public int selectedColorIndex;

    public String outputPath;

    public ExportDialog exportDialog;
    @Override
    public void onBackPressed() {
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }
        // backFromWindowFull returns true when it left a full-screen window, which consumes the
        // press without closing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
       // Rotation reaches the player only after onPrepared and while it is not paused, when
       // orientationUtils has been enabled.
       if (videoReady && !paused)binding.videoPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        //数据绑定初始化view
        binding = DataBindingUtil.setContentView(this, R.layout.vs_activity_video_stroke);
        binding.setVsHandler(new ClickHandler());

        // Must come before new VideoInfo(videoPath) and init, which both read the injected path.
        ARouter.getInstance().inject(this);

        videoInfo = new VideoInfo(videoPath);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The player is released only if it was prepared.
        if (videoReady){
            binding.videoPlayer.getCurrentPlayer().release();
        }

        if (orientationUtils != null)
            orientationUtils.releaseListener();
        // Pairs with the register call in init, which runs once per onCreate.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        binding.videoPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
       paused=true;
    }

    @Override
    public void onResume() {
        binding.videoPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
       paused=false;
    }

    /**
     * The order matters. EventBus registration comes first, then the color data. The player must
     * be built before the fullscreen listener is attached, and the adapter is set up before the
     * initial selection.
     */
    public final void init() {
        EventBus.getDefault().register(this);

        //同时持有多种颜色的背景arrayList，随时切换颜色
        //获取白色区域在colorList中的位置，一开始让选中白色
        selectedColorIndex = colors.length - 1;
        colorDrawables.add(R.drawable.pb_bg_color_1_selector);
        colorDrawables.add(R.drawable.pb_bg_color_2_selector);
        colorDrawables.add(R.drawable.pb_bg_color_3_selector);
        colorDrawables.add(R.drawable.pb_bg_color_4_selector);
        colorDrawables.add(R.drawable.pb_bg_color_5_selector);
        colorDrawables.add(R.drawable.pb_bg_color_6_selector);
        colorDrawables.add(R.drawable.pb_bg_color_7_selector);
        colorDrawables.add(R.drawable.pb_bg_color_8_selector);
        colorDrawables.add(R.drawable.pb_bg_color_9_selector);
        colorDrawables.add(R.drawable.pb_bg_color_10_selector);
        colorDrawables.add(R.drawable.pb_bg_color_11_selector);
        colorDrawables.add(R.drawable.pb_bg_color_12_selector);
        colorDrawables.add(R.drawable.pb_bg_color_13_selector);
        colorDrawables.add(R.drawable.pb_bg_color_14_selector);
        colorDrawables.add(R.drawable.pb_bg_color_15_selector);
        colorDrawables.add(R.drawable.pb_bg_color_16_selector);
        colorDrawables.add(R.drawable.pb_bg_color_17_selector);
        colorDrawables.add(R.drawable.pb_bg_color_18_selector);

        binding.videoPlayer.getBackButton().setVisibility(View.GONE);
        binding.videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        orientationUtils = new OrientationUtils(this, binding.videoPlayer);
        //设置旋转
        orientationUtils.setEnable(false);
        ImageView imageView = new ImageView(this);

        GSYVideoOptionBuilder playerBuilder = new GSYVideoOptionBuilder();
        playerBuilder.setThumbImageView(imageView);
        playerBuilder.setRotateViewAuto(true);
        playerBuilder.setLockLand(false);
        playerBuilder.setShowFullAnimation(false);
        playerBuilder.setNeedLockFull(true);
        playerBuilder.setNeedShowWifiTip(false);
        playerBuilder.setIsTouchWiget(true);
        // The source file is played directly, with caching off.
        playerBuilder.setUrl(videoPath);
        playerBuilder.setCacheWithPlay(false);
        playerBuilder.setVideoAllCallBack(new GSYSampleCallBack() {
            @Override
            public void onPrepared(String url, Object... objects) {
                super.onPrepared(url, objects);
                //开始播放了才能旋转和全屏
                orientationUtils.setEnable(true);
               videoReady=true;
            }
            @Override
            public void onQuitFullscreen(String url, Object... objects) {
                super.onQuitFullscreen(url, objects);
                if (orientationUtils != null) {
                    orientationUtils.backToProtVideo();
                }
            }
        });
        // Locking the player disables orientation handling; unlocking turns it back on.
        playerBuilder.setLockClickListener(new LockClickListener() {
            @Override
            public void onLockClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    orientationUtils.setEnable(!lock);
                }
            }
        });
        playerBuilder.build(binding.videoPlayer);
        binding.videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();

                binding.videoPlayer.startWindowFullscreen(VideoStrokeActivity.this, true, true);
            }
        });

        //准备颜色区域的布局
        colorAdapter = new ColorAdapter(R.layout.pb_rcv_color_item);
        // Nine columns lay the 18 colors out as two rows.
        binding.colorList.setLayoutManager(new GridLayoutManager(getBaseContext(), 9));
        binding.colorList.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(getBaseContext(), 8.0F), DensityUtils.dp2px(getBaseContext(), 8.0F)));
        binding.colorList.setAdapter(colorAdapter);
        colorAdapter.setList(colorDrawables);
        // For example, tapping position 0 highlights it, sets selectedColorIndex to 0 and tints
        // coverView "#E64545"; an export after that draws an "#E64545" border.
        colorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                colorAdapter.setSelectedPosition(position);
                colorAdapter.notifyDataSetChanged();
                selectedColorIndex = position;
               binding.coverView.setImageTintList(ColorStateList.valueOf(Color.parseColor(colors[position])));
            }
        });
        // Highlights the last cell, matching the initial selectedColorIndex of 17.
        colorAdapter.setSelectedPosition(colorDrawables.size() - 1);
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * An inner class so that it can reach binding and the export methods; it is stored as the
     * vsHandler binding variable.
     */
    public class ClickHandler{
        public void onClick2(View v){
            int id = v.getId();
            if(id == R.id.back){
                finish();
            }else if(id == R.id.confirm){
                // The dialog is created before the export starts, so the progress callbacks find
                // exportDialog non-null.
                showExportDialog();
                exportVideo();
            }else if (id == R.id.colorBtn){
               // Shows the color grid and hides shareButton in its place.
               binding.colorList.setVisibility(View.VISIBLE);
               binding.shareButton.setVisibility(View.GONE);
            }
        }
    }

    public final void dismissExportDialog(){
        //停止进度条
        if (exportDialog != null) {
            if (exportDialog.isShowing()) {
                exportDialog.dismiss();
            }
        }
    }

    public final void exportVideo() {
        // Each export gets a new path, which onSuccess passes on.
        outputPath = TempFileHelper.createOutputPath();
        // 在整个画面四周画出所选颜色的边框
        String[] command = {"-i", videoPath, "-y", "-q:v", "1", "-vf", String.format("drawbox=x=0:y=0:w=iw:h=ih:c=%s:t=10", colors[selectedColorIndex]), outputPath};
        FFmpegTask ffmpegCommand = new FFmpegTask();
        ffmpegCommand.setCallback(new FFmpegCallback() {
            @Override
            public void onStart() {


            }

            @Override
            public void onProgress(Integer progress) {

                if (exportDialog != null){
                    // Progress is divided by the duration string parsed as a float and scaled to a
                    // percentage, so both values must use the same unit. For example, progress
                    // 5000 over duration "10000" gives 50.
                    exportDialog.setProgress((int) ((float) progress.intValue() / Float.parseFloat(videoInfo.getDuration()) * 100.0F));
                }

            }

            @Override
            public void onSuccess(String s) {

                // outputPath is passed under the key "videoPath", which the result screen reads.
                ARouter.getInstance().build("/app/finally_result")
                        .withString("videoPath",outputPath).navigation();
                dismissExportDialog();
                // Finishing after navigation leaves the result screen on top and removes this
                // editor from the back stack.
                finish();

            }

            @Override
            public void onFailure(String s) {
                showToast("生成失败，请稍后重试");
                // On failure the activity stays open with its selection intact, so the user can
                // confirm again.
                dismissExportDialog();
            }
        });
        ffmpegCommand.execute(command);
    }

     public final void showExportDialog() {
         // Created once and reused, so repeated exports show the same dialog.
         if (exportDialog == null) {
             exportDialog = new ExportDialog(this);
         }
         exportDialog.show();
     }

    /**
     * Any SaveVideoEvent posted while this activity is registered closes it on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveVideo(SaveVideoEvent event){
        finish();
    }
}
