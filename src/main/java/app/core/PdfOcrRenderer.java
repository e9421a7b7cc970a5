/*
 * Builds a searchable PDF of a document with Tesseract while collecting its recognized text and
 * blocks. A Session sets up a TessBaseAPI with the stored language data and a TessPdfRenderer
 * aimed at the document file. Each nextPage call rotates one page's optimized image, writes it as
 * a temporary JPEG, adds it to the PDF and gathers paragraph, line and word blocks. The PDF begins
 * on the first call and ends on the last page, and close deletes the temporary files and releases
 * the engine.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;

import com.googlecode.leptonica.android.Pix;
import com.googlecode.leptonica.android.ReadFile;
import com.googlecode.tesseract.android.ResultIterator;
import com.googlecode.tesseract.android.TessBaseAPI;
import com.googlecode.tesseract.android.TessPdfRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import net.syvodor.snap.entity.Language;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;

public final class PdfOcrRenderer {

    final Context context;
    final DocumentStoreStrategy documentStore;

    final PageStoreStrategy pageStore;
    final BlobStoreStrategy blobStore;

    /**
     * Pull-style contract: nextPage advances one page at a time, the getters expose what has
     * accumulated so far, and close releases resources.
     */
    public interface RenderSession {
        boolean nextPage() throws IOException;

        String getText();

        List<TextBlock> getParagraphs();

        List<TextBlock> getLines();

        List<TextBlock> getWords();

        void close();
    }

    /**
     * Non-static, so each session reads the enclosing renderer's stores and context; its fields
     * track progress through one document's pages.
     */
    public final class Session implements RenderSession {

        private final StringBuilder text = new StringBuilder();
        private final List<TextBlock> paragraphs = new ArrayList<>();
        private final List<TextBlock> lines = new ArrayList<>();
        private final List<TextBlock> words = new ArrayList<>();
        private final TessBaseAPI api;
        private final Page[] pages;
        private final TessPdfRenderer renderer;
        private final List<File> tempFiles = new ArrayList<>();
        /**
         * Index of the next page to process; zero also marks that the PDF document has not been
         * begun yet.
         */
        private int pageIndex = 0;

        public Session(final Document2 document, final Page[] pages, final Collection<Language> languages) throws IOException {
            this.pages = pages;
            // Creates the document directory before the PDF renderer is pointed at a file inside
            // it.
            documentStore.getDocumentDir(document.id).mkdirs();
            final File file = documentStore.getDocumentFile(document.id, document.name);
            final String[] langList = Language.languageCodes(languages);

            api = new TessBaseAPI();
            StringBuilder languages2 = new StringBuilder();
            // TessBaseAPI.init takes the directory that contains the language data folder, so the
            // parent of the OCR data directory is passed with a trailing separator.
            languages2.append(blobStore.getOCRDataDirectory().getParent());
            languages2.append(File.separator);
            // Language codes are joined with '+', e.g. eng and deu become eng+deu, so Tesseract
            // loads both models.
            if (!api.init(languages2.toString(), TextUtils.join("+", langList))) {
                // Releases the engine before throwing, because close never runs for a session
                // whose constructor failed.
                api.end();
                // An IOException lets the composer fall back to composing without OCR.
                throw new IOException("Could not initialize OCR engine");
            }
            api.setPageSegMode(TessBaseAPI.PageSegMode.PSM_AUTO_OSD);
            renderer = new TessPdfRenderer(api, PathUtils.normalize(file.getPath()));
        }

        /**
         * Walks the engine's results for the current page at one level and turns each element into
         * a TextBlock; the iterator and the thresholded image are freed in finally even if
         * building a block fails.
         */
        private List<TextBlock> collectBlocks(final TessBaseAPI baseAPI, final int level, final TextBlock.Level2 type) {
            List<TextBlock> result = new ArrayList<>();
            final Pix pix = baseAPI.getThresholdedImage();
            final ResultIterator it = baseAPI.getResultIterator();
            try {
                // The first element is added before advancing, because next(level) moves past the
                // current element and reports whether another one exists.
                it.begin();
                result.add(createBlock(it, level, pix, type));
                while (it.next(level)) {
                    result.add(createBlock(it, level, pix, type));
                }
            } finally {
                it.delete();
                if (pix != null) {
                    pix.recycle();
                }
            }
            return result;
        }

        private TextBlock createBlock(final ResultIterator it, final int level, Pix pix, final TextBlock.Level2 type) {
            String text = it.getUTF8Text(level);
            final int[] rect = it.getBoundingBox(level);
            Rect boundingRect = new Rect();
            RectF boundingRectF = new RectF();
            if (rect.length == 4) {
                boundingRect = new Rect(rect[0], rect[1], rect[2], rect[3]);
                // With pix present, e.g. a box from 100,50 to 300,150 on a 1000x500 image becomes
                // 0.1,0.1 to 0.3,0.3; a box without four values keeps both rectangles empty.
                if (pix != null) {
                    // bounding box relative to the size of the thresholded image
                    boundingRectF = new RectF(
                            rect[0] / (float) pix.getWidth(),
                            rect[1] / (float) pix.getHeight(),
                            rect[2] / (float) pix.getWidth(),
                            rect[3] / (float) pix.getHeight());
                }
            }
            return new TextBlock(text, boundingRectF, boundingRect, it.confidence(level), type);
        }

        /**
         * Saves the rotated bitmap as a JPEG at quality 90 in the external cache directory and
         * records it in tempFiles so that close deletes it; the stream is closed on both success
         * and failure.
         */
        private File writeRotatedImage(final Page page, final Bitmap bitmap) throws IOException {
            final File file;
            try {
                StringBuilder datas = new StringBuilder();
                datas.append(page.getId());
                datas.append("_rotated");
                file = File.createTempFile("scanbot_", datas.toString(), context.getExternalCacheDir());
            } catch (Throwable th) {
                throw th;
            }
            OutputStream os = null;
            try {
                os = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } catch (Throwable th2) {
                IoUtils.closeQuietly(os);
                throw th2;
            }
            IoUtils.closeQuietly(os);
            tempFiles.add(file);
            return file;
        }

        @Override
        public List<TextBlock> getLines() {
            return lines;
        }

        @Override
        public boolean nextPage() throws IOException {
            // The PDF is begun lazily on the first call, so a session that is never advanced
            // writes no document.
            if (pageIndex == 0) {
                api.beginDocument(renderer);
            }
            // A null entry stops the iteration just as the end of the array does.
            if (pageIndex < pages.length && pages[pageIndex] != null) {
                final Page page = pages[pageIndex];
                File imageFile = pageStore.getImageFile(page.getId(), Page.ImageType.OPTIMIZED);
                // A page without an optimized image file still counts as a step but adds nothing
                // to the PDF or the text.
                if (imageFile.exists()) {
                    Bitmap bitmap = BitmapFactory.decodeFile(imageFile.getPath());
                    Matrix matrix = new Matrix();
                    matrix.setRotate(page.getRotationType().getDegrees());
                    // Rotating by the page's degrees yields a new bitmap; its width and height
                    // swap for 90 or 270 degrees.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                    // temporary copy of the rotated image for the PDF page
                    File tmpFile = writeRotatedImage(page, bitmap);
                    final Pix image = ReadFile.readBitmap(bitmap);

                    api.addPageToDocument(image, tmpFile.getPath(), renderer);
                    // Text and blocks are read after addPageToDocument, which leaves this page
                    // recognized in the engine for these queries.
                    text.append(api.getUTF8Text());
                    paragraphs.addAll(collectBlocks(api, TessBaseAPI.PageIteratorLevel.RIL_PARA, TextBlock.Level2.PARAGRAPH));
                    lines.addAll(collectBlocks(api, TessBaseAPI.PageIteratorLevel.RIL_TEXTLINE, TextBlock.Level2.LINE));
                    words.addAll(collectBlocks(api, TessBaseAPI.PageIteratorLevel.RIL_WORD, TextBlock.Level2.WORD));
                    image.recycle();
                }
                // Ending on the last index, e.g. index 2 of a three-page array, finalizes the PDF
                // file before the caller's next call returns false.
                if (pageIndex == pages.length - 1) {
                    api.endDocument(renderer);
                }
                pageIndex += 1;
                return true;
            }
            return false;
        }

        @Override
        public List<TextBlock> getParagraphs() {
            return paragraphs;
        }

        @Override
        public String getText() {
            return text.toString();
        }

        @Override
        public List<TextBlock> getWords() {
            return words;
        }

        /**
         * Deletes this session's temporary images, then ends the engine and recycles the PDF
         * renderer; the text and the block lists stay readable afterwards.
         */
        public void close() {
            for (File f : tempFiles)
                FileUtils.delete(f);
            tempFiles.clear();
            api.end();
            renderer.recycle();
        }
    }

    @Inject
    public PdfOcrRenderer(Context context, DocumentStoreStrategy documentStore, PageStoreStrategy pageStore, BlobStoreStrategy blobStore) {
        this.context = context;
        this.documentStore = documentStore;
        this.pageStore = pageStore;
        this.blobStore = blobStore;
    }
}
