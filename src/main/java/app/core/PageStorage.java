package app.core;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Where the scanner's page images are kept: one folder per page id under the SDK's storage folder.
 */
public final class PageStorage {
    private final File pagesDirectory;
    private final CleanerHolder cleaner;

    public PageStorage(File storageDirectory, CleanerHolder cleaner) {
        this.pagesDirectory = new File(storageDirectory, "pages");
        this.cleaner = cleaner;
    }

    public File getPageDirectory(String pageId) {
        return new File(pagesDirectory, pageId);
    }

    public List<String> getStoredPages() {
        List<String> ids = new ArrayList<>();
        File[] dirs = pagesDirectory.listFiles();
        if (dirs != null) {
            for (File dir : dirs) {
                if (dir.isDirectory()) {
                    ids.add(dir.getName());
                }
            }
        }
        return ids;
    }

    public boolean remove(String pageId) {
        return cleaner.delete(getPageDirectory(pageId));
    }
}
