/*
 * Robolectric tests for the merge and format-change screens, which are opened the way the picker
 * opens them and saved by clicking the view labelled 保存 (save). Merge results and format outputs
 * are checked with the ffmpeg probe helper and with an external ffprobe process, which must be on
 * the path.
 */
package flc.ast.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.ve.base.BaseVideoEditActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import VideoHandle.FFmpeg;
import flc.ast.ChooseVideoActivityTest;
import flc.ast.Device;
import flc.ast.Fragment.MergeFragment;
import rwrtq.zhuanhuan.gong.R;

/**
 * Merge and format change, on the video-edit screens.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoEditTest {

    /**
     * Builds a picker without setting it up, lets startForRet launch the edit screen from it with
     * request code 1, then builds that screen from the intent the picker started.
     */
    private static <T extends BaseVideoEditActivity> T open(Class<T> screen, String path) {
        Activity picker = Robolectric.buildActivity(ChooseVideoActivity.class).get();
        BaseVideoEditActivity.startForRet(picker, screen, path, 1);
        return Robolectric.buildActivity(screen, shadowOf(picker).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns the root view of the merge fragment as its list of clips, and fails the test if no
     * such fragment is attached.
     */
    private static RecyclerView slots(FragmentActivity activity) {
        for (androidx.fragment.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MergeFragment) {
                return (RecyclerView) fragment.getView();
            }
        }
        throw new AssertionError("no merge panel");
    }

    private static void save(Activity activity) {
        ArrayList<View> found = new ArrayList<>();
        // Matches by the visible label, so a change to that text stops the match; the first match
        // is clicked.
        activity.getWindow().getDecorView().findViewsWithText(found, "保存", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    private static String container(String path) throws Exception {
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=format_name",
                "-of", "default=nw=1:nk=1", path).start();
        // Reads ffprobe's first output line, the container's format name with key and section
        // header suppressed.
        return new BufferedReader(new InputStreamReader(probe.getInputStream())).readLine();
    }

    @Test
    public void mergesTheFirstClipWithOneAddedThroughThePicker() throws Exception {
        Device.MediaProvider media = Device.mediaStore();
        String second = Device.video("second.mp4", 1, "640x360", true);
        media.videos.add(new Object[]{second, 1000L});
        ChooseVideoActivity.hasPermission = true;
        MergeActivity activity = open(MergeActivity.class, Device.video("first.mp4", 2, "320x240", false));
        RecyclerView slots = slots(activity);
        // Starts with two rows; tapping row 1 opens the picker in its add-to-merge mode, code 100.
        assertEquals(2, slots.getAdapter().getItemCount());

        ChooseVideoActivityTest.tap(slots, 1, 0);
        assertEquals(100, ChooseVideoActivity.VideoResource);
        Intent picked = ChooseVideoActivityTest.pick(shadowOf(activity).getNextStartedActivity());
        // In code 100 the picker starts no screen and passes the pick back, after which a third
        // row appears, with the added clip's name in row 1.
        assertEquals(null, picked);
        Device.waitFor(() -> slots.getAdapter().getItemCount() == 3);
        assertEquals("second.mp4", ((TextView) slots.findViewHolderForAdapterPosition(1).itemView).getText().toString());

        save(activity);
        Device.waitFor(activity::isFinishing);
        assertEquals(SaveSuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        FFmpeg.Probe out = FFmpeg.probe(SaveSuccessActivity.successVideoUrl);
        // Two seconds plus one gives about 3000 ms, and the width follows the first clip's 320.
        assertEquals(3000, out.durationMs, 150);
        assertEquals(320, out.width);
        // A second save is expected to toast the merge success message.
        save(activity);
        assertEquals(activity.getString(R.string.merge_success), Device.lastToast());
    }

    @Test
    public void refusesToMergeOneClipAndRoutesBackToMerge() throws Exception {
        MergeActivity activity = open(MergeActivity.class, Device.video("first.mp4", 1, "320x240", false));
        save(activity);
        // A single clip cannot be merged: only a toast, no dialog.
        assertEquals(activity.getString(R.string.merge_ignore), Device.lastToast());
        assertTrue(ShadowDialog.getLatestDialog() == null);
        ChooseVideoActivity.VideoResource = 100;
        activity.onBackPressed();
        // Back press should reset the picker's mode from 100 to 3, the mode the home merge button
        // sets.
        assertEquals(3, ChooseVideoActivity.VideoResource);
    }

    @Test
    public void convertsToTheChosenFormatAndKeepsAviOnScreen() throws Exception {
        Device.mediaStore();
        ChangeFormatActivity activity = open(ChangeFormatActivity.class, Device.video("clip.mp4", 1, "320x240", false));
        RecyclerView formats = activity.findViewById(R.id.rvOperation);
        TextView chosen = activity.findViewById(R.id.tvOption2);
        assertEquals(8, formats.getAdapter().getItemCount());
        // Eight formats, with mp4 at position 0 preselected; the label reads convert to: mp4.
        assertEquals("转换为：mp4", chosen.getText().toString());
        assertTrue(formats.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName).isSelected());

        ChooseVideoActivityTest.tap(formats, 1, 0);
        assertEquals("转换为：avi", chosen.getText().toString());
        assertTrue(formats.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvName).isSelected());
        save(activity);
        // Saving as avi is expected to toast a saved-to-album message and keep the screen open,
        // with the dialog closed.
        Device.waitFor(() -> "视频保存成功，请在相册中查看".equals(Device.lastToast()));
        assertFalse(activity.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        ChooseVideoActivityTest.tap(formats, 2, 0);
        activity.findViewById(R.id.tvOption3).performClick();
        // Position 2 is mkv; tvOption3 exports it and finishes, and ffprobe should name the
        // container matroska,webm.
        Device.waitFor(activity::isFinishing);
        assertTrue(SaveSuccessActivity.successVideoUrl.endsWith(".mkv"));
        assertEquals("matroska,webm", container(SaveSuccessActivity.successVideoUrl));
    }
}
