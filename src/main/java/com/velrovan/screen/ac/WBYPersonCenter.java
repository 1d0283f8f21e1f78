/*
 * Shows the logged-in user's profile screen: head photo, sex, nick, age, profile fields, labels
 * and life images, all read from the local greenDAO database by the user id held in AppDataCache.
 * onCreate binds the layout and click handler once. onResume calls loadUserInfo, loadLabels and
 * loadLifeImages on every resume, so edits made on the screens this one opens are shown on return.
 * loadUserInfo hands off to refreshProfileFields, which relies on userData having just been set.
 * The two list adapters are built on the first load and then kept, each holding a field list that
 * later loads clear and refill in place.
 */
package com.velrovan.screen.ac;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.base.core.util.AppDataCache;
import com.helper.base.util.TimeUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.velrovan.screen.ada.WBYLabelAda;
import com.velrovan.screen.ada.WBYLifeImageAda;
import com.velrovan.screen.databinding.ActivityPersonCenterBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.LabelData;
import com.velrovan.screen.db.LabelDataDao;
import com.velrovan.screen.db.LifeImageData;
import com.velrovan.screen.db.LifeImageDataDao;
import com.velrovan.screen.db.UserData;
import com.velrovan.screen.db.UserDataDao;
import com.yy.base.utils.SpacesItemDecoration;
import com.npsylx.idquk.R;

import org.greenrobot.greendao.query.QueryBuilder;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 **/
public class WBYPersonCenter extends BaseActivity {

    /**
     * Backs the label adapter, which is built with this same list object, so the list must be
     * cleared and refilled rather than reassigned.
     */
    private List<String> labelNames = new ArrayList<>();
    private List<LabelData> labelDataList = new ArrayList<>();
    private List<LifeImageData> lifeImageList = new ArrayList<>();
    /**
     * Backs the life image adapter in the same way as labelNames, and holds only rows whose text
     * is non-empty.
     */
    private List<LifeImageData> imageDataList = new ArrayList<>();
    /**
     * Set by loadUserInfo and read by refreshProfileFields.
     */
    private UserData userData;
    private WBYLabelAda labelAdapter;
    private WBYLifeImageAda lifeImageAdapter;
    private ActivityPersonCenterBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_person_center);
        // The handler receives clicks from views wired in the layout through data binding.
        binding.setUserInfo(new PersonCenterClickHandler());
        initRecyclerViews();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // loadUserInfo must run before refreshProfileFields reads userData. Reloading here rather
        // than in onCreate picks up changes made on the edit, label and life image screens.
        loadUserInfo();
        loadLabels();
        loadLifeImages();
    }

    /**
     * 按钮监听类
     */
    public class PersonCenterClickHandler {

        /**
         * Routes by view id, and ids not listed do nothing. The edit, label, setting and life
         * image buttons start local activities, the VIP button goes through the ARouter path
         * "/vip/vip", and back closes this screen.
         */
        public void onViewClick(View view) {
            switch (view.getId()) {
                case R.id.edit:
                    startActivity(new Intent(getBaseContext(), WBYEdit.class));
                    break;
                case R.id.vip_center:
                    ARouter.getInstance().build("/vip/vip").navigation(WBYPersonCenter.this);
                    break;
                case R.id.label_all:
                    startActivity(new Intent(getBaseContext(), WBYLabel.class));
                    break;
                case R.id.back:
                    finish();
                    break;
                case R.id.setting:
                    startActivity(new Intent(getBaseContext(), WBYSetting.class));
                    break;
                case R.id.life_image_all:
                    startActivity(new Intent(getBaseContext(), WBYLifeImage.class));
                    break;
            }
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerViews() {
        binding.lifeImageRcv.setFocusable(false);
        binding.labelRcv.setFocusable(false);
    }

    /**
     * 加载标签
     */
    private void loadLabels() {
        // Clears the list the adapter holds before the query result is copied in; without this
        // each resume would append the labels again, so 3 labels would show as 6 after one return.
        labelNames.clear();
        labelDataList.clear();
        QueryBuilder<LabelData> labelDataBuilder = DataManager.getINSTANCE().getDaoSession().getLabelDataDao().queryBuilder();
        // Only labels of the logged-in user are read, and AppDataCache must already hold a login
        // response.
        labelDataBuilder.where(LabelDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId()));
        labelDataList = labelDataBuilder.list();
        // The labels heading is hidden when the user has no labels, and the empty view takes over.
        binding.labelText.setVisibility(labelDataList.size() == 0 ? View.GONE : View.VISIBLE);
        for (LabelData labelData : labelDataList) {
            labelNames.add(labelData.getLabel());
        }
        // A fresh empty view is inflated on each call, but it is attached only when the adapter is
        // first created.
        View emptyView = LayoutInflater.from(getBaseContext()).inflate(R.layout.view_add, null, false);
        ((TextView)emptyView.findViewById(R.id.add_text)).setText("添加标签");

        // On the first call this builds the two-column grid, adds the spacing decoration and
        // attaches the adapter. Later calls only notify, because adding the decoration again would
        // stack the spacing.
        if (labelAdapter == null) {
            labelAdapter = new WBYLabelAda(R.layout.rcv_label, labelNames);
            binding.labelRcv.setLayoutManager(new GridLayoutManager(getBaseContext(), 2, LinearLayout.VERTICAL, false));
            binding.labelRcv.addItemDecoration(new SpacesItemDecoration(25, 25));
            binding.labelRcv.setAdapter(labelAdapter);
            labelAdapter.setEmptyView(emptyView);
            // Tapping the empty placeholder opens the label screen, the same as the label_all
            // button.
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getBaseContext(), WBYLabel.class);
                    startActivity(intent);
                }
            });
        } else {
            labelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载人生图片
     */
    private void loadLifeImages() {
        lifeImageList.clear();
        imageDataList.clear();
        QueryBuilder<LifeImageData> lifeImageDataBuilder = DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().queryBuilder();
        lifeImageDataBuilder.where(LifeImageDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId()));
        // lifeImageList is replaced by the query result, while imageDataList keeps its identity
        // because the adapter holds it.
        lifeImageList = lifeImageDataBuilder.list();
        for (LifeImageData lifeImageData : lifeImageList) {
            // Rows with empty text are left out, so they are neither listed nor counted for the
            // heading. For example, rows with texts "a", "" and "b" give two items and show
            // followText.
            if (!lifeImageData.getContext().equals("")) {
                imageDataList.add(lifeImageData);
            }
        }
        binding.followText.setVisibility(imageDataList.size() > 0 ? View.VISIBLE : View.GONE);
        View emptyView = LayoutInflater.from(getBaseContext()).inflate(R.layout.view_add, null, false);
        ((TextView) emptyView.findViewById(R.id.add_text)).setText("添加映象");
        // The adapter is built once as a vertical list with the same spacing, and later loads just
        // notify it that imageDataList was refilled.
        if (lifeImageAdapter == null) {
            lifeImageAdapter = new WBYLifeImageAda(R.layout.rcv_life_image, imageDataList);
            binding.lifeImageRcv.setLayoutManager(new LinearLayoutManager(getBaseContext()));
            binding.lifeImageRcv.addItemDecoration(new SpacesItemDecoration(25, 25));
            binding.lifeImageRcv.setAdapter(lifeImageAdapter);
            lifeImageAdapter.setEmptyView(emptyView);
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getBaseContext(), WBYLifeImage.class);
                    startActivity(intent);
                }
            });
        } else {
            lifeImageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 加载用户信息
     */
    private void loadUserInfo() {
        QueryBuilder<UserData> userDataBuilder = DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder();
        userDataBuilder.where(UserDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId()));
        // Expects at least one user row for the id, since an empty result makes get(0) throw. If
        // several rows match, only the first is used.
        userData = userDataBuilder.list().get(0);

        // The same head photo is loaded twice: blurred with radius 5 into the top background, and
        // without the blur into headPhoto.
        Glide.with(this)
                .load(userData.getHeadPhoto())
                .placeholder(R.mipmap.nomarl_head_photo)
                .error(R.mipmap.nomarl_head_photo)
                .fallback(R.mipmap.nomarl_head_photo)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(5)))
                .into(binding.topBgLayoutHeadPhoto);

        Glide.with(this)
                .load(userData.getHeadPhoto())
                .placeholder(R.mipmap.nomarl_head_photo)
                .error(R.mipmap.nomarl_head_photo)
                .fallback(R.mipmap.nomarl_head_photo)
                .centerCrop()
                .into(binding.headPhoto);

        // Sex 1 selects the boy background and icon, and any other value selects the girl ones.
        binding.sexLayout.setBackgroundResource(userData.getSex() == 1 ? R.drawable.boy_bg : R.drawable.girl_bg);
        binding.sexImg.setImageResource(userData.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);
        binding.nick.setText(userData.getNick());
        // Concatenating with "" turns the age into text, so the string overload of setText is
        // used.
        binding.ageText.setText(userData.getAge() + "");
        binding.sexImg.setImageResource(userData.getSex() == 1 ? R.mipmap.boy : R.mipmap.girl);

        refreshProfileFields();
    }

    /**
     * 刷新个人中心的资料字段
     */
    private void refreshProfileFields() {
        // The config switch picks which of the two included info layouts is visible. Only the
        // visible one is filled below, and the hidden one keeps its old text.
        binding.userInfoVip.userInfoLayout.setVisibility(AppDataCache.getConfigResponse().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        binding.userInfoNoVip.userInfoLayout.setVisibility(AppDataCache.getConfigResponse().getSwitchVo().isHasVipEntrance() ? View.GONE : View.VISIBLE);
        if (AppDataCache.getConfigResponse().getSwitchVo().isHasVipEntrance()) {
            // For VIP status, vip 0 shows "未开通"; any other value shows the end time formatted as
            // yyyy-MM-dd followed by "到期".
            binding.userInfoVip.vipStatusText.setText(AppDataCache.getLoginResponse().getUserVo().getVip() == 0 ? "未开通" : TimeUtil.formatTime(AppDataCache.getLoginResponse().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
            // Unset values show "未编辑", meaning height 0 or an empty string field. For example,
            // height 170 shows "170cm".
            binding.userInfoVip.heightText.setText(userData.getHeight() == 0 ? "未编辑" : userData.getHeight() + "cm");
            binding.userInfoVip.homeText.setText(userData.getHome().equals("") ? "未编辑" : userData.getHome());
            binding.userInfoVip.educationText.setText(userData.getEducation().equals("") ? "未编辑" : userData.getEducation());
            binding.userInfoVip.jobText.setText(userData.getJob().equals("") ? "未编辑" : userData.getJob());
            binding.userInfoVip.socialWillText.setText(userData.getSocialWill().equals("") ? "未编辑" : userData.getSocialWill());
        } else {
            // Same field rules as the VIP layout, without the VIP status line.
            binding.userInfoNoVip.heightText.setText(userData.getHeight() == 0 ? "未编辑" : userData.getHeight() + "cm");
            binding.userInfoNoVip.homeText.setText(userData.getHome().equals("") ? "未编辑" : userData.getHome());
            binding.userInfoNoVip.educationText.setText(userData.getEducation().equals("") ? "未编辑" : userData.getEducation());
            binding.userInfoNoVip.jobText.setText(userData.getJob().equals("") ? "未编辑" : userData.getJob());
            binding.userInfoNoVip.socialWillText.setText(userData.getSocialWill().equals("") ? "未编辑" : userData.getSocialWill());
        }
    }

}
