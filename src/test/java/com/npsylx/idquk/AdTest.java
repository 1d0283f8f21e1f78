/*
 * show builds an AdEntity whose image, video and two target pages are files on the backend. It
 * records the listener's leave and open calls in heard, and shows the AdFragment as a dialog in a
 * fresh BaseActivity kept in host. The tests then drive the fragment's contentView and check its
 * texts, the intents it starts, the listener log and whether the dialog still shows. The argument
 * to show decides whether the close icon is visible, as the tests with 0 and 1 show.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.sollavo.youyu_download_module.dialog.AdFragment;
import com.sollavo.youyu_download_module.entity.AdEntity;
import com.sollavo.youyu_download_module.update.DownloadingDialog;
import com.yy.base.web.WebActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The ad page of the download module, shown as a host would. */
public class AdTest extends AppTest {

    /**
     * JUnit makes a new test instance for each test, so heard always starts empty.
     */
    final List<String> heard = new ArrayList<>();
    org.robolectric.android.controller.ActivityController<BaseActivity> host;

    AdFragment show(int closeMode) {
        List<Map<String, String>> targets = new ArrayList<>();
        for (String name : new String[]{"隐私协议", "权限说明"}) {
            Map<String, String> target = new HashMap<>();
            target.put("targetName", name);
            // The name travels in the query, so the loaded URL tells which target was opened.
            target.put("targetUrl", backend.url() + "files/pay.html?" + name);
            targets.add(target);
        }
        AdEntity entity = new AdEntity(1, "某某科技", "好玩", "2.1.0", 1700000000000L, closeMode,
                backend.url() + "files/ad_image.png", backend.url() + "files/video.mp4", 0, targets);
        AdFragment ad = new AdFragment(entity, "ad.apk");
        ad.setOnClickListener(new AdFragment.AdActionListener() {
            @Override
            public void onLeave() {
                heard.add("leave");
            }

            @Override
            public void onOpen() {
                heard.add("open");
            }
        });
        host = Robolectric.buildActivity(BaseActivity.class).setup();
        ad.show(host.get().getSupportFragmentManager(), "ad");
        // Lets the fragment transaction run, so the dialog and its contentView exist before the
        // test reads them.
        idle();
        return ad;
    }

    static String text(AdFragment ad, int id) {
        return ((TextView) ad.contentView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheAppAndItsTargetsAndCloses() throws Exception {
        AdFragment ad = show(0);
        // The image arrives asynchronously, so the test polls until the ImageView has a drawable.
        waitFor(() -> ((ImageView) ad.contentView.findViewById(R.id.adIv)).getDrawable() != null);
        assertEquals("开发者：某某科技", text(ad, R.id.developerTv));
        assertEquals("应用名称：好玩", text(ad, R.id.appNameTv));
        assertEquals("应用版本：2.1.0", text(ad, R.id.appVersionTv));
        // The expected text uses the same pattern in the test's own time zone and locale, so the
        // check holds wherever the test runs.
        assertEquals(new java.text.SimpleDateFormat("yyyy/MM/dd更新").format(1700000000000L), text(ad, R.id.updateTimeTv));
        LinearLayout targets = ad.contentView.findViewById(R.id.targetLl);
        // Two links with a separator TextView between them make three children.
        assertEquals(3, targets.getChildCount());
        assertEquals(" | ", ((TextView) targets.getChildAt(1)).getText().toString());

        // Child 2, the second link, must open a WebActivity titled with that link's name and
        // loading its URL.
        targets.getChildAt(2).performClick();
        Intent open = nextStarted();
        assertEquals(WebActivity.class.getName(), open.getComponent().getClassName());
        WebActivity page = follow(open);
        assertEquals("权限说明", page.binding.title.getText().toString());
        assertEquals(backend.url() + "files/pay.html?权限说明", shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());

        // Leaving only notifies the listener; the dialog stays up until the close icon is tapped.
        ad.contentView.findViewById(R.id.leaveTv).performClick();
        assertEquals(List.of("leave"), heard);
        assertTrue(ad.getDialog().isShowing());
        View close = ad.contentView.findViewById(R.id.closeAdIv);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        idle();
        assertTrue(ad.getDialog() == null || !ad.getDialog().isShowing());
    }

    @Test
    public void comesBackWhenTheScreenIsMadeAgain() {
        show(0);
        // After recreation the fragment is found again by its tag, with its texts rebuilt.
        host.recreate();
        idle();
        AdFragment again = (AdFragment) host.get().getSupportFragmentManager().findFragmentByTag("ad");
        assertEquals("应用名称：好玩", text(again, R.id.appNameTv));
        assertTrue(again.getDialog().isShowing());
    }

    @Test
    public void tappingTheImageDownloadsTheApp() throws Exception {
        AdFragment ad = show(1);
        assertEquals(View.GONE, ad.contentView.findViewById(R.id.closeAdIv).getVisibility());
        ad.contentView.findViewById(R.id.adIv).performClick();
        assertEquals(List.of("open"), heard);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadingDialog);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download/ad.apk");
        // The download is done when its dialog closes, and the file in the cache's download folder
        // must match the backend's video byte for byte.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertArrayEquals(Files.readAllBytes(new File("stubs/backend/files/video.mp4").toPath()), Files.readAllBytes(file.toPath()));
        idle();
        assertTrue(ad.getDialog() == null || !ad.getDialog().isShowing());
    }
}
