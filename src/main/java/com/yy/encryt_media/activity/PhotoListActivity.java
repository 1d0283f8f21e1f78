/*
 * Shows the media entries of one private space, stored as greenDAO rows, in a three-column grid,
 * and lets the user add files through a gallery picker or select and delete them. onCreate fills
 * the route fields, binds views, builds the adapter, then loads rows, so mediaType and
 * privateSpace must be set before initRecycler and loadPhotoList run. Adding copies each picked
 * file into currentDirPath on an IO thread, then inserts rows and adapter items on the main thread
 * and saves the space in onComplete. The adapter, the space entity, entityDao and the editing flag
 * are shared by all these steps.
 */
package com.yy.encryt_media.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.luck.picture.lib.entity.LocalMedia;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.yy.base.db.PhotoListItemEntity;
import com.yy.base.db.PhotoListItemEntityDao;
import com.yy.base.db.PrivateSpaceEntity;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.encryt_media.R;
import com.yy.encryt_media.adapter.PhotoListItemAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import com.yy.base.database.DaoManager;
import common.base.app.manager.PickerImageLoader;
import com.yy.common.util.ConfigManager;
import vendor.common.base.utils.DensityUtils;
import com.base.core.util.ToastUtil;
import com.yy.common.file.FileUtil;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.greendao.query.QueryBuilder;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/encryt/photoList")
public class PhotoListActivity extends BaseActivity implements PhotoListItemAdapter.SelectionListener {


    /**
     * 0 selects the video branch everywhere in this class; any other value is treated as images.
     */
    @Autowired(name = "encryt_arouter_key")
    int mediaType;

    @BindView(R.id.pl_rcv)
    RecyclerView plRcv;
    @BindView(R.id.pl_all_check)
    TextView plAllCheck;
    private PhotoListItemAdapter adapter;
    @BindView(R.id.ps_edit_tv)
    TextView psEditTv;
    @BindView(R.id.pl_bottom_rl)
    LinearLayout plBottomRl;
    @BindView(R.id.mTitleTv)
    TextView mTitleTv;
    @BindView(R.id.pl_add)
    TextView addPl;
    @BindView(R.id.mCountTv)
    TextView mCountTv;
    private AlertDialog dialog;
    /**
     * True while the bottom selection bar is shown; flipped only by the edit button.
     */
    boolean editing = false;


    @BindView(R.id.mEmptyLy)
    LinearLayout mEmptyLy;
    @BindView(R.id.mEmptyTv)
    TextView mEmptyTv;

    /**
     * Assigned in loadPhotoList and reused later by the picker's onNext to insert new rows.
     */
    PhotoListItemEntityDao entityDao;

    /**
     * Its id scopes every row query, so it must be non-null before loadPhotoList runs.
     */
    @Autowired(name = "PRIVATE_SPACE_ID")
    PrivateSpaceEntity privateSpace;
    /**
     * Directory that receives the copied files and video thumbnails.
     */
    @Autowired(name = "currentDirPathKey")
    String currentDirPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFullScreen(false);
        // The layout is set before ButterKnife.bind, and inject comes before initRecycler because
        // the title and empty text read mediaType.
        setContentView(R.layout.activity_photo_list);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initRecycler();
        loadPhotoList();
    }


    /**
     * Two passes: rows whose file no longer exists are deleted, then the rows left for this space
     * are queried again and handed to the adapter.
     */
    public void loadPhotoList() {
        entityDao = DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao();
        QueryBuilder<PhotoListItemEntity> deleteQueryBuilder = entityDao.queryBuilder();
        deleteQueryBuilder.where(PhotoListItemEntityDao.Properties.PseId.eq(privateSpace.getId()));
        List<PhotoListItemEntity> deleteList = deleteQueryBuilder.list();
        for (PhotoListItemEntity entity : deleteList) {
            if (!FileUtil.isFileExists(entity.getResPath())) {
                entityDao.delete(entity);
            }
        }
        // Queries again after pruning, so only rows with an existing file reach the adapter.
        QueryBuilder<PhotoListItemEntity> queryBuilder = entityDao.queryBuilder();
        queryBuilder.where(PhotoListItemEntityDao.Properties.PseId.eq(privateSpace.getId()));
        List<PhotoListItemEntity> data = queryBuilder.list();
        // With no rows, the edit button is hidden and the empty layout shown; the adapter receives
        // nothing.
        if (data == null || data.size() <= 0) {
            psEditTv.setVisibility(View.GONE);
            mEmptyLy.setVisibility(View.VISIBLE);
        } else {

            adapter.addItems(data);
            // Shows the current count over a fixed 50, for example "12/50".
            mCountTv.setText(String.format("%s/50", adapter.getItemCount()));
        }
        updateAddButton();
    }

    /**
     * Label and visibility depend on the count: with a configured max of 50, 50 items hide the
     * button and 49 show it. With zero items only the label changes to the start-upload text;
     * visibility stays as it is.
     */
    private void updateAddButton() {
        if (adapter.getItemCount() > 0) {
            addPl.setText(mediaType == 0 ? "上传视频" : "上传图片");
            addPl.setVisibility(adapter.getItemCount() >= ConfigManager.getInstance().getConfigVo().getFolderFileMaxNum() ? View.GONE : View.VISIBLE);
        } else {
            addPl.setText(mediaType == 0 ? "开始上传视频" : "开始上传图片");
        }
    }

    /**
     * Adapter callback that leaves edit mode and saves the space. The cover becomes the path of
     * the last item, e.g. the third of three, or an empty string when the list is empty. It also
     * hides the loading indicator that onDeleteConfirmed shows.
     */
    @Override
    public void onLoadFinished() {
        editing = false;
        plBottomRl.setVisibility(View.GONE);
        addPl.setVisibility(View.VISIBLE);
        psEditTv.setText(R.string.bianji);
        mCountTv.setText(String.format("%s/50", adapter.getItemCount()));
        privateSpace.setPhotoListItemEntityList(adapter.getData());
        privateSpace.setCoverUrl(adapter.getItemCount() > 0 ? adapter.getData().get(adapter.getItemCount() - 1).getResPath() : "");
        privateSpace.resetPhotoListItemEntityList();
        DaoManager.getInstance().getDaoSession().getPrivateSpaceEntityDao().update(privateSpace);
        if (adapter.getItemCount() > 0)
            mEmptyLy.setVisibility(View.GONE);
        else
            mEmptyLy.setVisibility(View.VISIBLE);
        hideLoading();
    }

    /**
     * Spacing is given in dp (15 and 10) and converted to pixels. The listener is set so adapter
     * callbacks reach this activity.
     */
    private void initRecycler() {
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        plRcv.setLayoutManager(manager);
        adapter = new PhotoListItemAdapter();
        plRcv.setAdapter(adapter);
        plRcv.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(this, 15.0F), DensityUtils.dp2px(this, 10.0F)));
        adapter.setListener(this);
        mTitleTv.setText(mediaType == 0 ? "视频小基地加密" : "图片小基地加密");
        mEmptyTv.setText(String.format("上传的加密%s将会出现在这里，每次查看%s都需要先输入密码，小秘密再也不怕被发现了~", mediaType == 0 ? "视频" : "图片", mediaType == 0 ? "视频" : "图片"));

    }

    /**
     * Dispatches on the clicked view's id; each id is bound to this method by the view binding.
     */
    @OnClick({R.id.pl_back, R.id.ps_edit_tv, R.id.pl_add, R.id.pl_all_check_ll, R.id.pl_delete})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.pl_back) {
            finish();
        } else if (view.getId() == R.id.ps_edit_tv) {
            // Leaving edit mode clears every selection and resets the all-check icon; entering it
            // shows the bottom bar and hides the add button.
            if (editing) {
                plBottomRl.setVisibility(View.GONE);
                addPl.setVisibility(View.VISIBLE);
                psEditTv.setText(R.string.bianji);
                adapter.selectAll(false);
                adapter.allSelected = false;
                adapter.selectAll(false);
                plAllCheck.setBackgroundResource(R.drawable.check_n);
            } else {
                plBottomRl.setVisibility(View.VISIBLE);
                addPl.setVisibility(View.GONE);
                psEditTv.setText(R.string.quxiao);
            }
            // Flipped after the branches, so the branches above read the old value.
            editing = !editing;
            adapter.setSelectMode(editing);
        } else if (view.getId() == R.id.pl_add) {
            checkPermissionAndPick();
        } else if (view.getId() == R.id.pl_all_check_ll) {
            // Toggles select-all and keeps the check icon in step with the new flag.
            adapter.allSelected = !adapter.allSelected;
            adapter.selectAll(adapter.allSelected);
            if (adapter.allSelected) {
                plAllCheck.setBackgroundResource(R.mipmap.check_s);
            } else {
                plAllCheck.setBackgroundResource(R.drawable.check_n);
            }
        } else if (view.getId() == R.id.pl_delete) {
            String unit = mediaType == 0 ? "个" : "张";
            String typeName = mediaType == 0 ? "视频" : "图片";
            // With nothing selected, a toast is shown and no dialog opens. Otherwise, 3 selected
            // images fill the three placeholders with 3, 张 and 图片.
            int num = adapter.countSelected();
            if (num == 0) {
                ToastUtil.show(this, "请选择要删除的" + typeName);
                return;
            }
            final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delete_album, null, false);
            final AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            TextView title = dialogView.findViewById(R.id.dia_delete_content);
            title.setText(String.format("你确定删除所选的%s%s%s吗？", num, unit, typeName));
            dialogView.findViewById(R.id.dia_delete_cancel).setOnClickListener(this::onDeleteCancelled);
            dialogView.findViewById(R.id.dia_deleteaffirm).setOnClickListener(this::onDeleteConfirmed);
            // Kept in a field so both button handlers can dismiss it.
            dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Shows loading, deletes the selected items through the adapter, and closes the dialog.
     */
    private void onDeleteConfirmed(View view) {
        showLoading();
        adapter.deleteSelected();
        dialog.dismiss();
        showToast("删除成功");
    }

    private void onDeleteCancelled(View view) {
        dialog.dismiss();
    }


    //保存到本地
    private void saveBitmap(String bp, Bitmap bitmap) {
        File file = new File(bp);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * 检查是否拥有读写权限，没有则取申请
     */
    private void checkPermissionAndPick() {
        XXPermissions requester = XXPermissions.with(this);
        requester.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        requester.request((permissions, all) -> {
            if (all) {
                openMediaPicker();
            }
        });
    }


    //添加图片和视频
    private void openMediaPicker() {
        //选择大小
        int maxSize = ConfigManager.getInstance().getConfigVo().getFolderFileMaxNum();
        // At most 5 per pick, cut to the room left: with a max of 50 and 47 items, chooseSize
        // becomes 3.
        int chooseSize = 5;
        if (adapter.getItemCount() + chooseSize > maxSize) {
            chooseSize = maxSize - adapter.getItemCount();
        }
        // The gallery lists only videos or only images, and both limits get the same value, so
        // whichever type is shown uses chooseSize.
        PictureSelectionModel selection = PictureSelector.create(this).openGallery(mediaType == 0 ? PictureMimeType.ofVideo() : PictureMimeType.ofImage());
        selection.imageEngine(PickerImageLoader.getInstance());
        selection.maxSelectNum(chooseSize);
        selection.maxVideoSelectNum(chooseSize);
        selection.isCamera(false);
        selection.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onResult(List<LocalMedia> list) {
                showLoading();
                // Runs on an IO thread. Each pick is copied to currentDirPath with the current
                // millis inserted before its suffix, so "clip.mp4" becomes "clip<millis>.mp4", and
                // one entity is emitted per file.
                Observable.<PhotoListItemEntity>create(with -> {
                    if (list == null || list.size() == 0) {
                        return;
                    }
                    for (LocalMedia media : list) {
                        String path = media.getRealPath();
                        PhotoListItemEntity entity = new PhotoListItemEntity();
                        entity.setPseId(privateSpace.getId());
                        File file = new File(path);
                        // Name is split at the last dot, e.g. "a.b.jpg" gives "a.b" and ".jpg". A
                        // name with no dot keeps the whole name and an empty suffix.
                        int dot = file.getName().lastIndexOf(".");
                        String fileName = dot < 0 ? file.getName() : file.getName().substring(0, dot);
                        String suffix = dot < 0 ? "" : file.getName().substring(dot);
                        File dirFile = new File(currentDirPath, fileName + System.currentTimeMillis() + suffix);
                        FileUtil.copyFile(file.getAbsolutePath(), dirFile.getAbsolutePath());
                        // In video mode the picker offers only videos, so each takes the video branch.
                        if (mediaType == 0) {
                            //如果是视频
                            Bitmap bitmap = FileUtil.getVideoThumbnail(file.getAbsolutePath());
                            // A missing thumbnail ends the batch with an error: items emitted
                            // before it stay inserted, and later picks are not processed.
                            if (bitmap == null) {
                                with.onError(new IOException("视频文件异常，请重试"));
                                return;
                            }
                            // The thumbnail gets its own millis-based .jpeg name in the same
                            // directory.
                            String imgBp = currentDirPath + File.separator + System.currentTimeMillis() + ".jpeg";
                            saveBitmap(imgBp, bitmap);
                            entity.setResPath(imgBp);
                            entity.setIsVideo(true);
                            entity.setVideoTime(media.getDuration());
                        } else {
                            entity.setIsVideo(false);
                        }
                        // Runs for both branches, so resPath ends as the copied file's path.
                        entity.setResPath(dirFile.getAbsolutePath());
                        with.onNext(entity);
                    }
                    with.onComplete();
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<PhotoListItemEntity>() {
                    // Kept so the terminal callbacks can dispose the subscription.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(@NonNull PhotoListItemEntity entity) {
                        // Runs on the main thread: each new row is inserted and shown, and the
                        // cover follows the latest item, matching onLoadFinished's last-item rule.
                        // The cover is only saved by the update in onComplete.
                        entityDao.insert(entity);
                        adapter.addItem(entity);
                        privateSpace.setCoverUrl(entity.getResPath());
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {
                        showToast(t.getMessage());
                        hideLoading();
                        disposable.dispose();
                    }

                    @Override
                    public void onComplete() {
                        // Saves the space with the adapter's full list, then refreshes the count,
                        // the empty and edit views, and the add button for the new total.
                        privateSpace.setPhotoListItemEntityList(adapter.getData());
                        DaoManager.getInstance().getDaoSession().getPrivateSpaceEntityDao().update(privateSpace);
                        mCountTv.setText(String.format("%s/50", adapter.getItemCount()));
                        PhotoListActivity.this.showToast(PhotoListActivity.this.getString(R.string.tianjiachenggong));
                        mEmptyLy.setVisibility(View.GONE);
                        psEditTv.setVisibility(View.VISIBLE);
                        ConfigManager.refresh();
                        updateAddButton();
                        hideLoading();
                        disposable.dispose();
                    }
                });

            }
        });
    }

    /**
     * Called by the adapter through SelectionListener, so the all-check icon matches selection
     * changes made in the grid.
     */
    @Override
    public void onAllSelectedChanged(boolean allSelected) {
        if (allSelected) {
            plAllCheck.setBackgroundResource(R.mipmap.check_s);
        } else {
            plAllCheck.setBackgroundResource(R.drawable.check_n);
        }
    }
}
