/*
 * Merge screen built on the library's VideoMergeActivity. Its operation fragment starts with the
 * path passed in by startForRet and collects the videos to join. Export needs at least two paths
 * and runs the merge through the shared editor with progress, success and failure callbacks. On
 * success the result is copied to public storage and shown in SaveSuccessActivity, and this screen
 * returns RESULT_OK and closes, which also closes the picker.
 */
package flc.ast.Activity;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import videoedit.CommonEditorListener;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.merge.MergeOperationFragment;
import com.stark.ve.merge.VideoMergeActivity;

import entry.VideoEditorEntry;

import impl.VideoEditorImpl;

import flc.ast.Fragment.MergeFragment;

import java.util.List;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;

public class MergeActivity extends VideoMergeActivity {
    @Override
    public void onVideoMerge(List<String> videoPaths) {
        // mMergedPaths is set only after a successful merge, so asking again with the same paths
        // in the same order just shows the success toast without merging again.
        if (isSameOrderPathList(mMergedPaths, videoPaths)) {
            ToastUtils.showShort(R.string.merge_success);
            return;
        }
        mVideoPlayFragment.pause();
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        CommonEditorListener listener = new CommonEditorListener() {
            @Override
            public void onProgress(int progress) {
                onEditProgress(progress);
            }

            @Override
            public void onSuccess(String path) {
                onEditSuccess(path, getString(R.string.ve_video_merge_success_tip));
                // Recorded only here, so a failed merge can be retried with the same list.
                mMergedPaths = videoPaths;
            }

            @Override
            public void onFailure(String errorMsg) {
                onEditFailure(errorMsg, getString(R.string.merge_failure));
            }
        };
        ((VideoEditorImpl) VideoEditorEntry.editor).mergeVideos(videoPaths, listener);
    }

    @Override
    public void configBottomContainerLayoutParams(@NonNull ViewGroup.LayoutParams lp) {
        // Only a positive pixel height is scaled, leaving the negative MATCH_PARENT and
        // WRAP_CONTENT constants unchanged; a height of 400 becomes 600.
        if (lp.height > 0) {
            lp.height = (int) (lp.height * 1.5);
        }
    }

    @NonNull
    @Override
    public BaseOperationFragment getOperationFragment() {
        // The fragment reports back to this activity through setListener, which is how export
        // reaches onExport.
        MergeOperationFragment fragment = new MergeFragment();
        fragment.addVideo(mVideoPath);
        fragment.setListener(this);
        return fragment;
    }

    @Override
    public void initView() {
        super.initView();
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
    }

    @Override
    public void onExport() {
        MergeOperationFragment fragment = (MergeOperationFragment) mOperationFragment;
        List<String> videoPathList = fragment.getVideoPaths();
        // A null list or one with fewer than two paths gives a toast instead of a merge.
        if (videoPathList != null && videoPathList.size() >= 2) {
            onVideoMerge(fragment.getVideoPaths());
        } else {
            ToastUtils.showShort(R.string.merge_ignore);
        }
    }

    @Override
    public void onBackPressed() {
        // Sets the picker's shared destination code to 3, merge, before leaving.
        ChooseVideoActivity.VideoResource = 3;
        super.onBackPressed();
    }

    @Override
    public void onEditSuccess(String successUrl, String tip) {
        mVideoPlayFragment.rePlay(successUrl);
        // The result URL reaches SaveSuccessActivity through its static field, and RESULT_OK is
        // set before finish so the picker's onActivityResult closes it too.
        FileP2pUtil.copyPrivateVideoToPublic(mContext, successUrl);
        SaveSuccessActivity.successVideoUrl = successUrl;
        startActivity(new Intent(this, SaveSuccessActivity.class));
        setResult(RESULT_OK);
        finish();
    }

}
