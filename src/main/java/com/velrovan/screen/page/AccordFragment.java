/*
 * Shows candidate users one at a time from pages fetched through a UserPresenter, which answers
 * through the UserView callbacks. onCreateView binds the layout, installs the ClickHandler, sets
 * up the tag and photo lists and requests a random page for a random gender. getListSuccess
 * replaces the queue and shows its first user, and each skip takes the next one, fetching the
 * following page once the queue is empty. Pull-to-refresh requests the current page again, and
 * setRefreshing closes the refresh only while one is running.
 */
package com.velrovan.screen.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.base.core.util.AppDataCache;
import com.app.core.util.LogUtils;
import com.bumptech.glide.Glide;
import com.velrovan.screen.ac.WBYGameIntroduction;
import com.velrovan.screen.ac.WBYPersonCenter;
import com.velrovan.screen.ada.WBYLabelAda;
import com.velrovan.screen.ada.WBYLifeImageAda;
import com.velrovan.screen.databinding.FragmentAccordBinding;
import com.velrovan.screen.db.LifeImageData;
import com.velrovan.screen.db.UserDataManager;
import com.velrovan.screen.dlg.WBYGiftDlg;
import com.velrovan.screen.mvp.user.UserPresenter;
import com.velrovan.screen.mvp.user.UserView;
import com.velrovan.screen.powerrefresh.OnRefreshListener;
import com.velrovan.screen.powerrefresh.CircleHeaderView;
import com.yy.base.utils.SpacesItemDecoration;
import com.npsylx.idquk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class AccordFragment extends Fragment implements UserView {

    public FragmentAccordBinding binding;
    // 用户列表
    public List<UserVo> users = new ArrayList<>();
    // 当前用户
    public UserVo currentUser;
    public WBYLabelAda labelAdapter;
    public WBYLifeImageAda lifeImageAdapter;
    /**
     * nextInt(5) yields 0 to 4, so the first page requested is 1 to 5.
     */
    public int page = new Random().nextInt(5) + 1;
    public int pageSize = 20;
    public int offset = 0;
    /**
     * Either 1 or 2; showNextUser styles sex 1 as a boy and any other value as a girl.
     */
    public int gender = new Random().nextInt(2) + 1;
    public UserPresenter presenter;
    public BaseActivity activity;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment framework adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_accord, container,false);
        // This one handler instance reaches every button and included layout through the binding.
        binding.setHandler(new ClickHandler());
        // The host must be a BaseActivity, since loading indicators and Glide calls use this
        // reference.
        activity = ((BaseActivity) getActivity());
        // The adapters must exist before initData requests users, because showing a user writes
        // into both of them.
        initRecyclerViews();
        initData();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 获取用户头像
        Glide.with(activity).load(AppDataCache.getLoginResponse().getUserVo().getFace())
                .placeholder(R.mipmap.nomarl_head_photo)
                .error(R.mipmap.nomarl_head_photo)
                .fallback(R.mipmap.nomarl_head_photo)
                .circleCrop()
                .into(binding.myHeadButton);
    }

    public final void initData() {
        presenter = new UserPresenter(this);

        CircleHeaderView headerView = new CircleHeaderView(getContext());
        binding.refreshLayout.setHeaderView(headerView);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Requests the same page again, so a refresh refills the queue with that page's
                // users.
                presenter.getUserList(AppDataCache.getLoginResponse().getUserVo().getUserId(), gender, pageSize, page);
            }

            @Override
            public void onLoadMore() {
            }
        });

        // The answer arrives in getListSuccess or getListFailed.
        presenter.getUserList(AppDataCache.getLoginResponse().getUserVo().getUserId(), gender, pageSize, page);
    }

    public final void setHobbyTags(String hobby) {
        // Old tags and any placeholder header are removed first so nothing from the previous user
        // remains.
        labelAdapter.getData().clear();
        labelAdapter.removeAllHeaderView();
        labelAdapter.notifyDataSetChanged();
        if (hobby == null || Arrays.asList(hobby.split(",")).size() == 0) {
            TextView header = new TextView(getActivity());
            // The placeholder is full width and 200 pixels tall.
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
            header.setGravity(Gravity.CENTER);
            header.setText("对方暂无标签~");
            header.setTextColor(getResources().getColor(R.color.white));
            labelAdapter.addHeaderView(header);
        } else {
            // A comma list such as "music,travel" becomes two tags in the two-column grid.
            List<String> tags = Arrays.asList(hobby.split(","));
            labelAdapter.addData(tags);
        }
    }

    public final void setLifeImages(List<String> images) {
        // Same reset as for tags, so the previous user's photos and header are gone before
        // filling.
        lifeImageAdapter.getData().clear();
        lifeImageAdapter.removeAllHeaderView();
        lifeImageAdapter.notifyDataSetChanged();
        if (images == null || images.size() <= 0) {
            TextView header = new TextView(getActivity());
            header.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 200));
            header.setGravity(Gravity.CENTER);
            header.setText("对方暂无生活印象~");
            header.setTextColor(getResources().getColor(R.color.white));
            lifeImageAdapter.addHeaderView(header);
        } else {
            for (String image : images) {
                // Each photo string goes in as the last argument of a LifeImageData; items are
                // added straight to the list, so the notify after the loop is what shows them.
                lifeImageAdapter.getData().add(new LifeImageData(null, null, null, 0, "", "", image));
            }
            lifeImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 显示当前用户信息
     */
    public final void showNextUser() {
        // Once the list is exhausted, the next page is requested. getListSuccess then shows its first user.
        if (users.size() <= 0) {
            // The page advances before the request; if that page comes back empty, getListSuccess
            // starts again from page 1.
            page++;
            // The loading indicator is hidden again in getListSuccess or getListFailed.
            activity.showLoading();
            presenter.getUserList(AppDataCache.getLoginResponse().getUserVo().getUserId(),
                    gender, pageSize, page);
            return;
        }
        // Removing the head of the list consumes the user, so each one is shown once from this
        // queue.
        currentUser = users.remove(0);
        // A null entry is consumed and leaves the previous user's details on screen.
        if (currentUser == null) {
            return;
        }
        Glide.with(activity)
                .load(currentUser.getFace())
                .centerCrop()
                .into(binding.toHead);

        binding.nick.setText(currentUser.getNick());
        binding.sexLayout.setBackgroundResource(currentUser.getSex() == 1 ? R.drawable.boy_bg : R.drawable.girl_bg);
        binding.sexImage.setImageResource(currentUser.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
        // Joining with "" turns the int into text; passing the bare int to setText would be read
        // as a string resource id.
        binding.ageText.setText(""+currentUser.getAge());
        binding.userInfo.heightText.setText(currentUser.getHeight() + "cm");
        binding.userInfo.cityText.setText(currentUser.getCity());
        binding.userInfo.educationText.setText(currentUser.getEducationDesc());
        binding.userInfo.occupationText.setText(currentUser.getOccupation());
        // The weight is formatted through a string resource with one argument.
        binding.userInfo.weightText.setText(getResources().getString(R.string.weight_str, currentUser.getWeight() + ""));

        setHobbyTags(currentUser.getHobby());
        setLifeImages(currentUser.getPhotoList());
    }

    public final void initRecyclerViews() {
        // 初始化兴趣爱好
        labelAdapter = new WBYLabelAda(R.layout.rcv_label, new ArrayList<>());
        // Interest tags lay out in two columns, top to bottom.
        binding.interestTags.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2,
                GridLayoutManager.VERTICAL, false));
        binding.interestTags.recyclerView.setAdapter(labelAdapter);
        binding.interestTags.recyclerView.addItemDecoration(new SpacesItemDecoration(20, 20));

        // 生活照适配器
        lifeImageAdapter = new WBYLifeImageAda(R.layout.rcv_life_image, new ArrayList<>());
        binding.lifeImage.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lifeImage.recyclerView.setAdapter(lifeImageAdapter);
        binding.lifeImage.recyclerView.addItemDecoration(new SpacesItemDecoration(25, 20));
    }

    public final void setRefreshing(boolean fresh) {
        // The boolean passed on records whether new users arrived; finishRefresh is skipped when
        // no refresh is running.
        if (binding.refreshLayout.refreshing) {
            binding.refreshLayout.finishRefresh(fresh, 400);
        }
    }

    @Override
    public void getListSuccess(List<UserVo> users) {
        activity.hideLoading();
        if (users != null && users.size() > 0) {
            // The new page replaces the queue instead of being appended to it.
            this.users = users;
            showNextUser();
            setRefreshing(true);
        } else if (page != 1) {
            // A null or empty result past page 1 restarts from page 1 and requests again.
            page = 1;
            presenter.getUserList(AppDataCache.getLoginResponse().getUserVo().getUserId(),
                    gender, pageSize, page);
        } else {
            // An empty page 1 ends the refresh as unsuccessful and shows nothing new.
            setRefreshing(false);
        }
    }

    @Override
    public void getListFailed(String message) {
        activity.hideLoading();
        // A failure also stops the refresh, then shows the message and logs it.
        setRefreshing(false);
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        LogUtils.i(message);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    public class ClickHandler {
        public void handleClick(View view) {
            // Clicks on ids not listed here are ignored.
            switch (view.getId()) {
                case R.id.sayHi:
                    // Greeting is ignored until a user has been shown.
                    if (currentUser == null) {
                        return;
                    }
                    // The user is saved locally, unless already present, before the chat route
                    // opens.
                    UserDataManager.getINSTANCE().insertUserIfAbsent(currentUser);

                    // Routes through ARouter to the chat path with the user's id, nick and IM id
                    // as extras.
                    ARouter.getInstance()
                            .build("/chat/chat")
                            .withLong("toUserId", currentUser.getUserId())
                            .withString("toUserName", currentUser.getNick())
                            .withString("toUserImId", currentUser.getImId()).navigation();
                    break;
                case R.id.unlike:
                    // Skipping simply moves to the next queued user or loads the next page.
                    showNextUser();
                    break;
                case R.id.gift:
                    Toast.makeText(getContext(), "你向对方甩了一棍子", Toast.LENGTH_SHORT).show();
                    // 弹出礼物对话框
                    WBYGiftDlg dlg = new WBYGiftDlg(activity, false);
                    // The second WBYGiftDlg argument is false here and true in the banana case.
                    dlg.show();
                    break;
                case R.id.banana:
                    Toast.makeText(getContext(), "你向对方扔了一个香蕉皮", Toast.LENGTH_SHORT).show();
                    // 弹出香蕉皮的对话框
                    WBYGiftDlg bananaDlg = new WBYGiftDlg(activity, true);
                    bananaDlg.show();
                    break;
                case R.id.myHead:
                    // Opens the viewer's own profile screen.
                    Intent personCenterIntent = new Intent(getContext(), WBYPersonCenter.class);
                    startActivity(personCenterIntent);
                    break;
                case R.id.game_introduction:
                    // Opens the game introduction screen.
                    Intent intent = new Intent(getContext(), WBYGameIntroduction.class);
                    startActivity(intent);
                    break;
            }
        }
    }
}
