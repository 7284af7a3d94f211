/*
 * Bridges EpEditor callbacks back to SpeedActivity. Success and failure run their tasks on the UI
 * thread through runOnUiThread, while progress fractions update the activity's dialog.
 */
package flc.ast.Activity;

import VideoHandle.OnEditorListener;

public class SpeedEditorListener implements OnEditorListener {

    public final SpeedActivity activity;
    public final String outputPath;

    public SpeedEditorListener(SpeedActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new SpeedSuccessTask(this));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new SpeedFailureTask(this));
    }

    @Override
    public void onProgress(float progress) {
        // Converts the fraction to a percent, truncating: 0.426 becomes 42.
        activity.mProgressDialog.setProgress((int) (100 * progress));
    }
}
