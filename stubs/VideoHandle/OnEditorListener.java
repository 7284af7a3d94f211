package VideoHandle;

/**
 * Stand-in for the ffmpeg wrapper library's callback (VideoHandle, not served).
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /**
     * From 0 to 1.
     */
    void onProgress(float progress);
}
