/*
 * Adapts the shared video-edit screen for format conversion. It supplies the player fragment and
 * an operation fragment for picking a VideoFormat, and registers itself as that fragment's
 * listener. Export reads the selected format and calls onFmtConvert, which pauses playback, shows
 * a progress dialog and starts convertFormat on the shared editor with a listener built by the
 * base class. onEditSuccess copies the result to public storage and then either just reports it or
 * moves on to the success screen.
 */
package flc.ast.Activity;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.VideoPlayFragment;
import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoEditActivity;
import com.stark.ve.base.BaseVideoPlayFragment;
import com.stark.ve.databinding.ActivityVeVideoEditBinding;

import flc.ast.Fragment.FmtConvertOperationFragment;

import entry.VideoEditorEntry;

import rwrtq.zhuanhuan.gong.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;

import videoedit.CommonEditorListener;

import impl.VideoEditorImpl;

public class ChangeFormatActivity extends BaseVideoEditActivity implements FmtConvertOperationFragment.FormatSelectListener {

    @NonNull
    @Override
    public BaseVideoPlayFragment getPlayFragment() {
        return new VideoPlayFragment();
    }

    @Override
    public void configBottomContainerLayoutParams(@NonNull ViewGroup.LayoutParams lp) {
        // Only a fixed positive height is scaled, so the negative MATCH_PARENT and WRAP_CONTENT
        // constants pass through unchanged; a height of 200 becomes 300.
        if (lp.height > 0) {
            lp.height *= 1.5;
        }
    }

    @NonNull
    @Override
    public BaseOperationFragment getOperationFragment() {
        FmtConvertOperationFragment fragment = new FmtConvertOperationFragment();
        fragment.setListener(this);
        return fragment;
    }

    @Override
    public void onExport() {
        onFmtConvert(((FmtConvertOperationFragment) mOperationFragment).getSelVideoFormat());
    }

    @Override
    public void onEditSuccess(String ret , String tip) {
        FileP2pUtil.copyPrivateVideoToPublic(mContext, ret);
        // An AVI result only dismisses the dialog and shows a toast, and this screen stays open.
        // Other formats are replayed in the player and then shown on the success screen.
        if (ret.endsWith("avi")) {
            dismissDialog();
            ToastUtils.showShort("视频保存成功，请在相册中查看");
        } else {
            mVideoPlayFragment.rePlay(ret);
            // Set before startActivity so that the path is already in place when
            // SaveSuccessActivity starts.
            SaveSuccessActivity.successVideoUrl = ret;
            startActivity(new Intent(this, SaveSuccessActivity.class));
            setResult(RESULT_OK);
            finish();
        }
    }

    public void onFmtConvert(VideoFormat fmt) {
        mVideoPlayFragment.pause();
        showDialog(getString(R.string.ve_handle_percent_format, "0%"));
        CommonEditorListener listener = createCommonEditorListener(
                getString(R.string.ve_convert_success_tip),
                getString(R.string.ve_convert_fail_tip));
        ((VideoEditorImpl) VideoEditorEntry.editor).convertFormat(mVideoPath, fmt, listener);
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_format_convert);
    }

    @Override
    public void initView() {
        super.initView();
        EventStatProxy.getInstance().statEvent1(this ,mDataBinding.containerLayout);
        mDataBinding.titleBar.titleLayout.setBackgroundResource(R.drawable.aazhbbc);
    }
}
