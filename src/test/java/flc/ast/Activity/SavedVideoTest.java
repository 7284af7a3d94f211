/*
 * Robolectric tests for the result screen and the saved-video library, using empty files under the
 * app's internal work/video folder whose durations are registered with the metadata shadow. One
 * test plays, pauses, shares and closes a result, and checks that the opening dialog appears only
 * when the result did not come from the library; the other lists, opens, selects and deletes saved
 * videos through the library's edit mode.
 */
package flc.ast.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import flc.ast.ChooseVideoActivityTest;
import flc.ast.Device;
import flc.ast.HomeActivity;
import rwrtq.zhuanhuan.gong.R;

/**
 * The result screen and the library of saved videos.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedVideoTest {

    /**
     * Creates an empty file in the folder the library reads; a duration of 0 or less registers no
     * metadata, and the library test expects such a file to be dropped.
     */
    private static File saved(String name, long durationMs) throws Exception {
        File file = new File(PathUtils.getInternalAppFilesPath() + "/work/video", name);
        file.getParentFile().mkdirs();
        file.createNewFile();
        if (durationMs > 0) {
            ShadowMediaMetadataRetriever.addMetadata(file.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "" + durationMs);
        }
        return file;
    }

    /**
     * Gives the drawable resource id the view's image was made from, so icons can be compared by
     * id.
     */
    private static int icon(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void showsPlaysAndSharesTheSavedVideo() throws Exception {
        SaveSuccessActivity.isVideoBase = false;
        SaveSuccessActivity.successVideoUrl = saved("result.mp4", 65000).getPath();
        ActivityController<SaveSuccessActivity> controller = Robolectric.buildActivity(SaveSuccessActivity.class).setup();
        SaveSuccessActivity activity = controller.get();
        // 65000 ms is 65 s, shown as 01:05 after the 00:00 position.
        assertEquals("00:00/01:05", activity.mDataBinding.timeText.getText().toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The dialog should be three quarters of the screen width, e.g. 810 px on a 1080 px
        // screen.
        assertEquals((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.75),
                ShadowDialog.getLatestDialog().getWindow().getAttributes().width);

        VideoView video = activity.mDataBinding.videoView;
        activity.mDataBinding.playButton.performClick();
        assertTrue(video.isPlaying());
        // While playing the button shows aazant; after the second click it shows aabf.
        assertEquals(R.drawable.aazant, icon(activity.mDataBinding.playButton));
        activity.mDataBinding.playButton.performClick();
        assertFalse(video.isPlaying());
        assertEquals(R.drawable.aabf, icon(activity.mDataBinding.playButton));

        activity.mDataBinding.shareButton.performClick();
        // Sharing starts a chooser whose wrapped intent is a send, with the file as a content URI
        // from the app's file provider.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("rwrtq.zhuanhuan.gong.utilcode.fileprovider", stream.getAuthority());
        activity.mDataBinding.backButton.performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        Device.assertCancelled(activity.timer);

        // Clears the dialog record so the null check below sees only the next screen; opened from
        // the library, that screen should show no dialog.
        ShadowDialog.reset();
        SaveSuccessActivity.isVideoBase = true;
        Robolectric.buildActivity(SaveSuccessActivity.class).setup();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void listsOpensSelectsAndDeletesSavedVideos() throws Exception {
        File first = saved("a.mp4", 2000);
        File second = saved("b.mp4", 61000);
        File empty = saved("empty.mp4", 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivVideoBase).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        VideoBaseActivity library = Robolectric.buildActivity(VideoBaseActivity.class, intent).setup().get();
        RecyclerView list = library.mDataBinding.videoList;
        // Only the two files with a duration are listed, and the empty one is deleted from disk.
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(empty.exists());
        assertEquals(View.GONE, library.mDataBinding.hintLayout.getVisibility());
        Set<String> durations = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            TextView duration = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvDuration);
            durations.add(duration.getText().toString());
        }
        // Row order is not fixed, so durations are compared as a set: 2000 ms gives 00:02 and
        // 61000 ms gives 01:01.
        assertEquals(Set.of("00:02", "01:01"), durations);
        SaveSuccessActivity.isVideoBase = false;
        ChooseVideoActivityTest.tap(list, 1, 0);
        // Opening a row should hand its path to the result screen and set isVideoBase, which the
        // dialog check in the other test depends on.
        assertTrue(Set.of(first.getPath(), second.getPath()).contains(SaveSuccessActivity.successVideoUrl));
        assertTrue(SaveSuccessActivity.isVideoBase);
        assertEquals(SaveSuccessActivity.class.getName(),
                shadowOf(library).getNextStartedActivity().getComponent().getClassName());

        library.mDataBinding.deleteText.performClick();
        // Delete outside edit mode should only show a hint.
        assertEquals(library.getString(R.string.delete_hint_video_base), Device.lastToast());
        library.mDataBinding.editText.performClick();
        assertEquals(View.VISIBLE, library.mDataBinding.operationLayout.getVisibility());
        library.mDataBinding.allSelText.performClick();
        // Select-all ticks both rows; tapping row 0 then clears its tick alone.
        ChooseVideoActivityTest.tap(list, 0, 0);
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelect).isSelected());
        assertFalse(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivSelect).isSelected());
        ChooseVideoActivityTest.tap(list, 0, 0);
        // Row 0 is ticked again, so delete removes both files and the empty-state hint shows.
        library.mDataBinding.deleteText.performClick();
        assertEquals(library.getString(R.string.delete_success), Device.lastToast());
        assertFalse(first.exists() || second.exists());
        assertEquals(View.VISIBLE, library.mDataBinding.hintLayout.getVisibility());
        library.mDataBinding.editText.performClick();
        // Edit with nothing listed is refused with a hint asking to add data first.
        assertEquals("请先去添加数据", Device.lastToast());
    }
}
