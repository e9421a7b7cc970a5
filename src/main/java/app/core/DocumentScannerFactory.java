/*
 * Builds a DocumentScanner from six collaborators: application context, draft extractor, page
 * factory, document processor, page file storage and cleaner, passed in that order to the module's
 * a method. The get() path pulls each dependency from its provider at call time, while the static
 * create() takes ready instances. Both throw NullPointerException when the module returns null, so
 * a scanner is never handed out as null.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

import net.syvodor.snap.persistence.PageFactory;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;
import dagger.internal.Factory;

public final class DocumentScannerFactory implements Factory<DocumentScanner> {

    private net.syvodor.snap.injection.k module;
    private Provider<Context> appContextProvider;
    private Provider<DocumentDraftExtractor> draftExtractorProvider;
    private Provider<PageFactory> pageFactoryProvider;
    private Provider<DocumentProcessor> documentProcessorProvider;
    /**
     * Supplies the PageFileStorageImpl passed as the fifth module argument.
     */
    private Provider<PageFileStorageImpl> imageProcessorProvider;
    private Provider<Cleaner> cleanerProvider;

    public DocumentScannerFactory(net.syvodor.snap.injection.k module,
                                  Provider<Context> appContextProvider,
                                  Provider<DocumentDraftExtractor> draftExtractorProvider,
                                  Provider<PageFactory> pageFactoryProvider,
                                  Provider<DocumentProcessor> documentProcessorProvider,
                                  Provider<PageFileStorageImpl> imageProcessorProvider,
                                  Provider<Cleaner> cleanerProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.draftExtractorProvider = draftExtractorProvider;
        this.pageFactoryProvider = pageFactoryProvider;
        this.documentProcessorProvider = documentProcessorProvider;
        this.imageProcessorProvider = imageProcessorProvider;
        this.cleanerProvider = cleanerProvider;
    }

    /**
     * Parameter names such as detectionRepository and imageProcessor differ from their types; the
     * module receives the values purely by position, in the same order get() uses.
     */
    public static DocumentScanner create(net.syvodor.snap.injection.k module,
                                         Context context,
                                         DocumentDraftExtractor detectionRepository,
                                         PageFactory pageFactory,
                                         DocumentProcessor documentProcessor,
                                         PageFileStorageImpl imageProcessor,
                                         Cleaner cleaner) {
        DocumentScanner instance = module.a(
                context,
                detectionRepository,
                pageFactory,
                documentProcessor,
                imageProcessor,
                cleaner);
        // A null from the module becomes an immediate NullPointerException, so a missing scanner
        // cannot reach callers.
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    @Override
    public final DocumentScanner get() {
        // Each provider is called once per get(), in argument order. Whether it returns a new or a
        // shared object depends on how that provider was wrapped where this factory is built.
        DocumentScanner scanner = this.module.a(appContextProvider.get(),
                this.draftExtractorProvider.get(),
                pageFactoryProvider.get(),
                documentProcessorProvider.get(),
                imageProcessorProvider.get(),
                cleanerProvider.get());
        if (scanner == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return scanner;
    }
}
