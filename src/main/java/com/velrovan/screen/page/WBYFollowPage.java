/*
 * Shows one recommended user at a time, requested through UserPresenter and returned through the
 * UserView callbacks, alongside local greenDAO data. initViews starts the first request and sets
 * pull-to-refresh to request again. getListSuccess asks again when the returned user is in the
 * unlike table; otherwise it fills in the profile, gift counts, danmaku, random labels and a
 * random life image. ClickHandler is bound into the layout and handles gifts, blocking, greeting,
 * sending danmaku and opening other screens. currentUser is set by getListSuccess and shared by
 * the click cases and the gift helpers; the labels and selectedImages lists are refilled in place
 * because the adapters hold them.
 */
package com.velrovan.screen.page;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.opendanmaku.DanmakuItem;
import com.opendanmaku.IDanmakuItem;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.core.util.AppDataCache;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.model.vo.UserVo;
import com.velrovan.screen.ac.WBYGameIntroduction;
import com.velrovan.screen.ac.WBYPersonCenter;
import com.velrovan.screen.ada.WBYLabelAda;
import com.velrovan.screen.ada.WBYLifeImageAda;
import com.velrovan.screen.databinding.FragmentFollowBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.GiftData;
import com.velrovan.screen.db.GiftDataDao;
import com.velrovan.screen.db.GiftDataManager;
import com.velrovan.screen.db.LifeImageData;
import com.velrovan.screen.db.LifeImageDataDao;
import com.velrovan.screen.db.UnLikeData;
import com.velrovan.screen.db.UnLikeDataDao;
import com.velrovan.screen.db.UnLikeDataManager;
import com.velrovan.screen.db.UserData;
import com.velrovan.screen.db.UserDataDao;
import com.velrovan.screen.db.UserDataManager;
import com.velrovan.screen.dlg.WBYDanMuDlg;
import com.velrovan.screen.dlg.WBYGiftDlg;
import com.velrovan.screen.mvp.user.UserPresenter;
import com.velrovan.screen.mvp.user.UserView;
import com.velrovan.screen.powerrefresh.CircleHeaderView;
import com.velrovan.screen.powerrefresh.OnRefreshListener;
import com.yy.base.utils.SpacesItemDecoration;
import com.npsylx.idquk.R;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class WBYFollowPage extends Fragment implements UserView {
    private FragmentFollowBinding binding;
    private UserPresenter presenter;
    private Activity activity;
    /**
     * The user on screen. It is null until getListSuccess first accepts a user, and the gift,
     * banana, unlike and sayHi clicks all read it.
     */
    private UserVo currentUser;
    /**
     * Local row of the logged-in user, reloaded on every onResume.
     */
    private UserData userData;
    /**
     * Choices that showUser picks at random for display; they do not come from the user's data.
     */
    private String[] educations = new String[]{"高中","大专","本科","硕士","博士"};

    private String[] purposes = new String[]{"恋爱脱单","认识朋友","找人聊天"};

    /**
     * Backing list of labelAdapter. updateLabels clears and refills this same instance so that
     * notifyDataSetChanged shows the new tags.
     */
    private List<String> labels = new ArrayList<>();

    /**
     * Life images with LifeId 0, read once in initViews. updateLifeImage draws from them, so this
     * list needs at least one entry.
     */
    private List<LifeImageData> lifeImages;
    /**
     * Backing list of lifeImageAdapter, refilled in place with one image per shown user.
     */
    private List<LifeImageData> selectedImages = new ArrayList<>();

    /**
     * Replaced in initViews with the job string array; showUser picks one entry at random.
     */
    private List<String> jobs = new ArrayList<>();

    /**
     * Both adapters are created on the first update and reused for every later user.
     */
    private WBYLabelAda labelAdapter;
    private WBYLifeImageAda lifeImageAdapter;


    /**
     * Bound to the layout through binding.setItem; onClick dispatches on the id of the clicked
     * view.
     */
    public class ClickHandler {
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.gift: {
                    //点赠棍子
                    UserDataManager.getINSTANCE().insertUserIfAbsent(currentUser);
                    saveGiftCount(true);
                    showGiftCounts();
                    Toast.makeText(getContext(), "你向对方甩了一棍子", Toast.LENGTH_SHORT).show();
                    WBYGiftDlg dlg = new WBYGiftDlg(activity, false);
                    dlg.show();
                }
                break;
                case R.id.banana: {
                    //点赠香蕉皮
                    UserDataManager.getINSTANCE().insertUserIfAbsent(currentUser);
                    // Same steps as the gift case, but adds one banana peel instead of a stick.
                    saveGiftCount(false);
                    showGiftCounts();
                    Toast.makeText(getContext(), "你向对方扔了一个香蕉皮", Toast.LENGTH_SHORT).show();
                    WBYGiftDlg dlg = new WBYGiftDlg(activity, true);
                    dlg.show();
                }
                break;
                case R.id.game_introduction: {
                    //游戏介绍
                    Intent intent = new Intent(getContext(), WBYGameIntroduction.class);
                    startActivity(intent);
                }
                break;
                case R.id.unlike: {
                    //不喜欢
                    UnLikeDataManager.getINSTANCE().insert(new UnLikeData(null,currentUser.getUserId()));
                    Toast.makeText(getContext(), "你已将TA关进了小黑屋，不会出现在你的视线内", Toast.LENGTH_SHORT).show();

                    // The refresh listener from initViews requests another user through
                    // loadUserList; getListSuccess then skips the user just added to the unlike
                    // table.
                    binding.refreshLayout.setAutoRefresh(true);
                }
                break;
                case R.id.sayHi: {
                    //打个招呼，对方在本地还没有资料时先存一份，聊天页要读它
                    UserDataManager.getINSTANCE().insertUserIfAbsent(currentUser);
                    ARouter.getInstance().build("/chat/chat")
                            .withLong("toUserId", currentUser.getUserId())
                            .withString("toUserName", currentUser.getNick())
                            .withString("toUserImId", currentUser.getImId())
                            .navigation();
                }
                break;
                case R.id.myHead: {
                    //个人中心
                    Intent intent = new Intent(getContext(), WBYPersonCenter.class);
                    startActivity(intent);
                }
                break;

                case R.id.send_danmu: {
                    //发送弹幕
                    WBYDanMuDlg dlg = new WBYDanMuDlg(activity);
                    dlg.setListener(new WBYDanMuDlg.ContentSubmitListener() {
                        @Override
                        public void onSubmit(String content) {
                            // Each submitted text becomes one new item on the running danmaku
                            // view.
                            DanmakuItem danMu = new DanmakuItem(activity, new SpannableString(content), binding.danmakuView.getWidth(), 0, R.color.danmu, 0, 1.0f);
                            binding.danmakuView.addItem(danMu);
                        }
                    });
                    dlg.show();
                }
                break;
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // setItem makes ClickHandler the target of the layout's click bindings.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_follow,container,false);
        binding.setItem(new ClickHandler());
        activity = getActivity();
        // Climbs to the top-level activity, which is then used for Glide, the dialogs and the
        // danmaku items.
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }

        initViews();

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the pending danmaku for good; onPause and onResume only hide and show them.
        binding.danmakuView.clear();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.danmakuView.hide();
    }

    @Override
    public void onResume() {
        super.onResume();

        binding.danmakuView.show();
        QueryBuilder<UserData> queryBuilder = DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder();
        // Looks up the local row of the logged-in user. get(0) needs at least one match, so that
        // row must exist before this page resumes.
        queryBuilder.where(UserDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId()));

        userData = queryBuilder.list().get(0);

        // Shows the default head photo while loading, when loading fails, or when the path is
        // null.
        Glide.with(activity)
                .load(userData.getHeadPhoto())
                .placeholder(R.mipmap.nomarl_head_photo)
                .error(R.mipmap.nomarl_head_photo)
                .fallback(R.mipmap.nomarl_head_photo)
                .circleCrop()
                .into(binding.moreImage);
    }

    private void loadUserList() {
        // Requests for the logged-in user, with a random last argument from 0 to 29. The answer
        // arrives in getListSuccess or getListFailed.
        presenter.getUserList(AppDataCache.getLoginResponse().getUserVo().getUserId(), 0, 1,new Random().nextInt(30));
    }
    private void initViews() {
        // The presenter must exist before the loadUserList call below uses it.
        presenter = new UserPresenter(this);
        // Arrays.asList returns a fixed-size list, which is enough here because jobs is only read.
        jobs = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.job));

        QueryBuilder<LifeImageData> lifeImageQuery = DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().queryBuilder();
        lifeImageQuery.where(LifeImageDataDao.Properties.LifeId.eq(0L));
        // Loaded before the first request, so updateLifeImage has images to choose from when a
        // user arrives.
        lifeImages = lifeImageQuery.list();

        loadUserList();

        CircleHeaderView headerView = new CircleHeaderView(getContext());
        binding.refreshLayout.setHeaderView(headerView);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                loadUserList();
            }
        });
    }

    private void showUser(UserVo user) {
        Glide.with(activity)
                .load(user.getFace())
                .centerCrop()
                .into(binding.toHeadImage);
        binding.nickText.setText(user.getNick());

        // Sex 1 selects the boy background and icon; any other value selects the girl ones.
        binding.sexLayout.setBackgroundResource(user.getSex() == 1 ? R.drawable.boy_bg : R.drawable.girl_bg);
        binding.sexImage.setImageResource(user.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
        binding.ageText.setText("" + user.getAge());

        binding.userInfoLayout.heightText.setText(user.getHeight() + "cm");
        binding.userInfoLayout.cityText.setText(user.getCity());

        // Education, job and purpose are drawn at random on every display. jobs must not be empty,
        // or nextInt throws.
        binding.userInfoLayout.educationText.setText(educations[new Random().nextInt(educations.length)]);
        binding.userInfoLayout.jobText.setText(jobs.get(new Random().nextInt(jobs.size())));
        binding.userInfoLayout.purposeText.setText(purposes[new Random().nextInt(purposes.length)]);
    }


    /**
     * Reads the first gift record of the current user and shows its two counts; with no record,
     * both counts show 0.
     */
    private void showGiftCounts() {
        QueryBuilder<GiftData> queryBuilder = DataManager.getINSTANCE().getDaoSession().getGiftDataDao().queryBuilder();
        queryBuilder.where(GiftDataDao.Properties.UserId.eq(currentUser.getUserId()));

        List<GiftData> datas = queryBuilder.list();
        if (datas.size() > 0) {
            binding.stickNumText.setText("" + datas.get(0).getStickNum());
            binding.bananaNumText.setText("" + datas.get(0).getBananaNum());
        } else {
            binding.stickNumText.setText("0");
            binding.bananaNumText.setText("0");
        }
    }

    //stick为true时棍子数加一，否则香蕉皮数加一；没有记录时随机生成初始数量
    private void saveGiftCount(boolean stick) {
        QueryBuilder<GiftData> query = DataManager.getINSTANCE().getDaoSession().getGiftDataDao().queryBuilder();
        query.where(GiftDataDao.Properties.UserId.eq(currentUser.getUserId()));
        List<GiftData> giftDatas = query.list();

        // A new record starts with random counts from 0 to 49 for each gift, and the requested
        // increment is not added to it.
        if (giftDatas.size() == 0) {
            GiftData data = new GiftData();
            data.setUserId(currentUser.getUserId());
            data.setBananaNum(new Random().nextInt(50));
            data.setStickNum(new Random().nextInt(50));
            GiftDataManager.getINSTANCE().insert(data);
        } else {
            GiftData data = giftDatas.get(0);
            // For example, a record with 12 sticks and 7 peels becomes 13 and 7 when stick is
            // true, and 12 and 8 when it is false.
            data.setStickNum(data.getStickNum() + (stick ? 1 : 0));
            data.setBananaNum(data.getBananaNum() + (stick ? 0 : 1));
            DataManager.getINSTANCE().getDaoSession().getGiftDataDao().update(data);
        }
    }

    /**
     * Does nothing unless the refresh layout reports a refresh in progress.
     */
    private void finishRefresh(boolean success) {
        if (binding.refreshLayout.refreshing) {
             binding.refreshLayout.finishRefresh(success,400);
        }
    }

    /**
     * Builds the twenty canned danmaku lines and shuffles them, so each shown user gets them in a
     * new order.
     */
    private List<IDanmakuItem> buildMessages() {
        List<IDanmakuItem> messages = new ArrayList<>();
        messages.add(new DanmakuItem(activity,"好好看啊", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"好想认识啊", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"你…好像我一个我朋友", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"哈哈哈 啊哈", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"厉害了", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"求关注", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"约起约起", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"好阳光", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"好温柔呀", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"好帅！", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"来了来了！", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"前排前排", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"爱了爱了", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"颜值好高", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"霸气", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"我又来了", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"好棒！", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"哇哦", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"美腻", binding.danmakuView.getWidth()));
        messages.add(new DanmakuItem(activity,"太美了吧", binding.danmakuView.getWidth()));
        Collections.shuffle(messages);
        return messages;
    }

    @Override
    public void getListSuccess(List<UserVo> users) {
        // Only the first returned user is used. A null or empty list leaves the page unchanged and
        // does not finish the refresh.
        if (users != null && users.size() > 0) {
            currentUser = users.get(0);
            //判断是否出现在小黑屋了
            QueryBuilder<UnLikeData> unLikeQuery = DataManager.getINSTANCE().getDaoSession().getUnLikeDataDao().queryBuilder();
            unLikeQuery.where(UnLikeDataDao.Properties.UserId.eq(currentUser.getUserId()));

            // A blocked user triggers a new request instead. This repeats until an unblocked user
            // comes back or a request fails.
            if(unLikeQuery.list().size() > 0){
                //再次请求接口小黑屋过滤
                loadUserList();
            }else {
                showUser(currentUser);
                // Showing a user also records a stick: the first time, this creates the random
                // starting counts, and each later time it adds one.
                saveGiftCount(true);
                showGiftCounts();
                binding.danmakuView.addItem(buildMessages(),true);

                finishRefresh(true);

                updateLabels();
                updateLifeImage();
            }

        }
    }

    @Override
    public void getListFailed(String error) {
        // Shows the error text as it is and stops the refresh indicator as failed.
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
        finishRefresh(false);
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    private void updateLifeImage() {
        selectedImages.clear();
        // Picks one image at random; lifeImages must not be empty.
        selectedImages.add(lifeImages.get(new Random().nextInt(lifeImages.size())));
        // The first call creates the adapter on selectedImages and sets up the list, adding the
        // spacing decoration only once. Later calls just notify, because the adapter already holds
        // that list.
        if(lifeImageAdapter == null) {
            lifeImageAdapter = new WBYLifeImageAda(R.layout.rcv_life_image,selectedImages);
            binding.lifeImageLayout.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.lifeImageLayout.recyclerView.setAdapter(lifeImageAdapter);
            binding.lifeImageLayout.recyclerView.addItemDecoration(new SpacesItemDecoration(25,20));
        }else{
            lifeImageAdapter.notifyDataSetChanged();
        }
    }

    private void updateLabels() {
        //随机4个标签
        List<Integer> randoms = new ArrayList<>();
        List<String> interestLabels = Arrays.asList(BaseApplication.getInstance().getResources().getStringArray(R.array.tags));
        int temp;
        // Draws indexes until four distinct ones are found, so the tags array needs at least four
        // entries or this loop never ends. For example, draws of 3, 3, 8, 1, 5 give the indexes 3,
        // 8, 1, 5.
        while(randoms.size() < 4){
            temp = new Random().nextInt(interestLabels.size());
            if(!randoms.contains(temp)){
                randoms.add(temp);
            }
        }

        labels.clear();
        for (int i : randoms) {
            labels.add(interestLabels.get(i));
        }
        if(labelAdapter == null) {
            labelAdapter = new WBYLabelAda(R.layout.rcv_label,labels);
            // Two vertical columns. The decoration is added only on the first call, so spacing
            // does not build up on later updates.
            binding.interestTagsLayout.recyclerView.setLayoutManager(new GridLayoutManager(activity,2,RecyclerView.VERTICAL,false));
            binding.interestTagsLayout.recyclerView.setAdapter(labelAdapter);
            binding.interestTagsLayout.recyclerView.addItemDecoration(new SpacesItemDecoration(20,20));
        }else{
            labelAdapter.notifyDataSetChanged();
        }
    }
}
