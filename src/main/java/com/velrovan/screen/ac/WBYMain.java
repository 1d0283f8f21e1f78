/*
 * Builds the main screen: it inflates the layout through data binding, creates three page
 * fragments and hands them to the layout's navigation bar. The bar also gets the titles, the
 * normal and selected icons, and the activity's fragment manager. The fragment list and the three
 * arrays are given in the same order: recommend, video, message.
 */
package com.velrovan.screen.ac;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.npsylx.idquk.R;
import com.velrovan.screen.databinding.ActivityMainBinding;
import com.velrovan.screen.page.WBYFollowPage;
import com.velrovan.screen.page.WBYMessagePage;
import com.velrovan.screen.page.WBYVideoPage;

import java.util.ArrayList;
import java.util.List;

/*
 * 功能：主页，底部导航切换各个页面
 */
@Route(path = "/app/main")
public class WBYMain extends BaseActivity {

    public ActivityMainBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        // DataBindingUtil.setContentView both inflates the layout and makes it the activity's
        // content, so the binding's views exist before the navigation bar is configured below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        initStatusBar();

        // A new fragment is created for each page every time onCreate runs.
        List<Fragment> pages = new ArrayList<>();
        pages.add(new WBYFollowPage());
        pages.add(new WBYVideoPage());
        pages.add(new WBYMessagePage());
        binding.navigationBar.titleItems(new String[]{"推荐", "视频", "消息"})
                .normalIconItems(new int[]{R.mipmap.tab_recommend_n, R.mipmap.tab_video_n, R.mipmap.tab_message_n})
                .selectIconItems(new int[]{R.mipmap.tab_recommend_s, R.mipmap.tab_video_s, R.mipmap.tab_message_s})
                .fragmentList(pages)
                .fragmentManager(getSupportFragmentManager())
                .build();
    }
}
