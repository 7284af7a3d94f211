/*
 * Hosts three tab fragments in one container. All of them are added once, and the tab views then
 * switch between them by hiding every fragment except the one whose page type matches the tapped
 * tab. The tabs' selected state is set from the same page type, so the highlighted tab and the
 * visible page stay in step.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import flc.ast.Fragment.HomeFragment;
import flc.ast.Fragment.MineFragment;
import flc.ast.Fragment.VideoFragment;
import flc.ast.databinding.ActivityHomeBinding;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The launcher: the home, video and mine tabs, each showing the fragment of its page type.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private final BaseNoModelFragment<?>[] mFragments = {new HomeFragment(), new VideoFragment(), new MineFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // commitNow attaches the fragments at once, so the show and hide calls in showPage act on
        // fragments that are already added.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseNoModelFragment<?> fragment : mFragments) {
            transaction.add(R.id.flFragment, fragment);
        }
        transaction.commitNow();
        mDataBinding.homeTab.setOnClickListener(this);
        mDataBinding.videoTab.setOnClickListener(this);
        mDataBinding.mineTab.setOnClickListener(this);
        showPage(1);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // The home tab gives page type 1 and the video tab gives 2; any other view routed here
        // gives 3, and among the listeners set above that is the mine tab.
        showPage(v == mDataBinding.homeTab ? 1 : v == mDataBinding.videoTab ? 2 : 3);
    }

    private void showPage(int pageType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (BaseNoModelFragment<?> fragment : mFragments) {
            if (fragment.getPageType() == pageType) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        mDataBinding.homeTab.setSelected(pageType == 1);
        mDataBinding.videoTab.setSelected(pageType == 2);
        mDataBinding.mineTab.setSelected(pageType == 3);
    }
}
