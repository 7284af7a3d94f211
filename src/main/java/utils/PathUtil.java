package utils;

import com.blankj.utilcode.util.PathUtils;

public class PathUtil {
    /**
     * The app's private files folder, under which exports are written.
     */
    public static String getAppPath() {
        return PathUtils.getInternalAppFilesPath();
    }
}
