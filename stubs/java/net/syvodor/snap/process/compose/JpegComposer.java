// Stand-in for the document-scanning SDK's JPEG composer (net.syvodor.snap.process.compose), which
// no registry serves. A JPEG document is its first page's optimized image, copied to the
// document file.
package net.syvodor.snap.process.compose;

import app.core.Document2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;

public class JpegComposer implements Composer {

    private final DocumentStoreStrategy documentStore;
    private final PageStoreStrategy pageStore;

    public JpegComposer(DocumentStoreStrategy documentStore, PageStoreStrategy pageStore) {
        this.documentStore = documentStore;
        this.pageStore = pageStore;
    }

    @Override
    public void composeDocument(Document2 document, Page... pages) {
        if (pages.length == 0) {
            return;
        }
        File image = pageStore.getImageFile(pages[0].getId(), Page.ImageType.OPTIMIZED);
        File file = documentStore.getDocumentFile(document.id, document.name);
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("Could not create " + dir);
            }
            Files.copy(image.toPath(), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            document.pagesCount = 1;
            document.size = file.length();
        } catch (IOException e) {
            throw new IllegalStateException("Could not compose document " + document.id, e);
        }
    }
}
