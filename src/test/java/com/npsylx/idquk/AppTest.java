/*
 * Every test class extends this base. Before each test, the backend server is started once, its
 * address is published in the api.base.url system property, it is reset, and both storage
 * permissions are granted. After each test, reflection puts back the static fields of routing, the
 * cached config and login, click debouncing and the two database singletons. The static helpers
 * run the main looper, turn started intents into real activities, log in through the screens, host
 * fragments, and lay views out so that list rows can be read.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

/**
 * Runs the app under Robolectric against the backend stand-in, which is started once on a free
 * port of 127.0.0.1. Between tests the app's process-wide state is put back as a new process
 * would find it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static, so a single server serves every test instance and every test class in the run.
     */
    protected static BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start(0);
            // Set only together with the first server, so the app reads one address for the whole
            // run.
            System.setProperty("api.base.url", backend.url());
        }
        backend.reset();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void resetProcess() throws Exception {
        // Both ARouter classes keep an initialised flag; clearing them along with Warehouse's
        // tables makes the next test's start load its routes afresh.
        for (String cls : new String[]{"com.alibaba.android.arouter.launcher.ARouter", "com.alibaba.android.arouter.launcher._ARouter"}) {
            setStatic(cls, "hasInit", false);
        }
        Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
        clear.setAccessible(true);
        clear.invoke(null);
        // With the cached config and login cleared, a test's wait for a non-null config really
        // waits for a new load.
        setStatic("com.base.core.util.AppDataCache", "configResponse", null);
        setStatic("com.base.core.util.AppDataCache", "loginResponse", null);
        setStatic("com.base.core.config.AppConfig", "baseUrl", "");
        // Forcing ButterKnife's debounce flag back on and zeroing the picture library's last click
        // time keeps a click from the previous test from swallowing the next test's first click.
        setStatic("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        setStatic("com.luck.picture.lib.tools.DoubleUtils", "lastClickTime", 0L);
        Field dao = com.yy.base.database.DaoManager.class.getDeclaredField("instance");
        dao.setAccessible(true);
        // Each database is closed before its singleton is nulled, so the next test opens a new
        // connection instead of reusing one tied to the old application.
        if (dao.get(null) != null) {
            com.yy.base.database.DaoManager.getInstance().getDaoSession().getDatabase().close();
            dao.set(null, null);
        }
        if (com.velrovan.screen.db.DataManager.INSTANCE != null) {
            com.velrovan.screen.db.DataManager.INSTANCE.getDaoSession().getDatabase().close();
            com.velrovan.screen.db.DataManager.INSTANCE = null;
        }
    }

    static void setStatic(String cls, String name, Object value) throws Exception {
        Field field = Class.forName(cls).getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs what the main looper has queued. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, moving its clock on 10 ms at a time, until the condition holds; for
     * up to ten seconds of real time.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is real time, while the looper's clock moves only 10 ms per pass, so
        // background work such as network replies gets real time to arrive between checks.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition met on the last pass still passes.
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // Each pass takes at least 20 ms of real time, so ten seconds allow at most 500
                // passes, which is about five seconds of looper time.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        // setup takes the activity through create, start and resume, and makes it visible.
        return controller.setup().get();
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        // Each call takes the intent off the queue, so repeated calls walk through the started
        // activities in order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Every activity the app started since the last call, oldest first. */
    public static java.util.List<Intent> allStarted() {
        java.util.List<Intent> intents = new java.util.ArrayList<>();
        for (Intent i; (i = nextStarted()) != null; ) {
            intents.add(i);
        }
        return intents;
    }

    /** Starts the activity that an intent of the app names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here: the component's class is loaded and launched with the
        // same intent, so its extras reach the new activity.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** The JSON config of the app's package in the stand-in's seed. */
    public static com.google.gson.JsonObject seedConfig() {
        return backend.seed.getAsJsonObject("configs").getAsJsonObject("com.npsylx.idquk");
    }

    /**
     * Logs in as a new user would: the splash, the login screen with its terms accepted, the
     * login button; returns the main screen that the app opens.
     */
    public static com.velrovan.screen.ac.WBYMain loginThroughApp() throws Exception {
        launch(com.velrovan.screen.ac.WBYStart.class);
        // The splash's config must be cached before the login screen's intent is taken from the
        // queue.
        waitFor(() -> com.base.core.util.AppDataCache.getConfigResponse() != null);
        com.velrovan.screen.ac.WBYLogin login = follow(nextStarted());
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.agreement).performClick();
        login.binding.login.performClick();
        Intent[] main = new Intent[1];
        // The one-slot array lets the lambda keep the intent it polled.
        waitFor(() -> (main[0] = nextStarted()) != null);
        return follow(main[0]);
    }

    /** Hosts a page in a plain screen of the app, as a host would. */
    public static <T extends androidx.fragment.app.Fragment> T host(T page) {
        com.miriria.base_self_innovate.base_.BaseActivity host = Robolectric.buildActivity(com.miriria.base_self_innovate.base_.BaseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        idle();
        // Drains the intents that the host and the page started, so a later nextStarted sees only
        // what the test itself causes.
        allStarted();
        return page;
    }

    /** Taps the main screen's tab with this title. */
    public static void openTab(com.velrovan.screen.ac.WBYMain main, String title) {
        // The tab row is the navigation bar's second child, and each tab is a TextView whose text
        // is its title.
        android.view.ViewGroup tabs = (android.view.ViewGroup) main.binding.navigationBar.getChildAt(1);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if (((android.widget.TextView) tabs.getChildAt(i)).getText().toString().equals(title)) {
                tabs.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Lays a view out on a 720 by 1280 screen, so that lists bind their rows. */
    public static void layout(android.view.View view) {
        view.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1280, android.view.View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 720, 1280);
    }

    /**
     * Lays the screen out so short that the list, as it stands now, starts one row above the
     * bottom of the scroll view that holds it; returns how many rows the list then lays out.
     */
    public static int rowsOnShortScreen(androidx.recyclerview.widget.RecyclerView list) {
        android.view.View scroll = list;
        // The list must sit inside a ScrollView or NestedScrollView somewhere above it.
        while (!(scroll instanceof android.widget.ScrollView || scroll instanceof androidx.core.widget.NestedScrollView)) {
            scroll = (android.view.View) scroll.getParent();
        }
        int[] at = new int[2];
        int[] scrollAt = new int[2];
        list.getLocationInWindow(at);
        scroll.getLocationInWindow(scrollAt);
        android.view.View root = list.getRootView();
        // The root's new height cuts away the stretch from the list's top to the scroll view's
        // bottom, less 60 px. With the list's top at 400, and a scroll view starting at 100 and
        // 1100 high inside a 1280 root, the height is 1280 - (100 + 1100 - 400 - 60) = 540. A
        // scroll view whose bottom follows the root's then ends 60 px below the list's top.
        int height = root.getHeight() - (scrollAt[1] + scroll.getHeight() - at[1] - 60);
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(root.getWidth(), android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), height);
        // Counts the row views the list created, not the adapter's items.
        return list.getChildCount();
    }

    /** The view of a list row, once the list is laid out. */
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        // A position with no laid-out row has no holder, so the next call throws.
        layout(list.getRootView());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The text of the TextView with this id inside a list row. */
    public static String textIn(androidx.recyclerview.widget.RecyclerView list, int position, int id) {
        return ((android.widget.TextView) row(list, position).findViewById(id)).getText().toString();
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
