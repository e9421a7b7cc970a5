/*
 * Produces the DocumentProcessor binding by passing construction on to
 * InjectionModule.createDocumentProcessor. get resolves the eight dependency providers (SAP
 * manager, document and page stores, resources, bitmap cache, composer factory, draft updater and
 * cleaner) and hands them, with the module, to the static provide method. provide can also be
 * called directly and rejects a null result, so the graph never holds a null DocumentProcessor.
 */
package app.core;

import android.content.res.Resources;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.injection.InjectionModule;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import net.syvodor.snap.persistence.PageStoreStrategy;
import net.syvodor.snap.persistence.cleanup.Cleaner;
import net.syvodor.snap.process.DocumentProcessor;
import net.syvodor.snap.process.compose.ComposerFactory;
import net.syvodor.snap.util.bitmap.BitmapLruCache;
import dagger.internal.Factory;

public final class DocumentProcessorFactory implements Factory<DocumentProcessor> {
    private InjectionModule module;
    private Provider<SapManager> sapManagerProvider;
    private Provider<DocumentStoreStrategy> documentStoreProvider;
    private Provider<PageStoreStrategy> pageStoreProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<BitmapLruCache> cacheProvider;
    private Provider<ComposerFactory> composerFactoryProvider;
    private Provider<Processor<Document2>> draftUpdaterProvider;
    private Provider<Cleaner> cleanerProvider;

    public DocumentProcessorFactory(InjectionModule module, Provider<SapManager> sapManagerProvider, Provider<DocumentStoreStrategy> documentStoreProvider, Provider<PageStoreStrategy> pageStoreProvider, Provider<Resources> resourcesProvider, Provider<BitmapLruCache> cacheProvider, Provider<ComposerFactory> composerFactoryProvider, Provider<Processor<Document2>> draftUpdaterProvider, Provider<Cleaner> cleanerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.documentStoreProvider = documentStoreProvider;
        this.pageStoreProvider = pageStoreProvider;
        this.resourcesProvider = resourcesProvider;
        this.cacheProvider = cacheProvider;
        this.composerFactoryProvider = composerFactoryProvider;
        this.draftUpdaterProvider = draftUpdaterProvider;
        this.cleanerProvider = cleanerProvider;
    }

    @Override
    public final DocumentProcessor get() {
               // Java evaluates the arguments left to right, so if one provider throws, none of
               // the providers after it are called.
               return provide(this.module, this.sapManagerProvider.get(), this.documentStoreProvider.get(), this.pageStoreProvider.get(), this.resourcesProvider.get(), this.cacheProvider.get(), this.composerFactoryProvider.get(), (Processor) this.draftUpdaterProvider.get(), this.cleanerProvider.get());
           }

    /**
     * Static, so callers that already hold the instances can get a processor without a factory
     * object. The module's createDocumentProcessor decides how the processor is built; this method
     * only enforces the non-null contract.
     */
    public static DocumentProcessor provide(InjectionModule injectionModule, SapManager sapManager, DocumentStoreStrategy documentStoreStrategy, PageStoreStrategy pageStoreStrategy, Resources resources, BitmapLruCache bitmapLruCache, ComposerFactory composerFactory, Processor<Document2> processor, Cleaner cleaner) {
               DocumentProcessor documentProcessor = injectionModule.createDocumentProcessor(sapManager, documentStoreStrategy, pageStoreStrategy, resources, bitmapLruCache, composerFactory, processor, cleaner);
               if (documentProcessor != null) {
                   return documentProcessor;
               }
               // A null from the module surfaces here at once as a NullPointerException, not later
               // at the point of use.
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
           }
}
