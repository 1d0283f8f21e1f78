/*
 * Shows videos in a two-column grid, loaded page by page through a presenter, and opens a player
 * screen when an item is tapped. onCreateView inflates the binding and then calls initPresenter,
 * which requests the current page. The presenter answers through getVideoSuccess or
 * getVideoFailed. The loadingMore flag is set by the adapter's load-more listener. It decides
 * whether the next request moves to a new page, and whether results replace the list or are
 * appended to it.
 */
package com.velrovan.screen.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.model.video.VideoListResponse;
import com.velrovan.screen.ac.WBYPlayVideoActivity;
import com.velrovan.screen.ada.WBYVideoAda;
import com.velrovan.screen.databinding.FragmentVideoBinding;
import com.velrovan.screen.mvp.video.GetVideoPresent;
import com.velrovan.screen.mvp.video.GetVideoView;
import com.yy.base.utils.SpacesItemDecoration;
import com.npsylx.idquk.R;

import java.util.List;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class WBYVideoPage extends Fragment implements GetVideoView {


    /**
     * Inflated in onCreateView; setupList reaches the RecyclerView through it.
     */
    public FragmentVideoBinding binding;
    public GetVideoPresent presenter;

    public WBYVideoAda adapter;

    /**
     * Page number last requested; starts at 1, rises only in requestVideos during a load-more and
     * drops back when that load-more fails.
     */
    public int page = 1;

    /**
     * True from the load-more callback until that page's result is handled; it chooses between
     * appending and rebuilding the list.
     */
    public boolean loadingMore = false;

    /**
     * Must run after binding is set, since a successful first load builds the list through it.
     */
    public final void initPresenter() {
        presenter = new GetVideoPresent(this);
        requestVideos();
    }

    @Override
    public void getVideoSuccess(List<VideoListResponse> videoList) {
        // A null or empty result shows a toast and, after a load-more, ends loading more; the list,
        // page and loadingMore are left unchanged.
        if(videoList == null || videoList.size() == 0) {
            Toast.makeText(getContext(), "没有更多了", Toast.LENGTH_SHORT).show();
            if (loadingMore) {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }else{
            // A result that is not from a load-more goes to setupList, which builds a new adapter
            // and so replaces what was shown.
            if(!loadingMore) {
                setupList(videoList);
            } else {
                // Appending keeps the existing rows; loadMoreComplete lets the load-more module
                // fire again for the next page.
                adapter.addData(videoList);
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            loadingMore = false;
        }
    }

    @Override
    public void getVideoFailed(String errorMsg) {
        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
        // A failed load-more gives its page back, so that a retry asks for the same page.
        if (loadingMore) {
            page--;
            loadingMore = false;
            adapter.getLoadMoreModule().loadMoreFail();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is set before initPresenter so that callbacks can reach videoList.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);
        initPresenter();

        return binding.getRoot();
    }

    // 加载更多时先将页码加一
    public final void requestVideos() {
        // Example: page 1 is shown, and scrolling to the end sets loadingMore, so ++page asks for
        // page 2. If that fails, page goes back to 1, and the next load-more asks for 2 again.
        if(loadingMore) {
            presenter.getVideo(++page);
        } else {
            presenter.getVideo(page);
        }
    }

    public final void setupList(List<VideoListResponse> lists) {
        if(lists == null) {
            return;
        }

        // A fresh adapter is created on each call, carrying a new load-more listener and click
        // listener.
        adapter = new WBYVideoAda(R.layout.bb_recyclerview_video_item, lists);

        // 设置上拉加载更多
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Set before requestVideos so that the request advances the page and the reply is
                // appended.
                loadingMore = true;
                requestVideos();
            }
        });

        binding.videoList.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        binding.videoList.setAdapter(adapter);
        binding.videoList.addItemDecoration(new SpacesItemDecoration(3, 3));

        // 设置item的点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(getContext(), WBYPlayVideoActivity.class);

                // The tapped row is read from the fragment's adapter by position; its title, video
                // URL and image URL go to WBYPlayVideoActivity under these keys.
                intent.putExtra("videoTitle", WBYVideoPage.this.adapter.getData().get(position).getVideoVo().getTitle());
                intent.putExtra("videoUrl", WBYVideoPage.this.adapter.getData().get(position).getVideoVo().getVideoUrl());
                intent.putExtra("imgUrl", WBYVideoPage.this.adapter.getData().get(position).getVideoVo().getImageUrl());

                startActivity(intent);
            }
        });

    }
}
