/*
 * Robolectric tests for the video picker: each builds the home screen over media entries added in
 * the test, follows a home button to the picker, ticks grid rows and confirms, then checks which
 * edit screen was started and what static state it got. The two helpers here, pick and tap, are
 * shared with the other screen tests; tap waits for a row to be bound before clicking it and for
 * layout to settle after.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import rwrtq.zhuanhuan.gong.R;

import flc.ast.Activity.AddBackgroundActivity;
import flc.ast.Activity.ChangeFormatActivity;
import flc.ast.Activity.ChooseVideoActivity;
import flc.ast.Activity.MergeActivity;
import flc.ast.Activity.SpeedActivity;
import flc.ast.Activity.TailorActivity;

@RunWith(RobolectricTestRunner.class)
public class ChooseVideoActivityTest {

    @Test
    public void picksOneVideoAndOpensTheChosenScreen() throws Exception {
        Device.MediaProvider media = Device.mediaStore();
        // Each entry is a path and a duration in ms.
        media.videos.add(new Object[]{"/sdcard/Movies/a.mp4", 5000L});
        media.videos.add(new Object[]{"/sdcard/Movies/b.mp4", 65000L});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.mDataBinding.videoTab.performClick();
        home.findViewById(R.id.ivVideoTailor).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ChooseVideoActivity.class.getName(), intent.getComponent().getClassName());

        ChooseVideoActivity picker = Robolectric.buildActivity(ChooseVideoActivity.class, intent).setup().get();
        RecyclerView grid = picker.findViewById(R.id.rv_video_all);
        Device.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        RecyclerView strip = picker.findViewById(R.id.rv_show_click_pic);
        // The strip of ticked videos is visible even while empty.
        assertEquals(View.VISIBLE, strip.getVisibility());

        tap(grid, 1, 0);
        // Ticking row 1 adds it to the strip and shows its check mark; deleting it from the strip
        // clears both.
        assertEquals(1, strip.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivChecked).getVisibility());
        tap(strip, 0, R.id.iv_deletePic);
        assertEquals(0, strip.getAdapter().getItemCount());
        assertEquals(View.GONE, grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivChecked).getVisibility());

        tap(grid, 1, 0);
        picker.findViewById(R.id.tv_put_in).performClick();
        Intent tailor = shadowOf(picker).getNextStartedActivity();
        assertEquals(TailorActivity.class.getName(), tailor.getComponent().getClassName());
        assertEquals("/sdcard/Movies/b.mp4", TailorActivity.tailorVideoUrl);
        // 65000 ms arrives as 00:01:05, with an hours field, unlike the mm:ss labels of the other
        // screens.
        assertEquals("00:01:05", TailorActivity.tailorVideoTime);
        shadowOf(picker).receiveResult(tailor, Activity.RESULT_OK, null);
        // An OK result from the trim screen should close the picker.
        assertTrue(picker.isFinishing());
    }

    @Test
    public void refusesWithoutPermissionOrSelectionAndASecondTick() throws Exception {
        Device.MediaProvider media = Device.mediaStore();
        media.videos.add(new Object[]{"/sdcard/Movies/a.mp4", 5000L});
        media.videos.add(new Object[]{"/sdcard/Movies/b.mp4", 6000L});
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.ivVideoFormatChange).performClick();
        // Without granted permission the home button shows a hint toast and does not open the
        // picker.
        assertEquals(home.getString(R.string.req_local_video_tips), Device.lastToast());
        Intent asked = shadowOf(home).getNextStartedActivity();
        assertTrue(asked == null || !asked.getComponent().getClassName().equals(ChooseVideoActivity.class.getName()));

        ChooseVideoActivity.hasPermission = false;
        ChooseVideoActivity picker = Robolectric.buildActivity(ChooseVideoActivity.class).setup().get();
        // With hasPermission false the no-permission image shows, yet the grid still fills.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.ivNoPermission).getVisibility());
        RecyclerView grid = picker.findViewById(R.id.rv_video_all);
        Device.waitFor(() -> grid.getAdapter().getItemCount() == 2);
        tap(grid, 0, 0);
        picker.findViewById(R.id.tv_put_in).performClick();
        // Confirming a tick then fails with a toast saying permission is not enabled.
        assertEquals("您还未开启权限", Device.lastToast());

        ChooseVideoActivity.hasPermission = true;
        picker = Robolectric.buildActivity(ChooseVideoActivity.class).setup().get();
        RecyclerView grid2 = picker.findViewById(R.id.rv_video_all);
        Device.waitFor(() -> grid2.getAdapter().getItemCount() == 2);
        picker.findViewById(R.id.tv_put_in).performClick();
        // With permission, confirming with nothing ticked asks to choose a video first.
        assertEquals("请先选择视频", Device.lastToast());
        tap(grid2, 0, 0);
        tap(grid2, 1, 0);
        // A second tick is refused with a centred toast saying at most one video; the strip keeps
        // one and nothing is started.
        assertEquals("最多只能选1条视频", Device.lastToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.rv_show_click_pic)).getAdapter().getItemCount());
        assertNull(shadowOf(picker).getNextStartedActivity());
    }

    @Test
    public void eachButtonRoutesThePickedVideoToItsScreen() throws Exception {
        Device.mediaStore().videos.add(new Object[]{"/sdcard/Movies/a.mp4", 5000L});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        int[] buttons = {R.id.ivVideoFormatChange, R.id.ivAddBackground, R.id.ivVideoMerge, R.id.ivVideoSpeed};
        Class<?>[] screens = {ChangeFormatActivity.class, AddBackgroundActivity.class, MergeActivity.class, SpeedActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // The four buttons set the mode to 5, 4, 3 and 2 in turn, and each pick opens the
            // matching edit screen.
            assertEquals(5 - i, ChooseVideoActivity.VideoResource);
            assertEquals(screens[i].getName(), pick(shadowOf(home).getNextStartedActivity()).getComponent().getClassName());
        }
        List<String> picked = new ArrayList<>();
        ChooseVideoActivity.VideoResource = 100;
        ChooseVideoActivity.sListener = picked::addAll;
        // In mode 100 the picker starts nothing and hands the ticked paths to sListener instead.
        assertNull(pick(null));
        assertEquals(List.of("/sdcard/Movies/a.mp4"), picked);
    }

    /**
     * Ticks the first video in a new picker, confirms, and gives what the picker started.
     */
    public static Intent pick(Intent intent) throws Exception {
        ActivityController<ChooseVideoActivity> controller = Robolectric.buildActivity(ChooseVideoActivity.class, intent).setup();
        RecyclerView grid = controller.get().findViewById(R.id.rv_video_all);
        // The grid fills after setup, so this waits for at least one row before tapping.
        Device.waitFor(() -> grid.getAdapter().getItemCount() > 0);
        tap(grid, 0, 0);
        controller.get().findViewById(R.id.tv_put_in).performClick();
        return shadowOf(controller.get()).getNextStartedActivity();
    }

    public static void tap(RecyclerView list, int position, int childId) throws Exception {
        // A row has no holder until the list lays it out, so this waits for it.
        Device.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        (childId == 0 ? item : item.findViewById(childId)).performClick();
        // Waits out the layout pass the click triggers, so assertions read the updated rows.
        Device.waitFor(() -> !list.isComputingLayout());
    }
}
