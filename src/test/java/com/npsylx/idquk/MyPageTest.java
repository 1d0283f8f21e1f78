/*
 * Exercises the My page fragment once the app has logged in through its normal flow. `myPage` logs
 * in, hosts the fragment and drains the activities started so far, so each test's `nextStarted`
 * calls see only the screens its own clicks open. The tests cover the VIP and teenager-mode
 * labels, each entry's target screen or agreement URL, and the two ways out. Plain exit keeps the
 * stored password. Account cancellation erases the password, the private-space rows and their
 * folders.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.base.core.util.AppDataCache;
import com.miriria.module_vip.activity.VipActivity;
import com.sdk.core.utils.PactConstants;
import com.teenager.base.event.TeenagerEvent;
import com.velrovan.screen.ac.WBYEdit;
import com.velrovan.screen.ac.WBYFeedBack;
import com.velrovan.screen.ac.WBYLogin;
import com.velrovan.screen.page.MyFragment;
import com.yy.base.database.DaoManager;
import com.yy.base.db.PrivateSpaceEntity;
import com.yy.base.util.MyApplication;
import com.yy.base.web.WebActivity;
import com.yy.permission_module.activity.PermissionsActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import lib.util.storage.prefs.PreferencesUtil;

/** The My page of another version, hosted as a host would. */
public class MyPageTest extends AppTest {

    static MyFragment myPage() throws Exception {
        loginThroughApp();
        MyFragment page = host(new MyFragment());
        // Activities started while logging in and hosting would otherwise be what the first
        // `nextStarted` returns.
        allStarted();
        return page;
    }

    static String opened(MyFragment page, int entry) {
        page.getView().findViewById(entry).performClick();
        // Assumes the click starts exactly one activity. The class name of that activity is
        // returned.
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void showsTheUserVipStateAndTeenagerMode() throws Exception {
        // The VIP flags are set on the backend before login, so the user data the page reads
        // already carries them.
        backend.user(1587965L).addProperty("vip", 1);
        backend.user(1587965L).addProperty("vipEndTime", 1798675200000L);
        MyFragment page = myPage();
        // The view bound as `vipLabelText` shows the nick, and `nickText` shows the renewal label.
        // The assertions follow what each view actually displays.
        assertEquals(AppDataCache.getLoginResponse().getUserVo().getNick(), page.binding.vipLabelText.getText().toString());
        assertEquals("续费会员", page.binding.nickText.getText().toString());
        assertTrue(page.binding.versionText.getText().toString().endsWith("到期"));
        assertEquals("未开启", page.binding.teenageText.getText().toString());
        // The label changes right after `post` returns, with no wait, so the page must be
        // subscribed while hosted and must update within the post call.
        EventBus.getDefault().post(new TeenagerEvent(true));
        assertEquals("退出", page.binding.teenageText.getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() throws Exception {
        MyFragment page = myPage();
        assertEquals(WBYEdit.class.getName(), opened(page, R.id.edit));
        assertEquals(WBYFeedBack.class.getName(), opened(page, R.id.feedback));
        assertEquals(VipActivity.class.getName(), opened(page, R.id.vipCenterLl));

        // `entries` and `types` are parallel arrays: the i-th entry must open the agreement page
        // for the i-th type, so both need the same length and order.
        int[] entries = {R.id.agreement, R.id.privacy, R.id.as_sdk_manifest, R.id.as_child_privacy, R.id.as_user_manifest};
        PactConstants.PactType[] types = {PactConstants.PactType.USER_PACT, PactConstants.PactType.PRO_PACT,
                PactConstants.PactType.THREED_SDK_MANIFEST, PactConstants.PactType.CHILD_PACT, PactConstants.PactType.USER_INFO_MANIFEST};
        for (int i = 0; i < entries.length; i++) {
            page.getView().findViewById(entries[i]).performClick();
            WebActivity web = follow(nextStarted());
            // The web page loads exactly the URL that `getPactUrl` builds from the type's value.
            assertEquals(MyApplication.getPactUrl(types[i].getValue()), shadowOf(web.binding.webView).getLastLoadedUrl());
        }

        page.getView().findViewById(R.id.permission_rl).performClick();
        PermissionsActivity permissions = follow(nextStarted());
        ListView list = permissions.findViewById(R.id.permissionList);
        // Only the first permission row is checked, and only for this text.
        assertTrue(list.getAdapter().getItem(0).toString().contains("素材导入/导出"));
    }

    @Test
    public void exitGoesToLoginAndKeepsTheLocalData() throws Exception {
        MyFragment page = myPage();
        // The password is stored just before exiting so the test can tell whether the exit path
        // erases it.
        PreferencesUtil.getInstance().putString(PreferencesUtil.Key.USERPWDKEY, "secret");
        page.getView().findViewById(R.id.exit).performClick();
        // Both exit and cancellation ask for confirmation. Nothing happens until the dialog's
        // confirm view is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals(WBYLogin.class.getName(), nextStarted().getComponent().getClassName());
        // After exit the cached login response no longer holds a user, yet the stored password is
        // kept.
        assertNull(AppDataCache.getLoginResponse().getUserVo());
        assertEquals("secret", PreferencesUtil.getInstance().getString(PreferencesUtil.Key.USERPWDKEY, ""));
    }

    @Test
    public void logOutCancelsTheAccountAndClearsTheLocalData() throws Exception {
        MyFragment page = myPage();
        PreferencesUtil.getInstance().putString(PreferencesUtil.Key.USERPWDKEY, "secret");
        // Creates a private-space folder and its database row so that cancellation can be seen
        // removing both.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), ".private_space/A");
        folder.mkdirs();
        DaoManager.getInstance().getDaoSession().getPrivateSpaceEntityDao().insert(new PrivateSpaceEntity(null, "", "A", "", 1));
        page.getView().findViewById(R.id.logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The success toast arrives only after the cancellation finishes, so the test waits for it
        // before checking the rest.
        waitFor(() -> "注销成功".equals(lastToast()));
        assertEquals(WBYLogin.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(AppDataCache.getLoginResponse().getUserVo());
        // Unlike plain exit, cancellation erases the stored password, all private-space rows and
        // the folder on disk.
        assertEquals("", PreferencesUtil.getInstance().getString(PreferencesUtil.Key.USERPWDKEY, ""));
        assertEquals(0, DaoManager.getInstance().getDaoSession().getPrivateSpaceEntityDao().count());
        assertFalse(folder.exists());
    }
}
