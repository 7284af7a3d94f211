package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

import stark.common.basic.media.MediaMetadataInfo;

/**
 * Stand-in for the maker's media helper (stark.common.basic, not served): reads the platform's
 * media metadata.
 */
public class MediaUtil {

    /**
     * The file's metadata, or null when the platform cannot read it.
     */
    public static MediaMetadataInfo getMediaMetadataInfo(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return new MediaMetadataInfo(duration == null ? 0 : Long.parseLong(duration));
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
