package app.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

/**
 * Writes a captured page image into the page storage under a new page id.
 */
public final class PageStorageProcessor {
    private final PageStorage pageStorage;
    private final CleanerHolder cleaner;

    public PageStorageProcessor(PageStorage pageStorage, CleanerHolder cleaner) {
        this.pageStorage = pageStorage;
        this.cleaner = cleaner;
    }

    /** Stores the JPEG bytes as the original image of a new page and returns the page id. */
    public String add(byte[] image) throws IOException {
        String pageId = UUID.randomUUID().toString();
        File dir = pageStorage.getPageDirectory(pageId);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, "original.jpg"))) {
            out.write(image);
        } catch (IOException e) {
            cleaner.delete(dir);
            throw e;
        }
        return pageId;
    }
}
