/*
 * Home tab page that makes itself the click handler for the format-change button. On a click it
 * requests the video-access permission with a tip text, and once the permission is granted it
 * opens ChooseVideoActivity, but only if the clicked view's id is ivVideoFormatChange. The target
 * screen's mode is passed through static fields instead of Intent extras.
 */
package flc.ast.Fragment;

import android.content.Intent;
import android.view.View;

import flc.ast.Activity.ChooseVideoActivity;
import flc.ast.databinding.FragmentHomeBinding;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statView, true);
        mDataBinding.formatChangeButton.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.req_local_video_tips))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Any other view id leaves a granted request without any effect.
                    if (view.getId() == R.id.ivVideoFormatChange) {
                        // These static fields of ChooseVideoActivity must be written before
                        // startActivity; 5 is this page's value, while VideoFragment uses 1 to 4.
                        ChooseVideoActivity.hasPermission = true;
                        ChooseVideoActivity.VideoResource = 5;
                        startActivity(new Intent(mContext, ChooseVideoActivity.class));
                    }
                }
            })
            .request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public int getPageType() {
        // Page type 1; VideoFragment and MineFragment return 2 and 3.
        return 1;
    }
}
