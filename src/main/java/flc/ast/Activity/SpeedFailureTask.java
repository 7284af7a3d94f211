/*
 * Runs on the UI thread after a failed speed change, showing the error toast and closing the
 * progress dialog so the user can try again.
 */
package flc.ast.Activity;

import com.blankj.utilcode.util.ToastUtils;

import rwrtq.zhuanhuan.gong.R;

public class SpeedFailureTask implements Runnable {

    public final SpeedEditorListener listener;

    public SpeedFailureTask(SpeedEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ToastUtils.showShort(R.string.error_hint);
        listener.activity.mProgressDialog.dismiss();
    }
}
