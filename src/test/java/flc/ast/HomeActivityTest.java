package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Fragment.HomeFragment;
import flc.ast.Fragment.MineFragment;
import flc.ast.Fragment.VideoFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static Class<?> shownFragment(HomeActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Class<?> shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                assertEquals("one tab at a time", null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    @Test
    public void eachTabShowsItsFragment() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals(HomeFragment.class, shownFragment(activity));
        activity.mDataBinding.videoTab.performClick();
        assertEquals(VideoFragment.class, shownFragment(activity));
        assertTrue(activity.mDataBinding.videoTab.isSelected());
        activity.mDataBinding.mineTab.performClick();
        assertEquals(MineFragment.class, shownFragment(activity));
        activity.mDataBinding.homeTab.performClick();
        assertEquals(HomeFragment.class, shownFragment(activity));
    }
}
