/*
 * Drives HomeActivity through Robolectric: one test clicks each bottom tab and checks that exactly
 * its fragment is the one left unhidden, the other clicks the mine tab's actions and checks each
 * started intent in turn.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.Fragment.HomeFragment;
import flc.ast.Fragment.MineFragment;
import flc.ast.Fragment.VideoFragment;
import rwrtq.zhuanhuan.gong.R;
import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private static Class<?> shownFragment(HomeActivity activity) {
        // Idles first so fragment transactions committed after a click take effect before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        Class<?> shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (!fragment.isHidden()) {
                // Fails if two fragments are visible; returns null if none is.
                assertEquals("one tab at a time", null, shown);
                shown = fragment.getClass();
            }
        }
        return shown;
    }

    @Test
    public void eachTabShowsItsFragment() {
        // setup runs the activity through create, start, resume and visible, so the first tab is
        // already shown.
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

    @Test
    public void mineTabSharesTheAppAndOpensPrivacyReviewAndFeedback() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        activity.mDataBinding.mineTab.performClick();
        activity.findViewById(R.id.ivShareApp).performClick();
        // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getString(R.string.app_name)));

        activity.findViewById(R.id.ivPolicy).performClick();
        // Starts the web page from the very intent the click launched, so it shows what the app
        // asked for.
        BaseWebviewActivity page = Robolectric.buildActivity(BaseWebviewActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        WebView web = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("file:///android_asset/privacy.html", shadowOf(web).getLastLoadedUrl());
        // read gives the first byte or -1 at the end, so this also fails on an empty asset.
        assertTrue(activity.getAssets().open("privacy.html").read() > 0);

        activity.findViewById(R.id.ivComment).performClick();
        // getNextStartedActivity hands back started intents one by one, so each click is checked
        // against its own intent.
        assertEquals(Uri.parse("market://details?id=rwrtq.zhuanhuan.gong"), shadowOf(activity).getNextStartedActivity().getData());

        activity.findViewById(R.id.ivAdvice).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").startsWith("data:text/html"));
    }
}
