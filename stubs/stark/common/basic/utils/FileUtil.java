package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

/**
 * Stand-in for the maker's file helper (stark.common.basic, not served).
 */
public class FileUtil {

    /**
     * A new file path, named by the current time, in the folder dir under the app's private files.
     */
    public static String generateFilePath(String dir, String suffix) {
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        return folder + "/" + System.currentTimeMillis() + suffix;
    }
}
