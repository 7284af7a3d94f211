/*
 * Runs on the UI thread after a failed background export. It shows a failure toast and dismisses
 * the activity's progress dialog, leaving the activity open for another try.
 */
package flc.ast.Activity;

import com.blankj.utilcode.util.ToastUtils;

import rwrtq.zhuanhuan.gong.R;

public class FailureRunnable implements Runnable {

    public final BgColorListener listener;

    public FailureRunnable(BgColorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ToastUtils.showShort(R.string.video_failure);
        listener.activity.mProgressDialog.dismiss();
    }
}
