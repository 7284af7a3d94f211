/*
 * Robolectric tests drive the add-background and speed screens end to end: each test sets the
 * screen's static source path before building it, taps a list choice, confirms, waits for the
 * screen to finish and then probes the output with the ffmpeg helper. A shared helper checks the
 * hand-off to the result screen, and a third test feeds an unreadable file to show that both
 * screens stay open and report failure.
 */
package flc.ast.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaMetadataRetriever;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import VideoHandle.FFmpeg;
import flc.ast.ChooseVideoActivityTest;
import flc.ast.Device;
import rwrtq.zhuanhuan.gong.R;

/**
 * Add background and speed, each from its screen on a video made by ffmpeg.
 */
@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    /**
     * Waits until the screen finishes, then expects it to have started the result screen, returned
     * RESULT_OK and left a result path under the app's internal work/video folder.
     */
    private static void awaitResultScreen(Activity activity) throws Exception {
        Device.waitFor(activity::isFinishing);
        assertEquals(SaveSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(SaveSuccessActivity.successVideoUrl.startsWith(PathUtils.getInternalAppFilesPath() + "/work/video/"));
    }

    @Test
    public void addsTheChosenBackgroundColour() throws Exception {
        Device.MediaProvider media = Device.mediaStore();
        AddBackgroundActivity.addVideoBackgroundUrl = Device.video("bg.mp4", 2, "320x240", false);
        // Registers a duration of 2000 ms for the source, so the player label reads 00:00/00:02.
        ShadowMediaMetadataRetriever.addMetadata(AddBackgroundActivity.addVideoBackgroundUrl,
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ActivityController<AddBackgroundActivity> controller = Robolectric.buildActivity(AddBackgroundActivity.class).setup();
        AddBackgroundActivity activity = controller.get();
        assertEquals("00:00/00:02", activity.mDataBinding.timeText.getText().toString());
        RecyclerView colours = activity.findViewById(R.id.rvVideoBackground);
        assertEquals(10, colours.getAdapter().getItemCount());
        // Position 3 is the fourth of the ten swatches; child id 0 taps the row itself, which
        // should paint the video frame's background.
        ChooseVideoActivityTest.tap(colours, 3, 0);
        assertEquals(0xFF79A24C, ((ColorDrawable) activity.mDataBinding.videoLayout.getBackground()).getColor());

        activity.mDataBinding.confirmText.performClick();
        // The progress dialog should show as soon as the export starts.
        assertTrue(activity.mProgressDialog.isShowing());
        awaitResultScreen(activity);
        FFmpeg.Probe out = FFmpeg.probe(SaveSuccessActivity.successVideoUrl);
        // The output is expected to be 360 by 360, from a source made with "320x240".
        assertEquals(360, out.width);
        assertEquals(360, out.height);
        assertTrue(media.published.get(0).length() > 0);
        controller.pause().stop().destroy();
        // After destroy, the screen's timer should be cancelled.
        Device.assertCancelled(activity.timer);
    }

    @Test
    public void changesTheSpeedToTheChosenOne() throws Exception {
        Device.mediaStore();
        SpeedActivity.VideoSpeedUrl = Device.video("speed.mp4", 2, "320x240", false);
        SpeedActivity activity = Robolectric.buildActivity(SpeedActivity.class).setup().get();
        RecyclerView speeds = activity.findViewById(R.id.rvVideoSpeed);
        assertEquals(5, speeds.getAdapter().getItemCount());
        // Position 4, the last of the five speeds, should set the player to 2x.
        ChooseVideoActivityTest.tap(speeds, 4, 0);
        assertEquals(2f, Device.prepare(activity.findViewById(R.id.videoView)).getPlaybackParams().getSpeed(), 0);

        activity.findViewById(R.id.tvVideospeedConfirm).performClick();
        awaitResultScreen(activity);
        // At 2x the two-second clip should last about 1000 ms, within 150 ms.
        assertEquals(1000, FFmpeg.probe(SaveSuccessActivity.successVideoUrl).durationMs, 150);
    }

    @Test
    public void refusesWithoutColourAndReportsUnreadableSources() throws Exception {
        File broken = new File(Device.tempDir(), "broken.mp4");
        try (FileWriter writer = new FileWriter(broken)) {
            writer.write("not a video");
        }
        AddBackgroundActivity.addVideoBackgroundUrl = broken.getPath();
        AddBackgroundActivity background = Robolectric.buildActivity(AddBackgroundActivity.class).setup().get();
        // Confirming before any colour is picked should only toast, with no dialog.
        background.mDataBinding.confirmText.performClick();
        assertEquals(background.getString(R.string.not_choose_bg), Device.lastToast());
        assertFalse(background.mProgressDialog.isShowing());
        ChooseVideoActivityTest.tap(background.findViewById(R.id.rvVideoBackground), 0, 0);
        background.mDataBinding.confirmText.performClick();
        // With a colour picked the export starts, but the unreadable file should end in a failure
        // toast, a hidden dialog and a screen that is still open.
        Device.waitFor(() -> background.getString(R.string.video_failure).equals(Device.lastToast()));
        assertFalse(background.mProgressDialog.isShowing());
        assertFalse(background.isFinishing());

        SpeedActivity.VideoSpeedUrl = broken.getPath();
        SpeedActivity speed = Robolectric.buildActivity(SpeedActivity.class).setup().get();
        speed.findViewById(R.id.tvVideospeedConfirm).performClick();
        // The speed screen should likewise report an error and stay open.
        Device.waitFor(() -> speed.getString(R.string.error_hint).equals(Device.lastToast()));
        assertFalse(speed.isFinishing());
    }
}
