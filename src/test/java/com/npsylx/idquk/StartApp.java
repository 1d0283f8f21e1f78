/*
 * Runs the app once end to end instead of asserting anything. It starts BackendServer on port 8866
 * if none is running, launches WBYStart, accepts the terms, logs in, and visits the recommend,
 * person center, videos and messages screens. At each stop, show prints the visible texts and
 * writes a PNG, numbered through shot, into target/screens. Native graphics mode and the fixed
 * w360dp-h640dp-xhdpi qualifier give real drawings whose size fits the 720x1280 bitmap.
 */
package com.npsylx.idquk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.core.util.AppDataCache;
import com.velrovan.screen.ac.WBYLogin;
import com.velrovan.screen.ac.WBYMain;
import com.velrovan.screen.ac.WBYStart;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import backend.BackendServer;

/**
 * The app's start command (see README): starts the backend stand-in on the port the manifest
 * names, launches the launcher activity, follows the app from screen to screen, prints what each
 * screen shows and writes a PNG of it to target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    /**
     * Numbers the pictures so file names sort in visiting order, for example 01-splash.png.
     */
    private int shot;

    @Override
    public void startBackend() throws Exception {
        // The fixed-port server is started only once; later calls reuse the static backend.
        if (backend == null) {
            backend = BackendServer.start(8866);
        }
        // The property is cleared before the inherited setup runs, so no earlier value of
        // api.base.url is carried into this run.
        System.clearProperty("api.base.url");
        super.startBackend();
    }

    @Test
    public void run() throws Exception {
        WBYStart start = launch(WBYStart.class);
        // Waiting for the cached config means the splash picture is taken after loading.
        waitFor(() -> AppDataCache.getConfigResponse() != null);
        show("splash", start);
        WBYLogin login = follow(nextStarted());
        Dialog terms = ShadowDialog.getLatestDialog();
        // The terms dialog has its own window, so its decor view is drawn instead of the
        // activity's.
        show("terms dialog", terms.getWindow().getDecorView());
        terms.findViewById(R.id.agreement).performClick();
        show("login", login);
        login.binding.login.performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = nextStarted()) != null);
        WBYMain main = follow(next[0]);
        // The picture waits for both the nick text and the head image, so it shows a loaded user.
        waitFor(() -> ((android.widget.TextView) main.findViewById(R.id.nickText)).getText().length() > 0);
        waitFor(() -> ((android.widget.ImageView) main.findViewById(R.id.toHeadImage)).getDrawable() != null);
        show("main: recommend", main);
        main.findViewById(R.id.myHead).performClick();
        show("person center", follow(nextStarted()));
        openTab(main, "视频");
        // A non-null adapter means the video list has been set up before the picture is taken.
        waitFor(() -> ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.videoList)).getAdapter() != null);
        show("main: videos", main);
        openTab(main, "消息");
        show("main: messages", main);
    }

    void show(String name, Activity activity) {
        show(name, activity.getWindow().getDecorView());
    }

    /** Prints the texts a screen shows and writes its picture. */
    void show(String name, View root) {
        // Lays out first so every view has a size before texts are collected and the view is
        // drawn.
        layout(root);
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("== " + name + ":" + texts);
        // 720x1280 pixels equals 360x640dp at the xhdpi factor of two.
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        // Each run of non-alphanumeric characters becomes one underscore; for example, the sixth
        // picture, "main: videos", is saved as 06-main_videos.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, name.replaceAll("[^A-Za-z0-9]+", "_")));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (java.io.IOException e) {
            // Rethrown unchecked so show declares no exception and the run stops on a failed
            // write.
            throw new RuntimeException(e);
        }
        System.out.println("   picture: " + file);
    }

    private static void collect(View view, StringBuilder texts) {
        // Skips invisible and gone views together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Skips empty texts; each non-empty text is appended in brackets, in depth-first order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append("]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
