package stark.common.basic.media.video;

/**
 * Stand-in for the maker's video container list (stark.common.basic, not served).
 */
public enum VideoFormat {
    MP4(".mp4"), AVI(".avi"), MKV(".mkv"), MOV(".mov"), FLV(".flv"), WMV(".wmv"), TS(".ts"), M4V(".m4v");

    private final String mSuffix;

    VideoFormat(String suffix) {
        mSuffix = suffix;
    }

    public String getSuffix() {
        return mSuffix;
    }
}
