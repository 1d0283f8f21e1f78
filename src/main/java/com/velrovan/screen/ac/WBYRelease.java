/*
 * Lets the user fill in one life image entry with a caption of up to 15 characters and a single
 * picture. initData picks the prompt text by the "type" extra and loads the user's existing
 * LifeImageData row whose lifeType is type + 1. The picker result arrives in onActivityResult
 * under request code 852 and sets photoPath, while limitContentLength keeps content current as the
 * user types. Releasing writes both values into the loaded row and updates it rather than
 * inserting a new one.
 */
package com.velrovan.screen.ac;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.base.core.util.AppDataCache;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import com.zhihu.matisse.engine.impl.GlideEngine;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.velrovan.screen.databinding.ActivityReleaseBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.LifeImageData;
import com.velrovan.screen.db.LifeImageDataDao;
import com.npsylx.idquk.R;

import org.greenrobot.greendao.query.QueryBuilder;

import rx.functions.Action1;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * 普通发表内容
 **/
public class WBYRelease extends BaseActivity {

    /**
     * Prompt titles indexed by the "type" extra, so type must be between 0 and 6.
     */
    private String[] promptOptions = {"我手机里最有趣的一张照片", "我拍过的城市一角", "我喜欢的酒吧/餐厅", "我最近看的书", "我养的花草植物", "我健身/运动时的照片", "我最喜欢的旅行照片"};
    private ActivityReleaseBinding binding;
    private int selectedType;
    private String photoPath = "", content = "";
    private LifeImageData lifeImageData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_release);
        binding.setPost(new ReleaseClickHandler());
        initData();
    }

    public class ReleaseClickHandler {

        public void handleClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.add_photo:
                    // The picker opens only after storage read permission is granted; a denial
                    // shows a toast and nothing else happens.
                    new RxPermissions(WBYRelease.this).request(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Action1<Boolean>() {
                        @Override
                        public void call(Boolean granted) {
                            if (granted) {
                                SelectionCreator options = Matisse
                                        .from(WBYRelease.this)
                                        .choose(MimeType.ofImage())
                                        .countable(true)
                                        .maxSelectable(1)
                                        .imageEngine(new GlideEngine());
                                // 852 must match the check in onActivityResult. At most one image
                                // can be chosen, so the result list holds one path.
                                options.forResult(852);
                            } else {
                                showToast("请先授予权限");
                            }
                        }
                    });
                    break;
                case R.id.release:
                    // Both a caption and a picture are required; if either is missing, a toast is
                    // shown and the row is left untouched.
                    if (content.equals("")) {
                        showToast("请输入内容");
                        return;
                    }
                    if (photoPath.equals("")) {
                        showToast("请选择图片");
                        return;
                    }
                    lifeImageData.setContext(content);
                    lifeImageData.setPhoto(photoPath);
                    // Updates the row loaded in initData, and the entry now appears in the person
                    // center list because its text is non-empty.
                    DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().update(lifeImageData);
                    finish();
                    break;
            }
        }


        /**
         * 限制输入内容长度
         */
        public void limitContentLength(Editable editable) {
            // Over 15 characters, the Editable itself is cut back to its first 15, so 18 typed
            // characters lose the last 3. Cut text is stored untrimmed, while text within the
            // limit is stored trimmed.
            boolean overstep = editable.toString().length() > 15;
            if (overstep) {
                showToast("您输入的字数不能超过15个字");
            }
            content = overstep ? editable.delete(15, editable.toString().length()).toString() : editable.toString().trim();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 852) {
            if (data != null) {
                // The chosen picture is shown as a preview blurred with radius 10, and only its
                // path is kept for saving.
                Glide.with(this).load(Matisse.obtainPathResult(data).get(0)).apply(RequestOptions.bitmapTransform(new BlurTransformation(10))).into(binding.backButton);
                photoPath = Matisse.obtainPathResult(data).get(0);
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        selectedType = getIntent().getIntExtra("type", 0);
        QueryBuilder<LifeImageData> lifeImageDataBuilder = DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().queryBuilder();
        lifeImageDataBuilder.where(LifeImageDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId()));
        // Type 0 matches lifeType 1, so the prompt index and the stored lifeType differ by one.
        lifeImageDataBuilder.where(LifeImageDataDao.Properties.LifeType.eq(selectedType + 1));
        // Expects a row for this user and lifeType to exist, since an empty result makes get(0)
        // throw.
        lifeImageData = lifeImageDataBuilder.list().get(0);
        binding.titleText.setText(promptOptions[selectedType]);
    }
}
