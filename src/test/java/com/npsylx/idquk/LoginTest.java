package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.base.core.util.AppDataCache;
import com.velrovan.screen.ac.WBYLogin;
import com.velrovan.screen.ac.WBYMain;
import com.velrovan.screen.ac.WBYStart;
import com.velrovan.screen.ac.WBYTermsText;
import com.velrovan.screen.db.DataManager;
import com.velrovan.screen.db.UserDataDao;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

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
        assertEquals(R.mipmap.uncheck, shadowOf(login.binding.checkBoxIv.getDrawable()).getCreatedFromResId());
        login.binding.login.performClick();
        assertEquals("请先阅读用户协议及隐私政策", lastToast());
        assertEquals(0, DataManager.getINSTANCE().getDaoSession().getUserDataDao().count());
        assertNull(nextStarted());

        login.binding.checkBoxLl.performClick();
        assertEquals(R.mipmap.checked, shadowOf(login.binding.checkBoxIv.getDrawable()).getCreatedFromResId());
        login.binding.login.performClick();
        Intent[] main = new Intent[1];
        waitFor(() -> (main[0] = nextStarted()) != null);
        assertEquals(WBYMain.class.getName(), main[0].getComponent().getClassName());
        assertEquals(1, DataManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder()
                .where(UserDataDao.Properties.UserId.eq(1587965L)).count());
        assertEquals(Long.valueOf(1587965), AppDataCache.getLoginResponse().getUserVo().getUserId());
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
        assertTrue(text.findViewById(R.id.privacy).isShown());
        assertTrue(((TextView) text.findViewById(R.id.privacy)).getText().toString().contains("设备信息"));
        assertTrue(!text.findViewById(R.id.agreement).isShown());
        login.binding.agreement.performClick();
        assertEquals("用户协议", nextStarted().getStringExtra("title"));
    }

    @Test
    public void secondStartLogsInAgainToMain() throws Exception {
        loginThroughApp();
        String firstToken = AppDataCache.getLoginResponse().getUserTokenVo().getToken();
        setStatic("com.base.core.util.AppDataCache", "loginResponse", null);
        launch(WBYStart.class);
        waitFor(() -> !firstToken.equals(AppDataCache.getLoginResponse().getUserTokenVo().getToken()));
        assertEquals(WBYMain.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("1587965", backend.lastRequest("/api/user/autoLogin").get("userId").getAsString());
    }
}
