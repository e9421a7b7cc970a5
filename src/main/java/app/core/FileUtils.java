package app.core;

import java.io.File;

/**
 * File helpers for the scanner's temporary files.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes the file if it exists; false when it could not be deleted. */
    public static boolean delete(File file) {
        return file == null || !file.exists() || file.delete();
    }
}
