/*
 * Creates DocumentProcessor instances based on the SDK license state held by SapManager. The
 * injected constructor only stores its eight collaborators. Each get or createProcessor call
 * checks isLicenseActive at that moment and returns either a normal DocumentProcessor or an
 * anonymous subclass whose processDocument always throws.
 */
package app.core;

import android.content.res.Resources;

import io.scanbot.sap.SapManager;

import javax.inject.Inject;
import javax.inject.Provider;

import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.DocumentProcessingResult;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.util.bitmap.BitmapLruCache;

/**
 * Implements the raw Provider interface, so get returns Object; callers that need the typed result
 * should call createProcessor.
 */
public final class DocumentProcessorProvider implements Provider {
    private final ComposerFactory composerFactory;
    private final Cleaner cleaner;
    private final BitmapLruCache bitmapCache;
    private final SapManager sapManager;
    private final DocumentStoreStrategy documentStoreStrategy;
    private final Processor<Document2> draftUpdater;
    private final PageStoreStrategy pageStoreStrategy;
    private final Resources resources;

    @Inject
    public DocumentProcessorProvider(
            SapManager sapManager,
            DocumentStoreStrategy documentStoreStrategy,
            PageStoreStrategy pageStoreStrategy,
            Resources resources,
            BitmapLruCache bitmapCache,
            ComposerFactory composerFactory,
            Processor<Document2> draftUpdater,
            Cleaner cleaner) {
        this.sapManager = sapManager;
        this.documentStoreStrategy = documentStoreStrategy;
        this.pageStoreStrategy = pageStoreStrategy;
        this.resources = resources;
        this.bitmapCache = bitmapCache;
        this.composerFactory = composerFactory;
        this.draftUpdater = draftUpdater;
        this.cleaner = cleaner;
    }

    @Override
    public final Object get() {
        return createProcessor();
    }

    public final DocumentProcessor createProcessor() {
        // The license is checked per call, not in the constructor. A processor created before the
        // license lapses keeps working, and one created while the license is inactive keeps
        // failing even after the license is activated.
        if (!sapManager.isLicenseActive()) {
            // Without an active license every processing attempt fails.
            return new DocumentProcessor(documentStoreStrategy, pageStoreStrategy, resources, bitmapCache, composerFactory, draftUpdater, cleaner) {
                @Override
                public final DocumentProcessingResult processDocument(PageSet pageSet) {
                    throw new RuntimeException("ScanbotSDK: ERROR - ScanbotSDK license is not valid or expired.");
                }
            };
        } else {
            // Both branches pass the same arguments, so the two processors differ only in
            // processDocument.
            return new DocumentProcessor(documentStoreStrategy, pageStoreStrategy, resources, bitmapCache, composerFactory, draftUpdater, cleaner);
        }
    }
}
