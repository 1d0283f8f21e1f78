/*
 * Four tests drive the real login flow against the backend: terms declined and then accepted on a
 * first start, the terms links, the consent dialog on its own, and a second start. The first two
 * start from the splash screen and wait for the cached config before taking the login screen from
 * the started intents. The last logs in through the app and then clears only the in-memory login,
 * acting as a new process.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.base.core.util.AppDataCache;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.module_login_register.dialog.PPDialog;
import com.velrovan.screen.ac.WBYLogin;
import com.velrovan.screen.ac.WBYMain;
import com.velrovan.screen.ac.WBYStart;
import com.velrovan.screen.ac.WBYTermsText;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.UserDataDao;
import com.yy.base.util.MyApplication;
import com.yy.base.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The login screen, its terms, and the next start with the saved login. */
public class LoginTest extends AppTest {

    @Test
    public void declinedTermsBlockLoginAndAcceptingLogsTheLocalUserIn() throws Exception {
        launch(WBYStart.class);
        waitFor(() -> AppDataCache.getConfigResponse() != null);
        WBYLogin login = follow(nextStarted());
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());

        terms.findViewById(R.id.notUse).performClick();
        // The check box image is compared by the resource it was created from, so declining must
        // show the unchecked image.
        assertEquals(R.mipmap.uncheck, shadowOf(login.binding.checkBoxIv.getDrawable()).getCreatedFromResId());
        login.binding.login.performClick();
        assertEquals("请先阅读用户协议及隐私政策", lastToast());
        // A blocked login must leave the user table empty and start no screen, not just show the
        // toast.
        assertEquals(0, DataManager.getINSTANCE().getDaoSession().getUserDataDao().count());
        assertNull(nextStarted());

        login.binding.checkBoxLl.performClick();
        assertEquals(R.mipmap.checked, shadowOf(login.binding.checkBoxIv.getDrawable()).getCreatedFromResId());
        login.binding.login.performClick();
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = nextStarted()) != null);
        assertEquals(WBYMain.class.getName(), main[0].getComponent().getClassName());
        // After login, the local database holds one row for the user id that the login response
        // also carries.
        assertEquals(1, DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder()
                .where(UserDataDao.Properties.UserId.eq(1587965L)).count());
        assertEquals(Long.valueOf(1587965), AppDataCache.getLoginResponse().getUserVo().getUserId());
        // isFinishing shows that the login screen closed itself after opening the main screen.
        assertTrue(login.isFinishing());
    }

    @Test
    public void termsLinksOpenTheirTexts() throws Exception {
        launch(WBYStart.class);
        waitFor(() -> AppDataCache.getConfigResponse() != null);
        WBYLogin login = follow(nextStarted());
        login.binding.privacy.performClick();
        WBYTermsText text = follow(nextStarted());
        assertEquals("隐私政策", ((TextView) text.findViewById(R.id.title)).getText().toString());
        // Opened from the privacy link, the terms screen shows the privacy text and keeps the
        // agreement view hidden.
        assertTrue(text.findViewById(R.id.privacy).isShown());
        assertTrue(((TextView) text.findViewById(R.id.privacy)).getText().toString().contains("设备信息"));
        assertTrue(!text.findViewById(R.id.agreement).isShown());
        login.binding.agreement.performClick();
        // The agreement link's intent is checked by its title extra, without starting that screen.
        assertEquals("用户协议", nextStarted().getStringExtra("title"));
    }

    @Test
    public void consentDialogLinksItsAgreementsAndAsksTwiceBeforeRejecting() throws Exception {
        List<String> heard = new ArrayList<>();
        PPDialog.PrivacyCallback callback = new PPDialog.PrivacyCallback() {
            @Override
            public void onReject() {
                heard.add("reject");
            }

            @Override
            public void onAgree() {
                heard.add("agree");
            }
        };
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        PPDialog dialog = new PPDialog(host, callback);
        dialog.show();
        // Read as Spanned, so the clickable link spans inside the text can be found and clicked
        // directly.
        Spanned content = (Spanned) dialog.contentTv.getText();
        assertTrue(content.toString().contains("《用户协议》和《隐私政策》"));
        ClickableSpan[] links = content.getSpans(0, content.length(), ClickableSpan.class);
        assertEquals(5, links.length);
        // The third of the five links must cover exactly that title, and clicking it opens
        // WebActivity with MyApplication's pact URL for 11.
        assertEquals("《个人信息清单》", content.subSequence(content.getSpanStart(links[2]), content.getSpanEnd(links[2])).toString());
        links[2].onClick(dialog.contentTv);
        Intent web = nextStarted();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(MyApplication.getPactUrl(11), web.getStringExtra("url"));

        // Back does nothing, and the first tap on dismiss only switches the buttons to their
        // second-ask texts; the second tap closes the dialog.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.dismissTv.performClick();
        assertTrue(dialog.isShowing());
        assertEquals("不同意并退出", dialog.dismissTv.getText().toString());
        assertEquals("同意并继续", dialog.confirmTv.getText().toString());
        dialog.dismissTv.performClick();
        assertTrue(!dialog.isShowing());

        // A new dialog shows that confirm closes it too, and the log across both dialogs must hold
        // exactly one reject followed by one agree.
        PPDialog again = new PPDialog(host, callback);
        again.show();
        again.confirmTv.performClick();
        assertTrue(!again.isShowing());
        assertEquals(List.of("reject", "agree"), heard);
    }

    @Test
    public void secondStartLogsInAgainToMain() throws Exception {
        loginThroughApp();
        String firstToken = AppDataCache.getLoginResponse().getUserTokenVo().getToken();
        // Only the in-memory login is cleared, while AppDataCache's saved copy stays, so the next
        // start behaves like a new process with a stored login.
        setStatic("com.base.core.util.AppDataCache", "loginResponse", null);
        launch(WBYStart.class);
        // The start counts as done once the cached token differs from the first login's, showing
        // that a new auto-login answer has replaced it.
        waitFor(() -> !firstToken.equals(AppDataCache.getLoginResponse().getUserTokenVo().getToken()));
        assertEquals(WBYMain.class.getName(), nextStarted().getComponent().getClassName());
        // The backend's record of the last autoLogin request confirms that the app sent the saved
        // user id.
        assertEquals("1587965", backend.lastRequest("/api/user/autoLogin").get("userId").getAsString());
    }
}
