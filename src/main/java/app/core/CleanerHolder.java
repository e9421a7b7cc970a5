package app.core;

import java.io.File;

/**
 * Deletes the files the page storage no longer needs (a page's folder and everything in it).
 */
public final class CleanerHolder {

    public boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
