/*
 * Receives the EpEditor callbacks for one background-colour export and passes the results back to
 * AddBackgroundActivity. Progress goes straight to its dialog; success and failure are handed to
 * SuccessRunnable and FailureRunnable on the UI thread.
 */
package flc.ast.Activity;

import VideoHandle.OnEditorListener;

public class BgColorListener implements OnEditorListener {

    public final AddBackgroundActivity activity;
    public final String outputPath;

    public BgColorListener(AddBackgroundActivity activity, String outputPath) {
        this.activity = activity;
        this.outputPath = outputPath;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new SuccessRunnable(this));
    }

    @Override
    public void onFailure() {
        activity.runOnUiThread(new FailureRunnable(this));
    }

    @Override
    public void onProgress(float progress) {
        // Scales the fraction to the dialog's 0–100 range; 0.456 becomes 45 after the int cast
        // truncates it.
        int current = (int) (progress * 100);
        activity.mProgressDialog.setProgress(current);
    }

}
