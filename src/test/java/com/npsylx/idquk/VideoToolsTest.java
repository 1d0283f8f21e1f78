/*
 * Drives the video tools through Robolectric against real media files. video() has the ffmpeg
 * program named by FFmpegTask render short test-pattern clips. HostMediaStore serves them as the
 * device's media store and takes saved results into a gallery folder, and player() gives
 * prepared-player callbacks fixed sizes and lengths without playing anything. Each test opens one
 * screen with an intent extra such as videoPath or clickType, clicks through it, and checks the
 * intent of the next screen, whose videoPath output is measured with VideoUtil or decoded again
 * with ffmpeg. HostMediaStore keeps its files and gallery in static fields, so mediaStore() must
 * run before the screen that queries or saves.
 */
package com.npsylx.idquk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.account.video_cut.activity.ChooseVideoActivity;
import com.account.video_cut.activity.CutVideoActivity;
import com.account.video_cut.activity.VariableSpeedActivity;
import com.calnonia.yy_video_stroke.activity.VideoStrokeActivity;
import com.media.core.util.VideoUtil;
import com.transcode.ffmpeg.task.FFmpegTask;
import com.velrovan.screen.ac.FinallyResultActivity;
import com.velrovan.screen.page.VariablyFragment;
import com.velrovan.screen.page.VideoFrameFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;

/** The video tools: entry pages, chooser, cut, speed, border and the result screen. */
public class VideoToolsTest extends AppTest {

    /** A test-pattern video of the given length, made by the app's ffmpeg. */
    static File video(String name, int seconds) throws Exception {
        // The clip goes into the app's external files directory so the screens can open it by
        // path; with -y, a second call with the same name replaces it.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        // testsrc renders a moving pattern of the given length at 160x120 and 10 frames a second,
        // so each frame lasts 100 ms; the later length checks allow 300 ms, which is three frames.
        Process ffmpeg = new ProcessBuilder(FFmpegTask.program("ffmpeg"), "-y", "-f", "lavfi", "-i",
                "testsrc=duration=" + seconds + ":size=160x120:rate=10", "-c:v", "mpeg4", file.getPath())
                .redirectErrorStream(true).start();
        // Reading the merged stdout and stderr to the end keeps ffmpeg from stalling on a full
        // pipe before waitFor is reached.
        ffmpeg.getInputStream().readAllBytes();
        assertEquals(0, ffmpeg.waitFor());
        return file;
    }

    /**
     * The host's media store: its videos and pictures, and a gallery that takes new videos into a
     * folder; returns that folder.
     */
    static File mediaStore(File... files) {
        // Robolectric builds the provider from its class, so files and gallery reach it only
        // through static fields. These must be set before setupContentProvider, and they stay set
        // for later tests until changed again.
        HostMediaStore.files = files;
        HostMediaStore.gallery = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery");
        HostMediaStore.gallery.mkdirs();
        // Registers HostMediaStore under MediaStore.AUTHORITY, so the app's media queries and
        // inserts land in it.
        Robolectric.setupContentProvider(HostMediaStore.class, MediaStore.AUTHORITY);
        return HostMediaStore.gallery;
    }

    /**
     * Lists the files as media rows and takes inserts by display name: insert hands back the uri
     * with the name appended, and openFile turns that name into a file in gallery.
     */
    public static class HostMediaStore extends ContentProvider {
        static File[] files;
        static File gallery;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The older signature goes through the Bundle one with no arguments, so it always
            // lists every file from the first.
            return query(uri, projection, (android.os.Bundle) null, null);
        }

        /** The files from the asked offset on; a picker that pages asks for the rest. */
        @Override
        public Cursor query(Uri uri, String[] projection, android.os.Bundle args, android.os.CancellationSignal signal) {
            MatrixCursor cursor = new MatrixCursor(projection);
            String limit = args == null ? "" : args.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT, "");
            // Takes the number after the word offset. A limit of "20 offset 40" becomes "40", so
            // rows start at the 41st file, and an offset past the end gives an empty cursor. A
            // missing Bundle or limit gives offset 0.
            int from = limit.contains("offset") ? Integer.parseInt(limit.replaceAll(".*offset\\s*", "")) : 0;
            for (int i = from; i < files.length; i++) {
                // One value per asked column, in the asked order, so the cursor fits whatever
                // projection the picker sends.
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    row[c] = column(projection[c], files[i], i);
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        /** A media column of the file: videos are .mp4, the rest pictures. */
        static Object column(String name, File file, int index) {
            // Only the .mp4 ending decides the type; every other file is reported as a PNG with
            // duration 0.
            boolean video = file.getName().endsWith(".mp4");
            switch (name) {
                // Ids start at 1: the file at index 0 has _ID 1.
                case MediaStore.MediaColumns._ID: return index + 1;
                case MediaStore.MediaColumns.DATA: return file.getPath();
                case MediaStore.MediaColumns.DISPLAY_NAME: return file.getName();
                case MediaStore.MediaColumns.SIZE: return file.length();
                // The duration is measured from the real file, so the chooser's length check sees
                // the clip's true length in milliseconds.
                case MediaStore.MediaColumns.DURATION: return video ? VideoUtil.getDuration(file.getPath()) : 0;
                case MediaStore.MediaColumns.MIME_TYPE: return video ? "video/mp4" : "image/png";
                case MediaStore.MediaColumns.WIDTH: case MediaStore.MediaColumns.HEIGHT: return 160;
                case MediaStore.MediaColumns.BUCKET_ID: return 1;
                case MediaStore.MediaColumns.BUCKET_DISPLAY_NAME: return "Camera";
                default: return null;
            }
        }

        @Override
        public String getType(Uri uri) {
            // Every uri reports video/mp4, whatever it points to.
            return "video/mp4";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // No row is stored; the returned uri only carries the display name for openFile.
            return Uri.withAppendedPath(uri, values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // MODE_CREATE makes the file on first open. A save inserted as edited.mp4 is therefore
            // written to gallery/edited.mp4.
            return ParcelFileDescriptor.open(new File(gallery, uri.getLastPathSegment()),
                    ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 1;
        }
    }

    /** Waits for the next screen the app opens. */
    static Intent next() {
        // The one-element array carries the intent out of the lambda, which can only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        // Keeps polling until a screen is started, for screens that start the next one only after
        // background work such as an ffmpeg run.
        waitFor(() -> (next[0] = nextStarted()) != null);
        return next[0];
    }

    /** A player that has prepared a video of this size and length; it plays nothing. */
    static android.media.MediaPlayer player(int width, int height, int duration) {
        return new android.media.MediaPlayer() {
            @Override
            public int getDuration() {
                return duration;
            }

            @Override
            public int getVideoWidth() {
                return width;
            }

            @Override
            public int getVideoHeight() {
                return height;
            }

            @Override
            public android.media.PlaybackParams getPlaybackParams() {
                return new android.media.PlaybackParams();
            }

            // Speed changes and start do nothing, so a prepared handler can apply a speed and
            // start playback with no video behind it.
            @Override
            public void setPlaybackParams(android.media.PlaybackParams params) {
            }

            @Override
            public void start() {
            }
        };
    }

    /**
     * Clicks the hosted page's startImage and checks the chooser's clickType. getIntExtra defaults
     * to 0, so a missing extra never passes for a tool expecting 1 or 2.
     */
    static void entry(Fragment page, int clickType) {
        host(page).getView().findViewById(R.id.startImage).performClick();
        Intent chooser = nextStarted();
        assertEquals(ChooseVideoActivity.class.getName(), chooser.getComponent().getClassName());
        assertEquals(clickType, chooser.getIntExtra("clickType", 0));
    }

    @Test
    public void entryPagesOpenTheChooserForTheirTool() {
        // In the chooser, clickType 2 leads to CutVideoActivity and 1 leads to
        // VideoStrokeActivity.
        entry(new VariablyFragment(), 2);
        entry(new VideoFrameFragment(), 1);
    }

    @Test
    public void chooserChecksThePickAndOpensTheTool() throws Exception {
        // The media store lists these in this order, so grid position 0 is the 3 second clip and
        // position 1 is the 8 second one.
        File shortVideo = video("short.mp4", 3);
        File longVideo = video("long.mp4", 8);
        mediaStore(shortVideo, longVideo);
        ChooseVideoActivity chooser = launch(ChooseVideoActivity.class, new Intent().putExtra("clickType", 2));
        // The chooser loads the media store in the background, so the test waits until both clips
        // are in its adapter.
        waitFor(() -> chooser.videoAdapter.getData().size() == 2);
        RecyclerView grid = chooser.findViewById(R.id.acv_rv);
        // Next with nothing picked only shows the qingxuanzeshiping toast.
        chooser.findViewById(R.id.acv_next).performClick();
        assertEquals(chooser.getString(R.string.qingxuanzeshiping), lastToast());
        // idle runs queued main-thread work, so the next toast read belongs to the next click.
        idle();

        // View holders exist only after a layout pass; without it,
        // findViewHolderForAdapterPosition gives null.
        layout(grid.getRootView());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, chooser.findViewById(R.id.acv_video).getVisibility());
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_rv_check).getVisibility());
        chooser.findViewById(R.id.acv_next).performClick();
        // The 3 second clip is refused with the shipinchangdubunengdiyu toast, while the 8 second
        // clip is accepted below.
        assertEquals(chooser.getString(R.string.shipinchangdubunengdiyu), lastToast());
        idle();

        // Picking the second clip clears the first one's check, so only one clip is picked at a
        // time.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_rv_check).getVisibility());
        chooser.findViewById(R.id.acv_next).performClick();
        Intent cut = nextStarted();
        assertEquals(CutVideoActivity.class.getName(), cut.getComponent().getClassName());
        assertEquals(longVideo.getPath(), cut.getStringExtra("videoPath"));

        // With the long clip still picked, switching clickType sends next to the border tool
        // instead of the cutter.
        chooser.clickType = 1;
        idle();
        chooser.findViewById(R.id.acv_next).performClick();
        assertEquals(VideoStrokeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void cutKeepsThePickedPartAndOpensTheSpeedScreen() throws Exception {
        File source = video("ten.mp4", 10);
        // The trimmer bars take milliseconds: start 2000 and end 6000 keep 4000 ms of the 10
        // second clip.
        CutVideoActivity cut = launch(CutVideoActivity.class, new Intent().putExtra("videoPath", source.getPath()));
        ((SeekBar) cut.findViewById(R.id.trimmer_end)).setProgress(6000);
        ((SeekBar) cut.findViewById(R.id.trimmer_start)).setProgress(2000);
        // Next cuts in the background, so next() waits for the speed screen.
        cut.findViewById(R.id.trimmer_next).performClick();
        Intent speed = next();
        assertEquals(VariableSpeedActivity.class.getName(), speed.getComponent().getClassName());
        long duration = VideoUtil.getDuration(speed.getStringExtra("videoPath"));
        // The cut may land a few frames off; 300 ms is three frames at 10 frames a second.
        assertTrue("cut length " + duration, Math.abs(duration - 4000) <= 300);
    }

    @Test
    public void doubleSpeedHalvesTheVideoAndOpensTheResult() throws Exception {
        File source = video("four.mp4", 4);
        VariableSpeedActivity speed = launch(VariableSpeedActivity.class, new Intent().putExtra("videoPath", source.getPath()));
        android.media.MediaPlayer player = player(160, 120, 4000);
        // The shadowed VideoView never prepares, so the screen's prepared handler is run by hand
        // with a player claiming the source's 160x120 size and 4000 ms length.
        org.robolectric.Shadows.shadowOf(speed.mVideoView).getOnPreparedListener().onPrepared(player);
        // Progress 100 maps to speed 2.0.
        speed.avsSeekBar.setProgress(100);
        assertEquals(2.0f, speed.speed, 0);
        // The handler runs again after the speed change, still with a 4000 ms player.
        org.robolectric.Shadows.shadowOf(speed.mVideoView).getOnPreparedListener().onPrepared(player);
        idle();
        // After preparation, a click on avsPlay leaves playing false.
        speed.avsPlay.performClick();
        assertFalse(speed.playing);
        // onKeyDown returns false, so volume up is not consumed by the screen.
        assertFalse(speed.onKeyDown(android.view.KeyEvent.KEYCODE_VOLUME_UP, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_VOLUME_UP)));
        idle();
        speed.findViewById(R.id.avs_next).performClick();
        Intent result = next();
        assertEquals(FinallyResultActivity.class.getName(), result.getComponent().getClassName());
        long duration = VideoUtil.getDuration(result.getStringExtra("videoPath"));
        // At speed 2.0, the 4000 ms source should last 2000 ms, give or take 300.
        assertTrue("sped-up length " + duration, Math.abs(duration - 2000) <= 300);
    }

    @Test
    public void borderIsDrawnInTheChosenColour() throws Exception {
        // The space in the name puts a space into the source path, which the border rendering has
        // to carry through.
        File source = video("holiday clip.mp4", 2);
        VideoStrokeActivity stroke = launch(VideoStrokeActivity.class, new Intent().putExtra("videoPath", source.getPath()));
        idle();
        // The colour button shows colorList, which must be laid out before its first item can be
        // clicked.
        stroke.findViewById(R.id.colorBtn).performClick();
        assertEquals(View.VISIBLE, stroke.binding.colorList.getVisibility());
        layout(stroke.binding.getRoot().getRootView());
        stroke.binding.colorList.findViewHolderForAdapterPosition(0).itemView.performClick();
        stroke.findViewById(R.id.confirm).performClick();
        Intent result = next();
        assertEquals(FinallyResultActivity.class.getName(), result.getComponent().getClassName());
        assertTrue(stroke.isFinishing());
        // Decodes only the result's first frame into packed rgb24 on stdout. At 3 bytes a pixel, a
        // 160x120 frame is 57600 bytes.
        Process frame = new ProcessBuilder(FFmpegTask.program("ffmpeg"), "-i", result.getStringExtra("videoPath"),
                "-frames:v", "1", "-f", "rawvideo", "-pix_fmt", "rgb24", "pipe:1").start();
        byte[] rgb;
        try (InputStream in = frame.getInputStream()) {
            rgb = in.readAllBytes();
        }
        // Row 60, column 3 of a 160-wide frame gives (60 * 160 + 3) * 3 = 28809. That is the red
        // byte of a pixel halfway down, near the left edge, where the border lies.
        int edge = (60 * 160 + 3) * 3;
        // Each channel may be off by 24, allowing for the colour loss of mpeg4 encoding and the
        // conversion back to RGB.
        assertEquals(0xE6, rgb[edge] & 0xFF, 24);
        assertEquals(0x45, rgb[edge + 1] & 0xFF, 24);
        assertEquals(0x45, rgb[edge + 2] & 0xFF, 24);
    }

    @Test
    public void resultFitsTheVideoToTheScreenAndShowsItsLength() throws Exception {
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // Kolkata is UTC+5:30, so 00:00/00:02 holds only if the lengths are not formatted as times
        // of day in the default zone. The finally block restores the old zone for other tests.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            File edited = video("wide.mp4", 2);
            FinallyResultActivity result = launch(FinallyResultActivity.class, new Intent().putExtra("videoPath", edited.getPath()));
            layout(result.getWindow().getDecorView());
            android.media.MediaPlayer wide = player(1920, 1080, 2000);
            // The player reports a 1920x1080, 2000 ms video, which the handler uses for both the
            // time text and the view size. A second layout then applies the size it set.
            org.robolectric.Shadows.shadowOf(result.afrVideoView).getOnPreparedListener().onPrepared(wide);
            assertEquals("00:00/00:02", result.afrProgress.getText().toString());
            layout(result.getWindow().getDecorView());
            // 1080 scaled by 720 / 1920 gives 405, the height of a 1920x1080 video fitted to a
            // width of 720.
            assertEquals(720 * 1080 / 1920, result.afrVideoView.getHeight());
        } finally {
            java.util.TimeZone.setDefault(zone);
        }
    }

    @Test
    public void resultIsSavedToTheGalleryOrDiscarded() throws Exception {
        File edited = video("edited.mp4", 2);
        File gallery = mediaStore();
        // The chooser is launched first so the test can see that saving closes it along with the
        // result screen.
        ChooseVideoActivity chooser = launch(ChooseVideoActivity.class, new Intent().putExtra("clickType", 2));
        FinallyResultActivity result = launch(FinallyResultActivity.class, new Intent().putExtra("videoPath", edited.getPath()));
        result.findViewById(R.id.afr_save).performClick();
        idle();
        // The copy must have the source's full length and be written into the gallery under the
        // source's name.
        assertEquals(edited.length(), new File(gallery, "edited.mp4").length());
        assertTrue(result.isFinishing());
        assertTrue(chooser.isFinishing());

        File other = video("other.mp4", 2);
        FinallyResultActivity discard = launch(FinallyResultActivity.class, new Intent().putExtra("videoPath", other.getPath()));
        // Going home asks first; dda_go_away in that dialog discards the result and deletes the
        // edited file.
        discard.findViewById(R.id.afr_to_home).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dda_go_away).performClick();
        assertFalse(other.exists());
        assertTrue(discard.isFinishing());
    }
}
