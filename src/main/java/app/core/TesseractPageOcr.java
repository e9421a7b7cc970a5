/*
 * Recognizes text on a list of pages with Tesseract alone, producing plain text and paragraph,
 * line and word blocks without writing a PDF or updating any document. recognize checks the
 * license and feature flag, and then recognizePages runs one engine over each page's optimized
 * image and concatenates the results in page order. An IOException is logged and the empty
 * placeholder returned, while a missing license raises a RuntimeException.
 */
package app.core;

import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.text.TextUtils;

import com.googlecode.leptonica.android.Pix;
import com.googlecode.tesseract.android.ResultIterator;
import com.googlecode.tesseract.android.TessBaseAPI;

import io.scanbot.sap.SapManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import net.syvodor.snap.entity.Language;
import net.syvodor.snap.entity.Page;
import net.syvodor.snap.persistence.BlobStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.process.OcrPerformer;
import net.syvodor.snap.process.OcrResult;
import net.syvodor.snap.util.log.Logger;
import net.syvodor.snap.util.log.LoggerProvider;

public final class TesseractPageOcr implements OcrPerformer {

    private final Logger logger = LoggerProvider.getLogger();
    private final BlobStoreStrategy blobStore;
    private final Set<Language> languages;
    private final PageStoreStrategy pageStore;
    private final Page[] pages;
    private final SapManager sapManager;

    public TesseractPageOcr(SapManager sapManager, final Set<Language> languages, final BlobStoreStrategy blobStore, final PageStoreStrategy pageStore, final List<Page> pages) {
        // Snapshot of the caller's list, taken once at construction.
        this.pages = pages.toArray(new Page[pages.size()]);
        this.sapManager = sapManager;
        this.languages = languages;
        this.blobStore = blobStore;
        this.pageStore = pageStore;
    }

    /**
     * Reads every result element at the given level for the image last set on the engine; the
     * first element is taken before next(level) advances, and the iterator and thresholded image
     * are released in finally.
     */
    private static List<TextBlock> recognizeBlocks(final TessBaseAPI baseAPI, final int level, final TextBlock.Level2 type) {
        List<TextBlock> result = new ArrayList<>();
        final Pix pix = baseAPI.getThresholdedImage();
        ResultIterator it = baseAPI.getResultIterator();
        try {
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

    private static TextBlock createBlock(final ResultIterator it, final int level, Pix pix, final TextBlock.Level2 type) {
        String text = it.getUTF8Text(level);
        final int[] rect = it.getBoundingBox(level);
        Rect boundingRect = new Rect();
        RectF boundingRectF = new RectF();
        // A box without four values leaves both rectangles empty; with pix present, e.g. 200,100
        // to 600,300 on an 800x400 image becomes 0.25,0.25 to 0.75,0.75.
        if (rect.length == 4) {
            boundingRect = new Rect(rect[0], rect[1], rect[2], rect[3]);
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
     * One engine instance serves all pages and is ended in finally; per-page results are appended,
     * so the blocks of page two follow those of page one, and the result carries no document or
     * file.
     */
    private OcrResult recognizePages(final Page[] pages, final Set<Language> languages) throws IOException {
        final List<TextBlock> paragraphs = new ArrayList<>();
        final List<TextBlock> lines = new ArrayList<>();
        final List<TextBlock> words = new ArrayList<>();
        final StringBuilder fullText = new StringBuilder();
        final String[] langList = Language.languageCodes(languages);

        TessBaseAPI baseAPI = new TessBaseAPI();
        StringBuilder languages2 = new StringBuilder();
        // The data path is the parent of the OCR data directory plus a separator; languages are
        // joined with '+', e.g. eng and fra give eng+fra.
        languages2.append(blobStore.getOCRDataDirectory().getParent());
        languages2.append(File.separator);
        baseAPI.init(languages2.toString(), TextUtils.join("+", langList));
        baseAPI.setPageSegMode(TessBaseAPI.PageSegMode.PSM_AUTO_OSD);

        try {
            for (final Page page : pages) {
                final File imageFile = pageStore.getImageFile(page.getId(), Page.ImageType.OPTIMIZED);
                // Pages without an optimized image on disk are skipped and leave no trace in the
                // output.
                if (imageFile.exists()) {
                    // Setting the image makes the following text and iterator calls refer to this
                    // page.
                    baseAPI.setImage(imageFile);
                    fullText.append(baseAPI.getUTF8Text());
                    paragraphs.addAll(recognizeBlocks(baseAPI, TessBaseAPI.PageIteratorLevel.RIL_PARA, TextBlock.Level2.PARAGRAPH));
                    lines.addAll(recognizeBlocks(baseAPI, TessBaseAPI.PageIteratorLevel.RIL_TEXTLINE, TextBlock.Level2.LINE));
                    words.addAll(recognizeBlocks(baseAPI, TessBaseAPI.PageIteratorLevel.RIL_WORD, TextBlock.Level2.WORD));
                }
            }
        } finally {
            baseAPI.end();
        }

        return new OcrResult(fullText.toString(), null, null, paragraphs, lines, words);
    }

    @Override
    public OcrResult recognize() {
        // Returned unchanged if recognizePages throws an IOException.
        OcrResult result = new OcrResult("", null, null, Collections.emptyList(), Collections.emptyList(), Collections.emptyList());
        if (sapManager.isLicenseActive() && sapManager.isFeatureEnabled(16)) {
            final long start = SystemClock.elapsedRealtime();
            try {
                logger.d("OCR", "Starting OCR with languages: " + languages.toString());
                result = recognizePages(pages, languages);
            } catch (IOException e) {
                logger.logException(e);
            }
            final long end = SystemClock.elapsedRealtime();
            // Duration in seconds, e.g. 1250 ms elapsed logs as 1.25 sec; it is logged on success
            // and on failure alike.
            logger.d("OCR", "Ocr total: " + (end - start) / 1000.f + " sec");
            return result;
        } else {
            // A missing license or disabled feature 16 reaches the caller as this unchecked
            // exception, not as an empty result.
            throw new RuntimeException("ScanbotSDK: ERROR - ScanbotSDK license is not valid or expired.");
        }
    }
}
