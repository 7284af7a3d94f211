package util;

import java.util.Locale;

import stark.common.basic.media.MediaMetadataInfo;
import stark.common.basic.utils.MediaUtil;

/**
 * Formats lengths and reads a video's length.
 */
public class TimeFormatter {

    /**
     * ms as "mm:ss", or "HH:mm:ss" from an hour on; 90000 gives "01:30".
     */
    public static String format(long ms) {
        long seconds = ms / 1000;
        if (seconds >= 3600) {
            return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatTime(long ms) {
        return format(ms);
    }

    /**
     * The video's length in microseconds, or 0 when it cannot be read.
     */
    public static long getDuration(String path) {
        MediaMetadataInfo info = MediaUtil.getMediaMetadataInfo(path);
        return info == null ? 0 : info.getDuration() * 1000;
    }
}
