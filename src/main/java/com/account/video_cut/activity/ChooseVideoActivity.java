package com.account.video_cut.activity;

import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.account.video_cut.R;
import com.account.video_cut.adapter.ChooseVideoRVAdapter;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.edit.common.event.SaveVideoEvent;
import com.video.media.util.VideoInfo;
import com.yy.base.entity.VideoItem;
import com.yy.base.utils.SpacesItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Lists the device's videos in a three-column grid and previews the one tapped. Next forwards its
 * path to the editor route that clickType selects.
 */
@Route(path = "/video_edit/CHOOSE_VIDEO")
public class ChooseVideoActivity extends VideoBaseActivity implements OnItemChildClickListener {
    /**
     * ARouter injection in onCreate overwrites this from the "clickType" intent extra. It stays 0
     * when the extra is absent.
     */
    @Autowired(name = "clickType")
    public int clickType = 0;
    @BindView(R.id.acv_ns)
    public NestedScrollView acvNs;
    @BindView(R.id.acv_rv)
    public RecyclerView cvRv;
    @BindView(R.id.acv_not_video)
    public TextView notVideo;
    @BindView(R.id.acv_video)
    public JzvdStd cvVideo;
    public ChooseVideoRVAdapter videoAdapter;
    public List<VideoItem> videoItems = new ArrayList<>();
    public VideoItem selectedVideo;
    /**
     * -1 means nothing has been selected yet.
     */
    public int selectedPosition = -1;
    public VideoInfo mediaInfo;

    @Override
    public void onBackPressed() {
        // The screen is left only when Jzvd.backPress() returns false.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.acv_back, R.id.acv_next})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.acv_back) {
            finish();
        } else if (id == R.id.acv_next) {
            if (selectedVideo == null) {
                showToast(getString(R.string.qingxuanzeshiping));
                return;
            }
            // The duration comes from the file itself, not the media-store column, and must parse
            // as an int.
            mediaInfo = new VideoInfo(selectedVideo.getThumbPath());
            String videoDuration = mediaInfo.getDuration();
            // 5000 or less is rejected, so 5000 is refused and 5001 passes.
            if (Integer.parseInt(videoDuration) <= 5000) {
                showToast(getString(R.string.shipinchangdubunengdiyu));
                return;
            }
            // 根据 clickType 选择跳转的页面
            String path = "";
            // Only types 1 and 2 have a route here.
            switch (clickType) {
                case 2:
                    path = "/video_edit/CUT_VIDEO";
                    break;
                case 1:
                    path = "/yy_video_stroke/videoStrokeActivity";
                    break;
            }
            ARouter.getInstance()
                    .build(path).withString("videoPath", selectedVideo.getThumbPath())
                    .navigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        setContentView(R.layout.activity_choose_video);
        ARouter.getInstance().inject(this);
        // Binding must come before setupRecyclerView, which uses cvRv.
        ButterKnife.bind(this);
        // Results are delivered on the main thread after onCreate returns. By then
        // setupRecyclerView has created videoAdapter.
        loadVideos();
        setupRecyclerView();
        // Registered here and unregistered in onDestroy. A SaveVideoEvent closes this picker.
        EventBus.getDefault().register(this);
        Jzvd.setVideoImageDisplayType(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        Jzvd.backPress();
        loadDisposable.dispose();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSaveVideo(SaveVideoEvent event) {
        finish();
    }

    public Disposable loadDisposable;

    public final void loadVideos() {
        // Emits one VideoItem per media-store row whose file still exists. It queries off the main
        // thread and delivers on it.
        Observable.create(new ObservableOnSubscribe<VideoItem>() {
            @Override
            public void subscribe(ObservableEmitter<VideoItem> emitter) throws Exception {
                // 获取视频文件的 Cursor
                Uri videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                // This column order fixes the cursor indexes below: 0 name, 1 duration, 2 size, 3
                // path.
                String[] projection = {MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATA};
                Cursor cursor = getContentResolver().query(videoUri, projection, null, null, null);

                // 遍历 Cursor 并发送存在的视频文件
                try {
                    while (cursor.moveToNext()) {
                        String videoPath = cursor.getString(3);
                        File file = new File(videoPath);
                        // Rows whose file has been deleted are skipped.
                        if (!file.exists()) {
                            continue;
                        }
                        String videoName = cursor.getString(0);
                        long videoDuration = cursor.getLong(1);
                        long videoSize = cursor.getLong(2);
                        VideoItem videoItem = new VideoItem(videoName, videoDuration, videoSize, videoPath, false);
                        emitter.onNext(videoItem);
                    }
                } finally {
                    // 释放 Cursor 资源
                    cursor.close();
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<VideoItem>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        loadDisposable = d;
                    }

                    @Override
                    public void onNext(VideoItem videoItem) {
                        // Items accumulate here. The adapter is filled once, in onComplete.
                        videoItems.add(videoItem);
                    }

                    @Override
                    public void onError(Throwable e) {
                        notVideo.setVisibility(View.VISIBLE);
                        cvRv.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                        // With no videos, the empty-state text replaces the grid.
                        if (videoItems.size() == 0) {
                            notVideo.setVisibility(View.VISIBLE);
                            cvRv.setVisibility(View.GONE);
                        } else {
                            videoAdapter.setList(videoItems);
                        }
                    }
                });
    }

    public final void setupRecyclerView() {

        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        cvRv.setLayoutManager(layoutManager);

        // 添加 RecyclerView 的间距
        SpacesItemDecoration itemDecoration = new SpacesItemDecoration(10, 10);
        cvRv.addItemDecoration(itemDecoration);
        // Nested scrolling is off so the grid scrolls together with the enclosing
        // NestedScrollView.
        cvRv.setNestedScrollingEnabled(false);

        // 创建适配器并设置到 RecyclerView 上
        videoAdapter = new ChooseVideoRVAdapter();
        videoAdapter.setOnItemChildClickListener(this);
        cvRv.setAdapter(videoAdapter);
        // Only taps on cv_item reach onItemChildClick.
        videoAdapter.addChildClickViewIds(R.id.cv_item);
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedVideo = (VideoItem) adapter.getItem(position);
        // Hides the previous check mark. The earlier row's view can be null, for example when it
        // is scrolled out of layout.
        if (selectedPosition != -1) {
            FrameLayout lastview = (FrameLayout) adapter.getViewByPosition(selectedPosition, R.id.cv_rv_check);
            if (lastview != null) {
                lastview.setVisibility(View.GONE);
            }
        }
        // The selection is remembered by adapter position, not by item.
        selectedPosition = position;
        FrameLayout checkView = (FrameLayout) adapter.getViewByPosition(position, R.id.cv_rv_check);
        checkView.setVisibility(View.VISIBLE);
        cvVideo.setVisibility(View.VISIBLE);
        cvVideo.setUp(selectedVideo.getThumbPath(), "");
        cvVideo.startVideo();
    }
}
