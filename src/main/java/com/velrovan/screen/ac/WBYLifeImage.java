/*
 * Lists the logged-in user's LifeImageData rows and reloads them from the greenDAO table on every
 * resume, so the list matches the table whenever the screen returns to the front. Each row's add
 * child opens WBYRelease with the row's position as the type extra. The delete child blanks the
 * row's text and photo and writes the row back instead of removing it.
 */
package com.velrovan.screen.ac;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.velrovan.screen.ada.WBYReleaseLifeImageAda;
import com.velrovan.screen.databinding.ActivityLifeImageBinding;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.LifeImageData;
import com.velrovan.screen.db.LifeImageDataDao;
import com.yy.base.utils.SpacesItemDecoration;
import com.npsylx.idquk.R;

import com.base.core.util.AppDataCache;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;
import androidx.annotation.NonNull;

public class WBYLifeImage extends BaseActivity {

    public ActivityLifeImageBinding binding;
    public WBYReleaseLifeImageAda adapter;
    /**
     * Replaced by the query result on each load, so positions refer to the latest list.
     */
    public List<LifeImageData> images = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_life_image);
        binding.setLifeImage(new LifeImageClickHandler());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here rather than in onCreate picks up rows changed while another screen was
        // open.
        loadImages();
    }

    public final void loadImages() {
        QueryBuilder<LifeImageData> search = DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().queryBuilder();
        search.where(
                LifeImageDataDao.Properties.UserId.eq(AppDataCache.getLoginResponse().getUserVo().getUserId())
        );
        images = search.list();
        // A new adapter and click listener are built on every resume and replace the previous
        // ones.
        adapter = new WBYReleaseLifeImageAda(R.layout.rcv_life_image_item, images);
        binding.lifeImageList.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        // Called on every resume; add the spacing only once
        if (binding.lifeImageList.getItemDecorationCount() == 0) {
            binding.lifeImageList.addItemDecoration(new SpacesItemDecoration(0, 10));
        }
        binding.lifeImageList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                switch (view.getId()) {
                    case R.id.add:
                        Intent intent = new Intent(getBaseContext(), WBYRelease.class);
                        // The extra carries the row index in query order, for example 2 for the
                        // third row.
                        intent.putExtra("type", position);
                        startActivity(intent);
                        break;
                    case R.id.delete:
                        // The row stays in the table and the list, so the positions of later rows
                        // don't shift; only its content becomes empty.
                        images.get(position).setContext("");
                        images.get(position).setPhoto("");
                        DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().update(images.get(position));
                        // Only this cell is redrawn, since no other row changed.
                        WBYLifeImage.this.adapter.notifyItemChanged(position);
                        break;
                }
            }
        });
    }

    public class LifeImageClickHandler {
        /**
         * Only the back id is handled; any other view id falls through without effect.
         */
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.back:
                    finish();
                    break;
            }
        }
    }
}
