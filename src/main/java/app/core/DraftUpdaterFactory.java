/*
 * Provides the Processor<Document2> used as the draft updater, which
 * InjectionModule.createDraftUpdater builds from the document store. get resolves the store and
 * forwards it to the static provide method, which turns a null result into a NullPointerException.
 */
package app.core;

import javax.inject.Provider;

import net.syvodor.snap.injection.InjectionModule;
import net.syvodor.snap.persistence.DocumentStoreStrategy;
import dagger.internal.Factory;

public final class DraftUpdaterFactory implements Factory<Processor<Document2>> {
    private InjectionModule module;
    private Provider<DocumentStoreStrategy> documentStoreProvider;

    public DraftUpdaterFactory(InjectionModule module, Provider<DocumentStoreStrategy> documentStoreProvider) {
        this.module = module;
        this.documentStoreProvider = documentStoreProvider;
    }

    @Override
    public final Processor<Document2> get() {
               return provide(this.module, this.documentStoreProvider.get());
           }

    public static Processor<Document2> provide(InjectionModule injectionModule, DocumentStoreStrategy documentStoreStrategy) {
               // The result has the Processor<Document2> type that DocumentProcessorFactory and
               // DocumentProcessorProvider accept as their draft updater.
               Processor<Document2> documentProcessor = injectionModule.createDraftUpdater(documentStoreStrategy);
               if (documentProcessor != null) {
                   return documentProcessor;
               }
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
           }
}
