package utils;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts the files of a folder, not its subfolders.
 */
public class FileListFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.isFile();
    }
}
