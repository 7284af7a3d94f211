/*
 * Runs on the UI thread after a successful background export. It closes the progress dialog,
 * copies the output video to public storage and opens SaveSuccessActivity on it.
 */
package flc.ast.Activity;

import android.app.Activity;
import android.content.Intent;

import stark.common.basic.utils.FileP2pUtil;

public class SuccessRunnable implements Runnable {

    public final BgColorListener listener;

    public SuccessRunnable(BgColorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.mProgressDialog.dismiss();
        FileP2pUtil.copyPrivateVideoToPublic(listener.activity.mContext, listener.outputPath);
        // The static path is set before startActivity so the success screen can read it; the
        // editing activity then reports RESULT_OK and finishes.
        SaveSuccessActivity.successVideoUrl = listener.outputPath;
        listener.activity.startActivity(new Intent(listener.activity, SaveSuccessActivity.class));
        listener.activity.setResult(Activity.RESULT_OK);
        listener.activity.finish();
    }
}
