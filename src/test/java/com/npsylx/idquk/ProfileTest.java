/*
 * Covers the person center and the screens it opens: profile editing, labels and life images. Each
 * test checks the local greenDAO tables (`UserData`, `LabelData`, `LifeImageData`) after driving
 * the UI. Small helpers read rows for the logged-in user id, search a view tree for a widget type,
 * and answer the date dialog and the photo-pick request the way the system would. Edits made in
 * `WBYEdit` are saved only when the screen is destroyed, so that test drives its lifecycle through
 * an `ActivityController`.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.velrovan.screen.ac.WBYEdit;
import com.velrovan.screen.ac.WBYLabel;
import com.velrovan.screen.ac.WBYLifeImage;
import com.velrovan.screen.ac.WBYPersonCenter;
import com.velrovan.screen.ac.WBYRelease;
import com.velrovan.screen.ac.WBYSetting;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.LabelDataDao;
import com.velrovan.screen.db.LifeImageData;
import com.velrovan.screen.db.LifeImageDataDao;
import com.velrovan.screen.db.UserData;
import com.velrovan.screen.db.UserDataDao;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Calendar;

/** The person center and the screens it opens. */
public class ProfileTest extends AppTest {

    static UserData self() {
        // `unique()` expects at most one row for this user id.
        return DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder()
                .where(UserDataDao.Properties.UserId.eq(1587965L)).unique();
    }

    static LifeImageData lifeRow(int type) {
        // A user has at most one life-image row per type, and this reads that row.
        return DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().queryBuilder()
                .where(LifeImageDataDao.Properties.UserId.eq(1587965L), LifeImageDataDao.Properties.LifeType.eq(type)).unique();
    }

    /**
     * A depth-first, pre-order search that returns `root` itself when it matches. Otherwise it
     * returns the first match among the children in order, or null when there is none.
     */
    static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks a photo the way the system's picker answers the app. */
    static void pickPhoto(Activity activity, File photo) {
        // Takes the pending start-for-result request and checks that it is a pick action. It then
        // answers with `RESULT_OK` and the file's URI, as a picker would.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void personCenterShowsTheUserAndOpensEachEntry() throws Exception {
        loginThroughApp();
        UserData me = self();
        me.setAge(24);
        // The age is written to the database before the center is launched, because the center
        // reads it when it starts.
        DataManager.getINSTANCE().getDaoSession().getUserDataDao().update(me);
        WBYPersonCenter center = launch(WBYPersonCenter.class);
        assertEquals(me.getNick(), ((TextView) center.findViewById(R.id.nick)).getText().toString());
        assertEquals("24", ((TextView) center.findViewById(R.id.age)).getText().toString());
        assertEquals(View.VISIBLE, center.findViewById(R.id.vip_center).getVisibility());
        // The seeded user is not a VIP, so the status reads 未开通 while the VIP entry stays visible.
        assertEquals("未开通", ((TextView) center.findViewById(R.id.vipStatusText)).getText().toString());
        // `entries` and `screens` are parallel arrays: the i-th entry must open the i-th screen,
        // so both need the same length and order.
        int[] entries = {R.id.edit, R.id.label_all, R.id.life_image_all, R.id.setting};
        Class<?>[] screens = {WBYEdit.class, WBYLabel.class, WBYLifeImage.class, WBYSetting.class};
        for (int i = 0; i < entries.length; i++) {
            center.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }
    }

    @Test
    public void editRefusesMinorsAndSavesEachFieldOnLeaving() throws Exception {
        loginThroughApp();
        ActivityController<WBYEdit> controller = Robolectric.buildActivity(WBYEdit.class).setup();
        WBYEdit edit = controller.get();
        Calendar birth = Calendar.getInstance();
        birth.add(Calendar.YEAR, -10);
        edit.findViewById(R.id.birthRl).performClick();
        pickDate(birth);
        // A birthday ten years back is refused with the under-18 toast.
        assertEquals("年龄未满18~", lastToast());
        // A birthday today, 19 or more years back in a leap year, whose day of year after February
        // is not today's.
        birth.add(Calendar.YEAR, -9);
        while (!new java.util.GregorianCalendar().isLeapYear(birth.get(Calendar.YEAR))) {
            birth.add(Calendar.YEAR, -1);
        }
        // Because the birthday falls on today's day and month, the plain difference in years is
        // the exact age. For example, 19 years back is age 19, or more if the loop stepped further
        // back.
        int age = Calendar.getInstance().get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        edit.findViewById(R.id.birthRl).performClick();
        pickDate(birth);
        // The accepted date updates the in-memory user at once. Saving to the database waits until
        // the screen is left.
        assertEquals(age, edit.user.getAge());

        edit.findViewById(R.id.jobRl).performClick();
        // Choosing item 1 of the job list is later saved as 程序员.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        edit.findViewById(R.id.heightRl).performClick();
        // Choosing item 10 of the height list is later saved as 160.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(10);
        edit.findViewById(R.id.cityRl).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        edit.findViewById(R.id.sexRl).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        edit.findViewById(R.id.socialWillRl).performClick();
        // Idles so the social-will dialog exists before the latest dialog is fetched.
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.two).performClick();
        edit.findViewById(R.id.nickRl).performClick();
        Dialog nick = ShadowDialog.getLatestDialog();
        ((EditText) nick.findViewById(R.id.edit)).setText("新昵称");
        nick.findViewById(R.id.confirm).performClick();
        File photo = new File(edit.getFilesDir(), "me.png");
        photo.createNewFile();
        edit.findViewById(R.id.headPhotoRl).performClick();
        pickPhoto(edit, photo);
        // The chosen city is shown on screen before anything is saved.
        assertEquals("上海", ((TextView) edit.findViewById(R.id.city)).getText().toString());

        // Destroying the screen is what writes every edited field, so the row is read only after
        // this call.
        controller.pause().stop().destroy();
        UserData saved = self();
        assertEquals(age, saved.getAge());
        assertEquals("程序员", saved.getJob());
        assertEquals(160, saved.getHeight());
        assertEquals("上海", saved.getCity());
        // Choosing item 1 of the sex list is saved as 2.
        assertEquals(2, saved.getSex());
        assertEquals("认识朋友", saved.getSocialWill());
        assertEquals("新昵称", saved.getNick());
        assertEquals(photo.getPath(), saved.getHeadPhoto());
    }

    static void pickDate(Calendar day) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The date dialog has no direct handle to its picker, so the picker is found by searching
        // the dialog's window.
        find(dialog.getWindow().getDecorView(), DatePicker.class)
                .updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // The date only takes effect when the positive button is pressed. The idle lets the
        // resulting work finish.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void labelsKeepAtMostFourAndShowInThePersonCenter() throws Exception {
        loginThroughApp();
        // A label belonging to another user is stored so the test can show that saving touches
        // only the logged-in user's labels.
        DataManager.getINSTANCE().getDaoSession().getLabelDataDao().insert(new com.velrovan.screen.db.LabelData(null, 2001L, "旅行"));
        WBYLabel labels = launch(WBYLabel.class);
        RecyclerView list = labels.findViewById(R.id.label_rcv);
        layout(list.getRootView());
        for (int i = 0; i < 5; i++) {
            // Lays the list out before each click, so the view holder at the next position exists.
            layout(list.getRootView());
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
        }
        layout(list.getRootView());
        // The first four taps select, and the fifth is refused with the at-most-four toast.
        assertEquals("最多只能选四个哦", lastToast());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Deselecting position 0 and selecting position 4 keeps four labels selected, now
        // positions 1 to 4.
        row(list, 4).performClick();
        labels.findViewById(R.id.confirm).performClick();
        assertEquals(4, DataManager.getINSTANCE().getDaoSession().getLabelDataDao().queryBuilder()
                .where(LabelDataDao.Properties.UserId.eq(1587965L)).count());
        // The other user's label is still there after the save.
        assertEquals(1, DataManager.getINSTANCE().getDaoSession().getLabelDataDao().queryBuilder()
                .where(LabelDataDao.Properties.UserId.eq(2001L)).count());
        RecyclerView shown = launch(WBYPersonCenter.class).findViewById(R.id.label_rcv);
        // The center shows the saved four labels.
        assertEquals(4, rowsOnShortScreen(shown));
        assertEquals("美食", textIn(shown, 0, R.id.tag));
    }

    @Test
    public void lifeImageIsReleasedShownAndBlanked() throws Exception {
        loginThroughApp();
        WBYLifeImage images = launch(WBYLifeImage.class);
        RecyclerView list = images.findViewById(R.id.life_image_rcv);
        layout(list.getRootView());
        // The add button at position 2 starts the release screen with type 2.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.add).performClick();
        Intent open = nextStarted();
        assertEquals(2, open.getIntExtra("type", -1));
        WBYRelease release = follow(open);
        ViewGroup root = (ViewGroup) ((ViewGroup) release.findViewById(android.R.id.content)).getChildAt(0);
        find(root, EditText.class).setText("喜欢的餐厅");
        release.findViewById(R.id.release).performClick();
        // Releasing without a picture is refused with a toast, even though text was entered.
        assertEquals("请选择图片", lastToast());
        File photo = new File(release.getFilesDir(), "food.png");
        photo.createNewFile();
        release.findViewById(R.id.add_photo).performClick();
        pickPhoto(release, photo);
        release.findViewById(R.id.release).performClick();
        assertTrue(release.isFinishing());
        // The intent carried type 2, yet the saved row has life type 3.
        assertEquals("喜欢的餐厅", lifeRow(3).getContext());
        assertEquals(photo.getPath(), lifeRow(3).getPhoto());

        RecyclerView shown = launch(WBYPersonCenter.class).findViewById(R.id.life_img_rcv);
        // The new life image appears first in the person center's list.
        assertEquals("喜欢的餐厅", textIn(shown, 0, R.id.context));

        images = launch(WBYLifeImage.class);
        list = images.findViewById(R.id.life_image_rcv);
        layout(list.getRootView());
        // Deleting keeps the row but blanks its text and photo to empty strings, which is why
        // `lifeRow(3)` still finds it.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.delete).performClick();
        assertEquals("", lifeRow(3).getContext());
        assertEquals("", lifeRow(3).getPhoto());
    }
}
