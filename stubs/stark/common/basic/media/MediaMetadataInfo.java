package stark.common.basic.media;

/**
 * Stand-in for the maker's media metadata (stark.common.basic, not served).
 */
public class MediaMetadataInfo {
    private final long mDuration;

    public MediaMetadataInfo(long duration) {
        mDuration = duration;
    }

    /**
     * The length in ms.
     */
    public long getDuration() {
        return mDuration;
    }
}
