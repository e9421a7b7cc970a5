// Stand-in for the document-scanning SDK's plain PDF composer (net.syvodor.snap.process.compose),
// which no registry serves. It writes each page's optimized image as one PDF page with Android's
// PdfDocument; pages whose image is missing are left out.
package net.syvodor.snap.process.compose;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfDocument;

import app.core.Document2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;

public class SimpleComposer implements Composer {

    private final DocumentStoreStrategy documentStore;
    private final PageStoreStrategy pageStore;

    public SimpleComposer(DocumentStoreStrategy documentStore, PageStoreStrategy pageStore) {
        this.documentStore = documentStore;
        this.pageStore = pageStore;
    }

    @Override
    public void composeDocument(Document2 document, Page... pages) {
        PdfDocument pdf = new PdfDocument();
        try {
            int number = 1;
            for (Page page : pages) {
                File image = pageStore.getImageFile(page.getId(), Page.ImageType.OPTIMIZED);
                Bitmap bitmap = image.exists() ? BitmapFactory.decodeFile(image.getPath()) : null;
                if (bitmap == null) {
                    continue;
                }
                PdfDocument.Page pdfPage = pdf.startPage(
                        new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), number++).create());
                pdfPage.getCanvas().drawBitmap(bitmap, 0f, 0f, null);
                pdf.finishPage(pdfPage);
                bitmap.recycle();
            }
            File file = documentStore.getDocumentFile(document.id, document.name);
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("Could not create " + dir);
            }
            try (OutputStream os = new FileOutputStream(file)) {
                pdf.writeTo(os);
            }
            document.pagesCount = number - 1;
            document.size = file.length();
        } catch (IOException e) {
            throw new IllegalStateException("Could not compose document " + document.id, e);
        } finally {
            pdf.close();
        }
    }
}
