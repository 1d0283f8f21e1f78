/*
 * Walks the private space from its entry pages through the password screen to the space list, the
 * photo list and the viewer. The `encryt_arouter_key` extra travels along this path: 1 opens the
 * picture spaces and 0 opens the ones the tests fill with video. Spaces live as folders under
 * `files/.private_space` and as `PrivateSpaceEntity` rows, and their items are
 * `PhotoListItemEntity` rows. Each test checks that the folders, the rows and the on-screen lists
 * stay in step. The static helpers share one order: log in, drain the started activities, then
 * launch, create and click.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yy.base.database.DaoManager;
import com.yy.base.db.PhotoListItemEntity;
import com.yy.base.db.PhotoListItemEntityDao;
import com.yy.base.db.PrivateSpaceEntity;
import com.yy.encryt_media.activity.InputPassActivity;
import com.yy.encryt_media.activity.LookVideoAndImageActivity;
import com.yy.encryt_media.activity.PhotoListActivity;
import com.yy.encryt_media.activity.PrivateSpaceActivity;
import com.yy.encryt_media.activity.SafeDesActivity;
import com.yy.encryt_media.adapter.PhotoListItemAdapter;
import com.yy.encryt_media.dialog.BottomDialog;
import com.yy.encryt_media.fragment.EncrtptionFragment;
import com.yy.encryt_media.fragment.EncryptionHomeFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import lib.util.security.codec.EncryptUtil;
import lib.util.storage.prefs.PreferencesUtil;

/** The private space: entry pages, password, spaces, importing, deleting and viewing. */
public class PrivateSpaceTest extends AppTest {

    static void assertOpened(Class<?> screen, int type) {
        Intent open = nextStarted();
        assertEquals(screen.getName(), open.getComponent().getClassName());
        // The default of -1 tells a missing extra apart from the valid value 0.
        assertEquals(type, open.getIntExtra("encryt_arouter_key", -1));
    }

    @Test
    public void entryPagesLetAVipUserOnToThePassword() throws Exception {
        // The backend user is made a VIP before login, so the entry pages let it through to the
        // password screen.
        backend.user(1587965L).addProperty("vip", 1);
        loginThroughApp();
        EncryptionHomeFragment home = host(new EncryptionHomeFragment());
        home.binding.fehPic.performClick();
        // The picture tile asks for the password with key 1, and the other entry page's button
        // asks with key 0.
        assertOpened(InputPassActivity.class, 1);
        home.getParentFragmentManager().beginTransaction().remove(home).commitNow();
        // Removing the fragment must unregister it from the default EventBus, so no event can
        // reach a page that is gone.
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().isRegistered(home));
        host(new EncrtptionFragment()).binding.mGoTv.performClick();
        assertOpened(InputPassActivity.class, 0);
    }

    @Test
    public void entryPagesOfferVipToOthersAndAreClosedInRestrictedMode() throws Exception {
        loginThroughApp();
        EncryptionHomeFragment home = host(new EncryptionHomeFragment());
        home.binding.fehVideo.performClick();
        // A non-VIP tap opens the VIP dialog instead of the password screen, and nothing is
        // started.
        assertTrue(home.vipDialog.isShowing());
        assertEquals(null, nextStarted());
        home.binding.fehDesRl.performClick();
        assertEquals(SafeDesActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Any stored teenager password puts the app into restricted mode. `commit()` writes
        // synchronously, so the next fragment sees it when hosted.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_data_cache", 0).edit().putString("teenager_pwd", "1111").commit();
        EncrtptionFragment entry = host(new EncrtptionFragment());
        entry.binding.mGoTv.performClick();
        assertEquals("该模式下暂不支持使用", lastToast());
        // In restricted mode the tap only shows the notice. The VIP dialog is never even created.
        assertEquals(null, entry.vipDialog);
        assertEquals(null, nextStarted());
    }

    static InputPassActivity passwordScreen() {
        // Always opens the password screen for the picture spaces (key 1).
        return launch(InputPassActivity.class, new Intent(RuntimeEnvironment.getApplication(), InputPassActivity.class).putExtra("encryt_arouter_key", 1));
    }

    static void enter(InputPassActivity screen, String digits) {
        // Writes one digit into each child `EditText` of the password input, so `digits` may be no
        // longer than the number of children.
        for (int i = 0; i < digits.length(); i++) {
            ((EditText) screen.binding.passwordInputView.getChildAt(i)).setText(digits.substring(i, i + 1));
        }
        // Nothing is checked until this button is tapped, so a partial entry is only judged here.
        screen.binding.aipOpen.performClick();
    }

    @Test
    public void firstUseSetsThePasswordTwiceAndKeepsItEncrypted() {
        InputPassActivity screen = passwordScreen();
        assertEquals(screen.getString(R.string.qingshezhimima), screen.binding.tipTitle.getText().toString());
        // Two digits fall short of the minimum of four, so the screen shows the too-short toast
        // and stays on the first step.
        enter(screen, "12");
        assertEquals("密码至少4位", lastToast());
        // The rejected digits stay in the input, so they are cleared before the next try.
        screen.binding.passwordInputView.clearInput();
        enter(screen, "1234");
        assertEquals(screen.getString(R.string.zaicishurumima), screen.binding.tipTitle.getText().toString());
        // An accepted first entry empties the input for the confirmation step.
        assertEquals("", screen.binding.passwordInputView.getInputContent());
        enter(screen, "5678");
        // A mismatched confirmation only shows a toast. The following matching entry, 1234, then
        // completes the setup.
        assertEquals(screen.getString(R.string.liangcimimabixuyizhi), lastToast());
        enter(screen, "1234");

        String saved = PreferencesUtil.getInstance().getString("userPwdKey", "");
        // The stored value does not contain the digits in plain form, yet `EncryptUtil.decrypt`
        // turns it back into 1234.
        assertFalse(saved.contains("1234"));
        assertEquals("1234", EncryptUtil.decrypt(saved));
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.pwdTipTv);
        // The dialog shown after setup repeats the chosen password in its tip text.
        assertTrue(tip.getText().toString().contains("1234"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv).performClick();
        assertOpened(PrivateSpaceActivity.class, 1);
        // Confirming opens the picture spaces and finishes the password screen, so going back does
        // not return to it.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void laterUseOpensTheSpacesOnlyWithTheRightPassword() {
        // An encrypted stored password makes the screen skip setup and ask for the existing one.
        PreferencesUtil.getInstance().putString("userPwdKey", EncryptUtil.encrypt("4321"));
        InputPassActivity screen = passwordScreen();
        assertEquals(screen.getString(R.string.qingshurumima), screen.binding.tipTitle.getText().toString());
        enter(screen, "1234");
        assertEquals(screen.getString(R.string.mimacuowuqingchongxinshuru), lastToast());
        // A wrong password starts nothing.
        assertEquals(null, nextStarted());
        screen.binding.passwordInputView.clearInput();
        enter(screen, "4321");
        assertOpened(PrivateSpaceActivity.class, 1);
    }

    static PrivateSpaceActivity spaces() throws Exception {
        loginThroughApp();
        // Drains the activities started during login, so tests that follow a later start get the
        // one they expect.
        allStarted();
        return launch(PrivateSpaceActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrivateSpaceActivity.class).putExtra("encryt_arouter_key", 1));
    }

    /** Taps the create tile and names the new space. */
    static void create(PrivateSpaceActivity spaces, String name) {
        // The create tile is always the adapter's last item, so it sits at `getItemCount() - 1`
        // whether or not spaces already exist.
        row(spaces.psRlv, spaces.privateSpaceAdapter.getItemCount() - 1).performClick();
        BottomDialog dialog = (BottomDialog) ShadowDialog.getLatestDialog();
        dialog.etPhotoName.setText(name);
        dialog.tvCreate.performClick();
        // Idles so that creating the space and refreshing the list finish before the caller
        // inspects them.
        idle();
    }

    static File folder(String name) {
        // The folder path holds only the space name and no picture or video type, so both kinds
        // share one namespace.
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), ".private_space/" + name);
    }

    static List<PhotoListItemEntity> photos() {
        return DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao().loadAll();
    }

    @Test
    public void spacesAreCreatedRenamedAndDeletedWithTheirFolders() throws Exception {
        PrivateSpaceActivity spaces = spaces();
        // Key 1 gives the screen the picture title 隐私图片.
        assertEquals("隐私图片", spaces.mTitleTv.getText().toString());
        create(spaces, "A");
        assertEquals("A", spaces.privateSpaceAdapter.getData().get(0).getSpaceName());
        assertTrue(folder("A").isDirectory());
        // A name of only whitespace is refused as empty.
        create(spaces, " ");
        assertEquals(spaces.getString(R.string.xiangcemingbunengweikong), lastToast());
        create(spaces, "A");
        assertEquals(spaces.getString(R.string.wenjianjiayicunzai), lastToast());
        // A name containing `../` is refused with the generic failure toast, so no folder is made
        // outside `.private_space`.
        create(spaces, "../x");
        assertEquals("创建失败，请重试", lastToast());
        // Two items means the single space "A" plus the create tile: none of the three refused
        // names were added.
        assertEquals(2, spaces.privateSpaceAdapter.getItemCount());
        PrivateSpaceActivity videos = launch(PrivateSpaceActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrivateSpaceActivity.class).putExtra("encryt_arouter_key", 0));
        create(videos, "A");
        // The video screen also rejects "A" because the folder already exists. Its list keeps only
        // the create tile.
        assertEquals(spaces.getString(R.string.wenjianjiayicunzai), lastToast());
        assertEquals(1, videos.privateSpaceAdapter.getItemCount());

        PrivateSpaceEntity a = spaces.privateSpaceAdapter.getData().get(0);
        File file = new File(folder("A"), "p.png");
        Files.write(file.toPath(), new byte[]{1});
        // A one-byte file and its row are placed in space A, so the rename has a file and a stored
        // path to carry along.
        DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, a.getId(), false, file.getPath(), 0));
        a.resetPhotoListItemEntityList(); // as a return from the photo list leaves it
        row(spaces.psRlv, 0).findViewById(R.id.ps_item_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_rename).performClick();
        BottomDialog rename = (BottomDialog) ShadowDialog.getLatestDialog();
        // The rename dialog opens already holding the current name.
        assertEquals("A", rename.etPhotoName.getText().toString());
        rename.etPhotoName.setText("B");
        rename.tvCreate.performClick();
        idle();
        assertFalse(folder("A").exists());
        assertTrue(new File(folder("B"), "p.png").exists());
        // The rename moves the folder with its file and rewrites the stored path to point into the
        // new folder.
        assertEquals(new File(folder("B"), "p.png").getPath(), photos().get(0).getResPath());

        row(spaces.psRlv, 0).findViewById(R.id.ps_item_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dia_deleteaffirm).performClick();
        assertEquals(spaces.getString(R.string.shanchuchenggong), lastToast());
        // Deleting leaves only the create tile, and also removes the space row, its item rows and
        // the folder on disk.
        assertEquals(1, spaces.privateSpaceAdapter.getItemCount());
        assertEquals(0, DaoManager.getInstance().getDaoSession().getPrivateSpaceEntityDao().count());
        assertTrue(photos().isEmpty());
        assertFalse(folder("B").exists());
    }

    static File picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        // `REPLACE_EXISTING` lets a test write the same name again without failing. Every picture
        // is a copy of the same stub image.
        Files.copy(new File("stubs/backend/files/cover_1.png").toPath(), file.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        return file;
    }

    @Test
    public void picturesAreImportedDeletedAndViewed() throws Exception {
        // Both pictures are registered before the screens open, so the picker grid shows exactly
        // these two.
        VideoToolsTest.mediaStore(picture("a.png"), picture("b.png"));
        PrivateSpaceActivity spaces = spaces();
        create(spaces, "A");
        row(spaces.psRlv, 0).performClick();
        PhotoListActivity photos = follow(nextStarted());
        photos.findViewById(R.id.pl_add).performClick();
        android.app.Activity picker = follow(nextStarted());
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        row(grid, 0).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        row(grid, 1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        TextView count = photos.findViewById(R.id.mCountTv);
        // The counter reads the item count over the space's cap: 2/50 after importing two
        // pictures.
        waitFor(() -> count.getText().toString().equals("2/50"));
        assertEquals(photos.getString(R.string.tianjiachenggong), lastToast());
        assertEquals(2, folder("A").list().length);
        List<PhotoListItemEntity> rows = photos();
        assertEquals(2, rows.size());
        // Imported files are copied into the space folder, and their new names keep the source
        // name's start ("a").
        assertTrue(rows.get(0).getResPath().startsWith(folder("A").getPath() + "/a"));
        PrivateSpaceEntity space = DaoManager.getInstance().getDaoSession().getPrivateSpaceEntityDao().loadAll().get(0);
        // The space's cover is the path of the second imported row.
        assertEquals(rows.get(1).getResPath(), space.getCoverUrl());

        RecyclerView list = photos.findViewById(R.id.pl_rcv);
        // Edit mode must be on before a cell tap selects it rather than opening the viewer.
        photos.findViewById(R.id.ps_edit_tv).performClick();
        idle();
        row(list, 0).findViewById(R.id.card_view).performClick();
        photos.findViewById(R.id.pl_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dia_deleteaffirm).performClick();
        // The item count drops asynchronously after confirming, so it is polled.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("1/50", count.getText().toString());
        photos.findViewById(R.id.ps_edit_tv).performClick();
        // After the delete, the edit toggle is tapped again and the bottom bar is visible.
        assertEquals(View.VISIBLE, photos.findViewById(R.id.pl_bottom_rl).getVisibility());
        idle();
        photos.findViewById(R.id.ps_edit_tv).performClick();
        idle();
        // The deleted item's file is removed from disk as well as from the database, and one row
        // remains.
        assertFalse(new File(rows.get(0).getResPath()).exists());
        assertEquals(1, photos().size());

        // Outside edit mode a cell tap opens the viewer for that item, which is now the second
        // import.
        row(list, 0).findViewById(R.id.card_view).performClick();
        LookVideoAndImageActivity viewer = follow(nextStarted());
        assertEquals(rows.get(1).getResPath(), viewer.photoEntity.getResPath());
        assertEquals(View.VISIBLE, viewer.lookImg.getVisibility());
        // 0xFFFFFFFF is opaque white in ARGB, the tint the viewer gives its back icon.
        assertEquals(0xFFFFFFFF, ((android.widget.ImageView) viewer.findViewById(R.id.look_back)).getImageTintList().getDefaultColor());
    }

    @Test
    public void aVideoWithoutAFrameIsRefusedAndPhotoCellsShowNoLength() throws Exception {
        File clip = VideoToolsTest.video("clip.mp4", 1);
        VideoToolsTest.mediaStore(clip);
        // Called only for its login and draining of started activities. Its screen is not used.
        spaces();
        PrivateSpaceActivity videos = launch(PrivateSpaceActivity.class, new Intent(RuntimeEnvironment.getApplication(), PrivateSpaceActivity.class).putExtra("encryt_arouter_key", 0));
        create(videos, "V");
        Long id = videos.privateSpaceAdapter.getData().get(0).getId();
        File still = picture("p.png");
        // The third argument marks the first row as a video with length 1000, and the second row
        // as a still picture with length 0.
        DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, id, true, clip.getPath(), 1000));
        DaoManager.getInstance().getDaoSession().getPhotoListItemEntityDao().insert(new PhotoListItemEntity(null, id, false, still.getPath(), 0));
        row(videos.psRlv, 0).performClick();
        PhotoListActivity photos = follow(nextStarted());
        RecyclerView list = photos.findViewById(R.id.pl_rcv);
        PhotoListItemAdapter.PLIAHolder cell = (PhotoListItemAdapter.PLIAHolder) list.getChildViewHolder(row(list, 0));
        // The video cell shows a length.
        assertFalse(cell.mVideoTimeTv.getText().toString().isEmpty());
        ((PhotoListItemAdapter) list.getAdapter()).onBindViewHolder(cell, 1);
        // Rebinding the same holder to the still picture empties the length text, so a recycled
        // cell keeps no stale value.
        assertEquals("", cell.mVideoTimeTv.getText().toString());

        photos.findViewById(R.id.pl_add).performClick();
        android.app.Activity picker = follow(nextStarted());
        RecyclerView grid = picker.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        row(grid, 0).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        picker.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        // Importing this clip ends with the video-error toast.
        waitFor(() -> "视频文件异常，请重试".equals(lastToast()));
        // The dialog shown while importing is closed again after the refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The refused clip adds no row, so only the two rows inserted earlier remain.
        assertEquals(2, photos().size());
    }
}
