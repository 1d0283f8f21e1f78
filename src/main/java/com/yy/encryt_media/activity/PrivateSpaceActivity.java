/*
 * Lists the private spaces of one type and lets the user open, create, rename or delete them; each
 * space is a row in the greenDAO space table and a folder of the same name under a hidden root in
 * the app's internal files directory. type comes from the router extra, picks the title, filters
 * the query and is stored on new spaces. onCreate builds the root, the grid and the list, and
 * onResume reloads, so changes made on the photo list screen show on return. Create, rename and
 * delete change the folder and the rows together, sharing spaceList, the DAOs and privateSpaceDir.
 */
package com.yy.encryt_media.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.yy.base.db.PhotoListItemEntity;
import com.yy.base.db.PhotoListItemEntityDao;
import com.yy.base.db.PrivateSpaceEntity;
import com.yy.base.db.PrivateSpaceEntityDao;
import com.yy.base.utils.SpacesItemDecoration;
import com.yy.encryt_media.R;
import com.yy.encryt_media.adapter.PrivateSpaceAdapter;
import com.yy.encryt_media.dialog.BottomDialog;

import java.io.File;
import java.util.List;

import com.yy.common.util.ConfigManager;
import com.base.core.util.ToastUtil;
import com.yy.base.database.DaoManager;
import com.yy.common.file.FileUtil;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 隐私空间activity
 */
@Route(path = "/encryt/PRIVATE_SPACE")
public class PrivateSpaceActivity extends BaseActivity {

    /**
     * ARouter.inject fills this in onCreate. For the title, 0 means video and any other value
     * means image. It is also passed on to the photo list screen.
     */
    @Autowired(name = "encryt_arouter_key")
    public int type;

    @BindView(R.id.ps_rlv)
    public RecyclerView psRlv;
    @BindView(R.id.mTitleTv)
    public TextView mTitleTv;
    /**
     * After each load its last item is the create placeholder, not a stored space.
     */
    public PrivateSpaceAdapter privateSpaceAdapter;
    /**
     * Hidden root folder, set by createPrivateSpaceDir and used to build every space path.
     */
    public File privateSpaceDir;
    /**
     * Both DAOs are assigned only in loadSpaces, so that must run before any dialog or delete
     * reads them.
     */
    public PrivateSpaceEntityDao spaceDao;
    public PhotoListItemEntityDao photoDao;

    /**
     * Ignores the adapter and view it receives and opens the rename/delete menu for the tapped
     * position on the activity's own adapter.
     */
    private void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
        showItemDialog(privateSpaceAdapter, position);
    }

    private void onSpaceClick(BaseQuickAdapter adapter, View view, int position) {
        // A tile counts as the placeholder only because its name matches the create-new string;
        // every other tile is opened.
        PrivateSpaceEntity privateSpaceEntity = (PrivateSpaceEntity) privateSpaceAdapter.getData().get(position);
        if (getString(R.string.chuangjianxinxiangce).equals(privateSpaceEntity.getSpaceName())) {
            // The count includes the placeholder. With a limit of 10 the dialog opens only while 9
            // or fewer real spaces exist, so 10 is the most that can be reached.
            if (adapter.getItemCount() <= ConfigManager.getInstance().getConfigVo().getFolderMaxNum()) {
                showCreateDialog();
            } else {
                // The message shows the configured limit itself, not the current count.
                showToast(String.format("最多只能创建%s个文件哦", ConfigManager.getInstance().getConfigVo().getFolderMaxNum()));
            }
        } else {
            //当前文件路径
            String path = privateSpaceDir.getAbsolutePath() + "/" + privateSpaceEntity.getSpaceName();
            ARouter.getInstance().build("/encryt/photoList")
                    .withString("currentDirPathKey", path)
                    .withParcelable("PRIVATE_SPACE_ID", privateSpaceEntity)
                    .withInt("encryt_arouter_key", type)
                    .navigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarEnabled(false);
        setContentView(R.layout.activity_private_space);
        // Must run before initView, which reads type for the title.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        createPrivateSpaceDir();
        // initView has to come before loadSpaces, which hands data to the adapter initView
        // creates; ButterKnife.bind above fills the views initView uses.
        initView();
        loadSpaces();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also runs right after onCreate, so the first launch queries twice; later calls pick
        // up changes made on other screens.
        loadSpaces();
    }

    @OnClick(R.id.ps_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ps_back) {
            finish();
        }
    }

    public void initView() {
        mTitleTv.setText(type == 0 ? "隐私视频" : "隐私图片");
        // Starts with no data; loadSpaces supplies the list.
        privateSpaceAdapter = new PrivateSpaceAdapter(null);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        psRlv.setLayoutManager(gridLayoutManager);
        psRlv.setAdapter(privateSpaceAdapter);
        psRlv.addItemDecoration(new SpacesItemDecoration(20, 20));
        // Child clicks open the rename/delete menu; taps on a tile open a space or create one.
        privateSpaceAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        privateSpaceAdapter.setOnItemClickListener((adapter, view, position) -> onSpaceClick(adapter, view, position));
    }

    /**
     * Removes a space in this order: its photo rows, its own row, its tile, then its folder.
     * position must still point at the same space in adapter as when the menu was opened.
     */
    public final void deleteSpace(BaseQuickAdapter adapter, int position) {
        PrivateSpaceEntity privateSpaceEntity = (PrivateSpaceEntity) adapter.getData().get(position);
        QueryBuilder<PhotoListItemEntity> photoEntityDaoQueryBuilder = DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao().queryBuilder();
        // Photo rows link to their space through PseId. The bulk delete below runs as SQL and
        // leaves any photo entities already loaded in the session cache.
        photoEntityDaoQueryBuilder.where(PhotoListItemEntityDao.Properties.PseId.eq(privateSpaceEntity.getId()));
        // removes the photo records that belong to this space
        photoEntityDaoQueryBuilder.buildDelete().executeDeleteWithoutDetachingEntities();
        spaceDao.delete(privateSpaceEntity);
        // remove drops the tile; the full refresh after it redraws every tile.
        adapter.remove(position);
        adapter.notifyDataSetChanged();
        // The folder is found by the space's name under the root, the same way create and rename
        // name it.
        File file = new File(privateSpaceDir, privateSpaceEntity.getSpaceName());
        FileUtil.deleteFile(file.getAbsolutePath());
        showToast(getString(R.string.shanchuchenggong));
    }

    /**
     * Asks for a name and, if it is non-empty and unused, makes the folder and then the row, and
     * puts the new tile first.
     */
    public final void showCreateDialog() {
        final BottomDialog bottomDialog = new BottomDialog(this);
        bottomDialog.setClickListener(new BottomDialog.OnViewClickListener() {
            @Override
            public void onClick(int clickId) {
                String photoListName = bottomDialog.etPhotoName.getText().toString().trim();
                // The name is trimmed first, so a name of only spaces counts as empty.
                if (TextUtils.isEmpty(photoListName)) {
                    showToast(getString(R.string.xiangcemingbunengweikong));
                    return;
                }
                QueryBuilder<PrivateSpaceEntity> queryBuilder = spaceDao.queryBuilder();
                queryBuilder.where(PrivateSpaceEntityDao.Properties.SpaceName.eq(photoListName));
                // unique() yields null when no row matches; greenDAO throws if several rows match.
                PrivateSpaceEntity privateSpaceExist = queryBuilder.unique();
                // Spaces of both types share the private root, so a name used by either type clashes.
                if (privateSpaceExist != null) {
                    showToast(getString(R.string.wenjianjiayicunzai));
                } else {
                    // The space is stored only once its folder is made directly under the root.
                    File photoListDir = new File(privateSpaceDir, photoListName);
                    // The parent check rejects names that do not stay one level under the root:
                    // for "a/b" the parent is root/a, so nothing is made. mkdir also fails when
                    // the folder already exists.
                    if (!privateSpaceDir.equals(photoListDir.getParentFile()) || !photoListDir.mkdir()) {
                        showToast("创建失败，请重试");
                        return;
                    }
                    // The row is built like the placeholder, but with the typed name and this
                    // screen's type.
                    PrivateSpaceEntity privateSpaceCreate = new PrivateSpaceEntity(null, "", photoListName, "", type);
                    spaceDao.insert(privateSpaceCreate);
                    // Index 0 keeps the placeholder in last place.
                    privateSpaceAdapter.addData(0, privateSpaceCreate);
                }
            }
        });
        bottomDialog.show();
    }

    /**
     * Reloads both DAOs and the list from the database; onCreate and every onResume call it.
     */
    public void loadSpaces() {
        photoDao = DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao();
        spaceDao = DaoManager.getInstance().getDaoSession().getPrivateSpaceEntityDao();
        if (spaceList != null) {
            spaceList.clear();
        }
        QueryBuilder<PrivateSpaceEntity> privateSpaceEntityDaoQueryBuilder = spaceDao.queryBuilder();
        // Only spaces stored with this screen's type are listed.
        privateSpaceEntityDaoQueryBuilder.where(PrivateSpaceEntityDao.Properties.Type.eq(type));
        spaceList = privateSpaceEntityDaoQueryBuilder.list();
        //这里每次都在末尾添加一个空的视图表示用户可以创建照片文件夹
        PrivateSpaceEntity privateSpaceEntity = new PrivateSpaceEntity(null, "", getString(R.string.chuangjianxinxiangce), "", type);
        spaceList.add(privateSpaceEntity);
        privateSpaceAdapter.setList(spaceList);
    }

    /**
     * Query result plus the trailing placeholder; null until the first loadSpaces.
     */
    public List<PrivateSpaceEntity> spaceList;

    /**
     * Opens a bottom menu with rename, delete and cancel for the tile at position. adapter and
     * position are captured when the menu opens, and both actions use them later.
     */
    public final void showItemDialog(final BaseQuickAdapter adapter, final int position) {
        final Dialog itemDialog = new Dialog(this, R.style.BottomDialogTheme);
        View itemDialogView = View.inflate(this, R.layout.dialog_bottom_choose_item, null);
        itemDialog.setContentView(itemDialogView);
        Window window = itemDialog.getWindow();
        // The menu is anchored at the bottom, fills the width, wraps its content and dims the
        // background to 0.7.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.filterBottomDialogStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setDimAmount(0.7f);
        itemDialog.show();
        itemDialogView.findViewById(R.id.bottom_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRenameDialog();
                // The menu closes once the rename dialog is shown.
                itemDialog.dismiss();
            }

            // Rename dialog, prefilled with the current name. It renames the folder first and,
            // only if that works, rewrites the space name and each photo path.
            public final void showRenameDialog() {
                final BottomDialog bottomDialog = new BottomDialog(PrivateSpaceActivity.this);
                bottomDialog.titleTv.setText(R.string.chouxinmingming);
                PrivateSpaceEntity privateSpaceEntity = (PrivateSpaceEntity) adapter.getData().get(position);
                bottomDialog.etPhotoName.setText(privateSpaceEntity.getSpaceName());
                bottomDialog.setClickListener(clickId -> {
                    String newPrivateSpaceName = bottomDialog.etPhotoName.getText().toString().trim();
                    // Checked after trim, so blank input is rejected.
                    if (newPrivateSpaceName.length() == 0) {
                        ToastUtil.show(BaseApplication.getContext(), "文件名不可为空，请输入文件名。");
                        return;
                    }

                    QueryBuilder<PrivateSpaceEntity> privateSpaceEntityDaoQueryBuilder = spaceDao.queryBuilder();
                    privateSpaceEntityDaoQueryBuilder.where(PrivateSpaceEntityDao.Properties.SpaceName.eq(newPrivateSpaceName));
                    // Names are unique across spaces of both types. Entering the current name
                    // again finds the space itself and is refused.
                    PrivateSpaceEntity privateSpaceExist = privateSpaceEntityDaoQueryBuilder.unique();
                    if (privateSpaceExist != null) {
                        showToast(getString(R.string.wenjianjiayicunzai));
                        return;
                    }

                    String oldName = privateSpaceEntity.getSpaceName();
                    // Despite its name this is the full new folder path, e.g. root plus "/Trip".
                    String newName = privateSpaceDir.getAbsolutePath() + "/" + newPrivateSpaceName;
                    String oldPath = privateSpaceDir.getAbsolutePath() + "/" + oldName;
                    File file = new File(oldPath);
                    // Database rows change only after the folder rename, within the root, succeeds.
                    // On failure nothing is updated.
                    if (new File(newName).getParentFile().equals(privateSpaceDir) && file.renameTo(new File(newName))) {
                        privateSpaceEntity.setSpaceName(newPrivateSpaceName);
                        // The photo rows of this space, reached through the entity's list.
                        List<PhotoListItemEntity> photoListItemEntityList = privateSpaceEntity.getPhotoListItemEntityList();
                        for (PhotoListItemEntity photoListItemEntity : photoListItemEntityList) {
                            String resPath = photoListItemEntity.getResPath();
                            // Only the file name is kept: ".../.private_space/Old/a.jpg" becomes
                            // ".../.private_space/Trip/a.jpg". split reads the separator as a
                            // regex, which works for "/".
                            String[] path = resPath.split(File.separator);
                            String fileName = path[path.length - 1];
                            String filePath = privateSpaceDir.getPath() + File.separator + newPrivateSpaceName + File.separator + fileName;
                            photoListItemEntity.setResPath(filePath);
                            // Each photo row is saved on its own, before the space row.
                            photoDao.update(photoListItemEntity);
                        }
                        spaceDao.update(privateSpaceEntity);
                        // The same object is set back at position, then the whole list is redrawn.
                        privateSpaceAdapter.setData(position, privateSpaceEntity);
                        adapter.notifyDataSetChanged();
                        showToast("重命名成功");
                    } else {
                        showToast("重命名失败，请重试");
                        return;
                    }
                });
                bottomDialog.show();
            }
        });

        // Delete first asks for confirmation in a second dialog, made anew on each tap. Cancel closes
        // only that dialog; confirm deletes the space and then closes both.
        itemDialogView.findViewById(R.id.bottom_delete).setOnClickListener(v -> {
            // Inflated from the activity, because this inside the lambda is the activity.
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_delete_album, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            dialogView.findViewById(R.id.dia_delete_cancel).setOnClickListener(view -> alertDialog.dismiss());
            dialogView.findViewById(R.id.dia_deleteaffirm).setOnClickListener(view -> {
                // Deletes using the adapter and position captured when the menu opened.
                deleteSpace(adapter, position);
                itemDialog.dismiss();
                alertDialog.dismiss();
            });
            alertDialog.show();
        });

        itemDialogView.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes only the menu.
                itemDialog.dismiss();
            }
        });
    }

    /**
     * Makes the hidden root under the app's internal files directory when it is absent. onCreate
     * calls it first, so every later path resolves against privateSpaceDir.
     */
    public final void createPrivateSpaceDir() {
        privateSpaceDir = new File(PrivateSpaceActivity.this.getFilesDir(), ".private_space");
        if (!privateSpaceDir.exists()) {
            privateSpaceDir.mkdir();
        }
    }
}
