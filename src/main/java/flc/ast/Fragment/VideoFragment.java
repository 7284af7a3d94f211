/*
 * Video-tools tab with four entry icons that share one click path. A click requests the
 * video-access permission, and once it is granted, ChooseVideoActivity is opened with a mode
 * number set in its static VideoResource field. The numbers are trim 1, speed 2, merge 3 and
 * add-background 4; HomeFragment uses 5 for format conversion.
 */
package flc.ast.Fragment;

import android.content.Intent;
import android.view.View;

import flc.ast.Activity.ChooseVideoActivity;
import flc.ast.databinding.FragmentVideoBinding;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class VideoFragment extends BaseNoModelFragment<FragmentVideoBinding> {

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statView);
        mDataBinding.ivAddBackground.setOnClickListener(this);
        mDataBinding.ivVideoMerge.setOnClickListener(this);
        mDataBinding.ivVideoSpeed.setOnClickListener(this);
        mDataBinding.ivVideoTailor.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.video_edit_tips))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    // Set before the switch, so every granted tap sets the flag, even for an id
                    // that matches no case.
                    ChooseVideoActivity.hasPermission = true;
                    // There is no default case, so an unlisted id sets hasPermission but opens
                    // nothing.
                    switch (view.getId()) {
                        case R.id.ivAddBackground:
                            // VideoResource has to be written before startActivity because it is
                            // passed as shared static state, not as an Intent extra.
                            ChooseVideoActivity.VideoResource = 4;
                            startActivity(new Intent(mContext, ChooseVideoActivity.class));
                            break;
                        case R.id.ivVideoMerge:
                            ChooseVideoActivity.VideoResource = 3;
                            startActivity(new Intent(mContext, ChooseVideoActivity.class));
                            break;
                        case R.id.ivVideoSpeed:
                            ChooseVideoActivity.VideoResource = 2;
                            startActivity(new Intent(mContext, ChooseVideoActivity.class));
                            break;
                        case R.id.ivVideoTailor:
                            ChooseVideoActivity.VideoResource = 1;
                            startActivity(new Intent(mContext, ChooseVideoActivity.class));
                            break;
                    }
                }
            })
            .request();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_video;
    }

    @Override
    public int getPageType() {
        // Page type 2, between HomeFragment's 1 and MineFragment's 3.
        return 2;
    }
}
