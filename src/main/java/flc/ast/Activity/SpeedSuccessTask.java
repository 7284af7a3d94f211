/*
 * After a successful speed change, closes the dialog, copies the output video to public storage
 * and opens SaveSuccessActivity with its path.
 */
package flc.ast.Activity;

import android.app.Activity;
import android.content.Intent;

import stark.common.basic.utils.FileP2pUtil;

public class SpeedSuccessTask implements Runnable {

    public final SpeedEditorListener listener;

    public SpeedSuccessTask(SpeedEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.mProgressDialog.dismiss();
        FileP2pUtil.copyPrivateVideoToPublic(listener.activity.mContext, listener.outputPath);
        // The result screen reads the path from this static field, so the field is set before
        // startActivity.
        SaveSuccessActivity.successVideoUrl = listener.outputPath;
        listener.activity.startActivity(new Intent(listener.activity.mContext, SaveSuccessActivity.class));
        // RESULT_OK tells the caller that the export finished before this screen closes.
        listener.activity.setResult(Activity.RESULT_OK);
        listener.activity.finish();
    }
}
