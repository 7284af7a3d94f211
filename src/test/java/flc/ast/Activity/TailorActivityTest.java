/*
 * Robolectric tests for the trim screen: a four-second clip is opened, the two ends of the track
 * bar are dragged, and the export is probed for the kept span; confirming without a drag must be
 * refused before any dialog appears.
 */
package flc.ast.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import VideoHandle.FFmpeg;
import flc.ast.Device;

@RunWith(RobolectricTestRunner.class)
public class TailorActivityTest {

    /**
     * Sends a down, a move and an up at height 10 with one timestamp, making one whole drag from
     * fromX to toX.
     */
    private static void drag(View bar, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, toX, 10, 0));
    }

    private static TailorActivity open() throws Exception {
        Device.mediaStore();
        TailorActivity.tailorVideoUrl = Device.video("trim.mp4", 4, "320x240", false);
        // Path and length are static fields the screen reads when built, so they must be set
        // first.
        TailorActivity.tailorVideoTime = "00:00:04";
        return Robolectric.buildActivity(TailorActivity.class).setup().get();
    }

    @Test
    public void exportsThePartBetweenTheSliders() throws Exception {
        TailorActivity activity = open();
        assertEquals("00:00/00:04", activity.mDataBinding.tvVideoTailorTime.getText().toString());
        View bar = activity.mDataBinding.trackView;
        drag(bar, 0, bar.getWidth() / 4f);
        drag(bar, bar.getWidth(), bar.getWidth() * 3 / 4f);
        // A quarter of four seconds is one, so the left end lands at 00:01 and the right end at
        // 00:03.
        assertEquals("00:01", activity.mDataBinding.tvVideoTailorStartTime.getText().toString());
        assertEquals("00:03", activity.mDataBinding.tvVideoTailorEndTime.getText().toString());

        activity.mDataBinding.tvVideoTailorConfirm.performClick();
        Device.waitFor(activity::isFinishing);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The export should keep the two seconds between the ends, within 100 ms.
        assertEquals(2000, FFmpeg.probe(SaveSuccessActivity.successVideoUrl).durationMs, 100);
    }

    @Test
    public void refusesWhenNoSliderMoved() throws Exception {
        TailorActivity activity = open();
        activity.mDataBinding.tvVideoTailorConfirm.performClick();
        assertEquals("请先拖动底部裁剪条对视频进行剪辑", Device.lastToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
