/*
 * Launches DownloadActivity with a download URL, a cover URL and a tailId that point at the test
 * backend, then waits for the screen to finish by itself. It then checks that ShortcutHelper holds
 * the downloaded file with type 1 and the tail id, and that the progress bar ended at its maximum.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.velrovan.screen.ac.DownloadActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import common.module.core.manager.ShortcutHelper;

/** The shortcut download screen. */
public class ShortcutDownloadTest extends AppTest {

    @Test
    public void downloadsTheFileWithProgressAndPreparesTheShortcut() throws Exception {
        loginThroughApp();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadActivity.class)
                .putExtra("download_url", backend.url() + "files/video.mp4")
                .putExtra("image_url", backend.url() + "files/cover_1.png")
                .putExtra("tailId", 42L);
        DownloadActivity screen = launch(DownloadActivity.class, intent);
        // The screen finishes once the download is done, and every check below relies on that
        // order.
        waitFor(screen::isFinishing);

        File file = new File(ShortcutHelper.getInstance().getFilePath());
        assertEquals("shortcut_file", file.getName());
        // The saved file must match, byte for byte, the file the backend serves from
        // stubs/backend/files.
        assertArrayEquals(Files.readAllBytes(new File("stubs/backend/files/video.mp4").toPath()), Files.readAllBytes(file.toPath()));
        assertEquals("100%", screen.tv_progress.getText().toString());
        assertEquals(screen.progress.getMax(), screen.progress.getProgress());
        assertEquals(1, ShortcutHelper.getInstance().getType());
        assertEquals(42L, ShortcutHelper.getInstance().getTailId());
        // The tail id also reaches the server, sent as extendId on a /api/behavior/add request.
        assertEquals(42L, backend.lastRequest("/api/behavior/add").get("extendId").getAsLong());
    }
}
