/*
 * Profile tab with five icons that share one click handler, one switch case per icon. The
 * video-library icon first requests the video-access permission and only opens VideoBaseActivity
 * once it is granted. The other four icons act at once: sharing a text, opening the privacy page
 * or the feedback page, or starting an app review.
 */
package flc.ast.Fragment;

import android.content.Intent;
import android.view.View;

import flc.ast.Activity.VideoBaseActivity;
import flc.ast.databinding.FragmentMineBinding;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.AppUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class MineFragment extends BaseNoModelFragment<FragmentMineBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.statView);
        mDataBinding.ivVideoBase.setOnClickListener(this);
        mDataBinding.ivShareApp.setOnClickListener(this);
        mDataBinding.ivPolicy.setOnClickListener(this);
        mDataBinding.ivComment.setOnClickListener(this);
        mDataBinding.ivAdvice.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public int getPageType() {
        // Page type 3; HomeFragment and VideoFragment return 1 and 2.
        return 3;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivVideoBase:
                // VideoBaseActivity opens only from onGranted, and its static hasPermission flag
                // is set just before the start, so a denied request opens nothing.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.video_base_text))
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            VideoBaseActivity.hasPermission = true;
                            startActivity(new Intent(mContext, VideoBaseActivity.class));
                        }
                    })
                    .request();
                break;
            case R.id.ivShareApp:
                // The share message is the app's display name placed between two fixed Chinese
                // phrases written in code rather than in a string resource.
                IntentUtil.shareText(mContext,
                    "这么有趣的app,赶快搜索"
                        + AppUtil.getName(mContext)
                        + "快来下载体验吧！");
                break;
            case R.id.ivPolicy:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.ivComment:
                IntentUtil.appReview(mContext);
                break;
            case R.id.ivAdvice:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            // Ids not listed above are ignored.
            default:
                break;
        }
    }
}
