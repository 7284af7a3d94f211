/*
 * Fakes the device for Robolectric tests: a content provider under the MediaStore authority that
 * lists preset video rows and keeps published files, plus helpers for real test videos, looper
 * waits and toasts. insert and openFile share the published list, so a file is opened by the id
 * its insert returned.
 */
package flc.ast;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The device's part in the tests: its MediaStore (the videos it offers and the files published to
 * it), ffmpeg-made videos, toasts, and waiting for background work.
 */
public class Device {

    /**
     * The device's MediaStore: offers its videos and takes published ones.
     */
    public static class MediaProvider extends ContentProvider {
        /**
         * Each row must hold one value per column of the projection a query asks for, in that
         * order, or MatrixCursor.addRow throws.
         */
        public final List<Object[]> videos = new ArrayList<>();
        public final List<File> published = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Selection, arguments and order are ignored: every query returns all rows in
            // insertion order.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (Object[] video : videos) {
                cursor.addRow(video);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The display name becomes the file name, so two inserts with the same name share one
            // file.
            published.add(new File(tempDir(), values.getAsString(MediaStore.Video.Media.DISPLAY_NAME)));
            // The id is the new entry's index: the first insert gets id 0, the second id 1.
            return ContentUris.withAppendedId(uri, published.size() - 1);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            File file = published.get((int) ContentUris.parseId(uri));
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    public static MediaProvider mediaStore() {
        // Registers a fresh provider under the MediaStore authority, so the app's MediaStore calls
        // reach it.
        return Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }

    public static File tempDir() {
        File dir = new File(System.getProperty("java.io.tmpdir"), "device");
        dir.mkdirs();
        return dir;
    }

    /**
     * A test video of seconds length and the size, made by ffmpeg, with a tone unless silent.
     */
    public static String video(String name, int seconds, String size, boolean silent) throws Exception {
        File file = new File(tempDir(), name);
        List<String> command = new ArrayList<>(List.of("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "testsrc=s=" + size + ":d=" + seconds + ":r=25"));
        // Unless silent, a sine input of the same length gives the file an audio stream.
        if (!silent) {
            command.addAll(List.of("-f", "lavfi", "-i", "sine=d=" + seconds));
        }
        command.addAll(List.of("-pix_fmt", "yuv420p", file.getPath()));
        // ffmpeg must be on the PATH; a non-zero exit fails here.
        assertTrue(new ProcessBuilder(command).inheritIO().start().waitFor() == 0);
        return file.getPath();
    }

    /**
     * Runs the main looper until the condition holds, while background work goes on.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 600 rounds of 50 ms, about 30 seconds; each round idles the main looper so
        // results posted from worker threads get handled.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * The device's media player prepares the video that view was given, and hands on its speed.
     */
    public static MediaPlayer prepare(VideoView view) {
        // Keeps the last PlaybackParams set, so a test can read back the speed the app gave the
        // player.
        MediaPlayer player = new MediaPlayer() {
            private PlaybackParams mParams = new PlaybackParams();

            @Override
            public PlaybackParams getPlaybackParams() {
                return mParams;
            }

            @Override
            public void setPlaybackParams(PlaybackParams params) {
                mParams = params;
            }
        };
        shadowOf(view).getOnPreparedListener().onPrepared(player);
        return player;
    }

    /**
     * Fails unless the timer was cancelled, as a destroyed screen's must be: a cancelled timer
     * refuses new tasks.
     */
    public static void assertCancelled(Timer timer) {
        // Timer.schedule throws IllegalStateException once the timer is cancelled; on a live timer
        // it just queues this empty task, and assertThrows fails.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    public static String lastToast() {
        // Idles first so a toast posted to the main looper has been shown.
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        // A toast without a view gives its text straight from the shadow; one with a view is read
        // from its android.R.id.message TextView.
        if (ShadowToast.getLatestToast().getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
