/*
 * Covers WBYStart: loading config into AppDataCache, the splash ad countdown, skipping the ad,
 * leaving during the countdown, logging in again from a saved login, and two error cases. Each
 * test edits backend.seed, or the seeded config, before launching, because the splash reads them
 * on start. Setting advertState to 1 in startUpAdVo is what makes the ad and its countdown appear
 * here.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.app.core.util.JsonUtils;
import com.base.core.im.ImManager;
import com.base.core.util.AppDataCache;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.velrovan.screen.ac.WBYLogin;
import com.velrovan.screen.ac.WBYMain;
import com.velrovan.screen.ac.WBYStart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.zip.ZipFile;

/** The splash screen: config, splash ad and the login check. */
public class StartTest extends AppTest {

    @Test
    public void withoutLoginSavesConfigAndOpensLogin() {
        launch(WBYStart.class);
        waitFor(() -> AppDataCache.getConfigResponse() != null);
        assertEquals(1400123456L, AppDataCache.getConfigResponse().getTxImVo().getSdkappid());
        // The config request names the app by its package name, which is also the key of its entry
        // in the seeded configs.
        assertEquals("com.npsylx.idquk", backend.lastRequest("/api/v1/svc/loadData").get("packName").getAsString());
        Intent next = nextStarted();
        assertEquals(WBYLogin.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashAdCountsDownAndItsTapInstallsTheDecodedApp() throws Exception {
        seedConfig().getAsJsonObject("startUpAdVo").addProperty("advertState", 1);
        WBYStart start = launch(WBYStart.class);
        // A visible countdown means the ad branch is in use.
        waitFor(() -> start.binding.countdownText.getVisibility() == View.VISIBLE);
        assertEquals("3s", start.binding.countdownText.getText().toString());
        // One second of main-looper time moves the countdown from 3s to 2s, and no screen has been
        // started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s", start.binding.countdownText.getText().toString());
        assertNull(nextStarted());

        start.binding.adImage.performClick();
        // Intents are collected across polls into one list, so the install intent found first is
        // still there when the login intent is searched for.
        List<Intent> started = new java.util.ArrayList<>();
        waitFor(() -> {
            started.addAll(allStarted());
            return started.stream().anyMatch(i -> Intent.ACTION_VIEW.equals(i.getAction()));
        });
        waitFor(() -> {
            started.addAll(allStarted());
            return started.stream().anyMatch(i -> i.getComponent() != null && i.getComponent().getClassName().equals(WBYLogin.class.getName()));
        });
        // The install request is an ACTION_VIEW intent carrying the APK MIME type.
        Intent install = started.stream().filter(i -> Intent.ACTION_VIEW.equals(i.getAction())).findFirst().get();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The cached download is checked only as a zip that contains AndroidManifest.xml.
        File apk = new File(start.getCacheDir(), "myCache/ad_app.apk");
        try (ZipFile zip = new ZipFile(apk)) {
            assertNotNull(zip.getEntry("AndroidManifest.xml"));
        }
    }

    @Test
    public void tappingTheCountdownSkipsTheAd() {
        seedConfig().getAsJsonObject("startUpAdVo").addProperty("advertState", 1);
        WBYStart start = launch(WBYStart.class);
        waitFor(() -> start.binding.countdownText.getVisibility() == View.VISIBLE);
        // Tapping the countdown skips the rest of it, opens login at once and finishes the splash.
        start.binding.countdownText.performClick();
        assertEquals(WBYLogin.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void leavingDuringTheCountdownOpensNothing() {
        seedConfig().getAsJsonObject("startUpAdVo").addProperty("advertState", 1);
        // Uses a controller instead of launch so the activity can be taken through pause, stop and
        // destroy.
        ActivityController<WBYStart> controller = Robolectric.buildActivity(WBYStart.class).setup();
        waitFor(() -> controller.get().binding.countdownText.getVisibility() == View.VISIBLE);
        controller.pause().stop().destroy();
        // Five seconds is longer than the three-second countdown, so if nothing has started, the
        // pending step died with the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(nextStarted());
    }

    @Test
    public void savedLoginLogsInAgainAndOpensMain() {
        // The saved login holds only a user id and no token, so the splash must log in again; the
        // backend maps the new token to 1587965, and the IM user becomes "im" plus the id.
        AppDataCache.saveLoginResponse(JsonUtils.fromJson("{\"userVo\":{\"userId\":1587965}}", LoginResponse.class));
        launch(WBYStart.class);
        waitFor(() -> AppDataCache.getLoginResponse().getUserTokenVo() != null);
        String token = AppDataCache.getLoginResponse().getUserTokenVo().getToken();
        assertEquals(Long.valueOf(1587965), backend.tokens.get(token));
        assertEquals("im1587965", ImManager.getInstance().getLoginUser());
        assertEquals(WBYMain.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void configErrorIsToastedAndTheSplashStays() throws Exception {
        // Without this package's entry, the backend answers with an error that the splash shows as
        // a toast, leaving the config null and the splash open.
        backend.seed.getAsJsonObject("configs").remove("com.npsylx.idquk");
        WBYStart start = launch(WBYStart.class);
        waitFor(() -> lastToast() != null);
        assertEquals("应用未登记: com.npsylx.idquk", lastToast());
        assertNull(AppDataCache.getConfigResponse());
        assertNull(nextStarted());
        assertFalse(start.isFinishing());

        // With no server address set, the splash says so.
        setStatic("com.base.core.config.AppConfig", "baseUrl", "");
        String url = System.clearProperty("api.base.url");
        shadowOf(start.getPackageManager()).getInternalMutablePackageInfo(start.getPackageName()).applicationInfo.metaData.remove("API_BASE_URL");
        try {
            launch(WBYStart.class);
            idle();
            assertEquals("服务器地址未配置", lastToast());
        } finally {
            System.setProperty("api.base.url", url);
        }
        assertNull(nextStarted());
    }
}
