package videoedit;

/**
 * Stand-in for the maker's video-editing engine callback (not served); called on the main thread.
 */
public interface CommonEditorListener {
    /**
     * From 0 to 100.
     */
    void onProgress(int percent);

    /**
     * The output file's path.
     */
    void onSuccess(String path);

    void onFailure(String errorMsg);
}
