package util;

import com.blankj.utilcode.util.SizeUtils;

public class DimenUtil {
    /**
     * dp in pixels.
     */
    public static int dp(float dp) {
        return SizeUtils.dp2px(dp);
    }
}
