package utils;

import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

public class TimeUtil {
    /**
     * A length in ms in the pattern, e.g. 90000 in "mm:ss" gives "01:30".
     */
    public static String format(long ms, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return TimeUtils.millis2String(ms, format);
    }
}
