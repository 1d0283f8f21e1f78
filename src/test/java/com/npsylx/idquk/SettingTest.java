/*
 * Drives WBYSetting after a login: feedback validation and submission to backend.feedback, the
 * complaint-contact dialog and clipboard, a plain exit, and account cancellation. ownRows adds the
 * logged-in user's LifeImageData rows to the count of all UserData rows. That sum tells the two
 * exits apart: a plain exit leaves it unchanged, while cancelling the account must bring it to
 * zero.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.base.core.im.ImManager;
import com.base.core.util.AppDataCache;
import com.velrovan.screen.ac.WBYFeedBack;
import com.velrovan.screen.ac.WBYLogin;
import com.velrovan.screen.ac.WBYSetting;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.LifeImageDataDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Settings: feedback, the complaint contact, logging out and cancelling the account. */
public class SettingTest extends AppTest {

    /**
     * 1587965 is the user id of the login made by loginThroughApp, as the feedback test also
     * asserts; the UserData count is not filtered by user.
     */
    static long ownRows() {
        return DataManager.getINSTANCE().getDaoSession().getLifeImageDataDao().queryBuilder()
                .where(LifeImageDataDao.Properties.UserId.eq(1587965L)).count()
                + DataManager.getINSTANCE().getDaoSession().getUserDataDao().count();
    }

    @Test
    public void feedbackNeedsAPhoneNumberAndReachesTheServer() throws Exception {
        loginThroughApp();
        launch(WBYSetting.class).findViewById(R.id.feedback).performClick();
        WBYFeedBack feedback = follow(nextStarted());
        idle();
        feedback.binding.contentEdit.setText("希望增加夜间模式");
        // "12345" fails the phone-number check, so the submit is refused before any request is
        // sent and backend.feedback stays empty.
        feedback.binding.contactEdit.setText("12345");
        feedback.binding.submitText.performClick();
        assertEquals("请输入正确的手机号", lastToast());
        assertTrue(backend.feedback.isEmpty());

        feedback.binding.contactEdit.setText("13800138000");
        feedback.binding.submitText.performClick();
        // The screen finishes only after a successful submit, so waiting for that ensures the
        // feedback entry exists before it is read.
        waitFor(feedback::isFinishing);
        assertEquals("希望增加夜间模式", backend.feedback.get(0).get("content").getAsString());
        assertEquals("13800138000", backend.feedback.get(0).get("contact").getAsString());
        assertEquals(1587965L, backend.feedback.get(0).get("userId").getAsLong());
    }

    @Test
    public void suggestionShowsTheComplaintContactAndCopiesIt() throws Exception {
        loginThroughApp();
        launch(WBYSetting.class).findViewById(R.id.suggestion).performClick();
        Dialog connect = ShadowDialog.getLatestDialog();
        assertEquals("客服邮箱：service@idquk.example", ((TextView) connect.findViewById(R.id.tv_content)).getText().toString());
        connect.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", lastToast());
        // The clipboard's first item must hold exactly the text the dialog shows.
        ClipboardManager clipboard = (ClipboardManager) connect.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("客服邮箱：service@idquk.example", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void exitLogsOutButKeepsTheRows() throws Exception {
        loginThroughApp();
        long rows = ownRows();
        WBYSetting setting = launch(WBYSetting.class);
        setting.findViewById(R.id.exit).performClick();
        // Exit clears the cached user and the IM login, starts WBYLogin and finishes the settings
        // screen, but keeps the table rows.
        assertNull(AppDataCache.getLoginResponse().getUserVo());
        assertNull(ImManager.getInstance().getLoginUser());
        assertEquals(WBYLogin.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(setting.isFinishing());
        assertEquals(rows, ownRows());
    }

    @Test
    public void cancellingTheAccountRemovesItsRowsAndOpensLogin() throws Exception {
        loginThroughApp();
        // The token is kept before cancelling so the test can check that the backend dropped it.
        String token = AppDataCache.getLoginResponse().getUserTokenVo().getToken();
        WBYSetting setting = launch(WBYSetting.class);
        setting.findViewById(R.id.logout).performClick();
        // Cancelling only proceeds after the dialog's tv_confirm is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // A one-element array lets the lambda store the intent it found, so that intent is still
        // available after the wait returns.
        Intent[] login = new Intent[1];
        waitFor(() -> (login[0] = nextStarted()) != null);
        assertEquals(WBYLogin.class.getName(), login[0].getComponent().getClassName());
        assertEquals("注销成功", lastToast());
        assertEquals(0, ownRows());
        assertFalse(backend.tokens.containsKey(token));
        assertNull(AppDataCache.getLoginResponse().getUserVo());
    }
}
