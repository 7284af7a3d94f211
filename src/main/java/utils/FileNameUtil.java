package utils;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.List;

public class FileNameUtil {
    public static String getName(String path) {
        return FileUtils.getFileName(path);
    }

    public static File getFile(String path) {
        return FileUtils.getFileByPath(path);
    }

    public static boolean exists(File file) {
        return FileUtils.isFileExists(file);
    }

    public static List<File> listFilesInDir(File dir, FileFilter filter, boolean isRecursive) {
        return FileUtils.listFilesInDirWithFilter(dir, filter, isRecursive);
    }

    public static boolean deleteFile(File file) {
        return FileUtils.delete(file);
    }

    public static boolean deleteByPath(String path) {
        return FileUtils.delete(path);
    }
}
