package stark.common.basic.media;

/**
 * Stand-in for the maker's picked-media entry (stark.common.basic, not served).
 */
public class MediaInfo {
    private final String mPath;

    public MediaInfo(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
