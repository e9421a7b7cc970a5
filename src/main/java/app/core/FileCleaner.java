/*
 * Empties a named folder under the app's private files directory by deleting its entries one at a
 * time and returns a boolean outcome. The files directory is read once, in the constructor.
 */
package app.core;

import android.app.Application;

import java.io.File;

public final class FileCleaner {
    private final File filesDir;

    public FileCleaner(Application app) {
        filesDir = app.getFilesDir();
    }

    /**
     * Returns false when the files directory is null, when the folder is not a directory, or when
     * it has no entries; a null from listFiles counts as no entries. File.delete does not remove a
     * subfolder that still holds files.
     */
    public final boolean deleteDirectoryContents(String folder) {
        boolean deleted = false;
        if (filesDir != null) {
            File dir = new File(filesDir, folder);
            // Only the outcome of the last deletion is reported.
            boolean lastDeleted = false;
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                int index = 0;
                if (files != null) {
                    int count = files.length;
                    while (index < count) {
                        lastDeleted = files[index].delete();
                        index++;
                    }
                }
            }
            if (lastDeleted) {
                deleted = true;
            }
        }
        return deleted;
    }
}
