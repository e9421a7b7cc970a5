/*
 * Supplies the DocumentDraftExtractor binding. get resolves a combined-document extractor and a
 * multiple-documents extractor and passes both to InjectionModule.createDraftExtractor through the
 * static provide method. The module decides what to return, and provide throws a
 * NullPointerException if it returns null.
 */
package app.core;

import javax.inject.Provider;

import net.syvodor.snap.injection.InjectionModule;
import net.syvodor.snap.process.draft.CombinedDocumentDraftExtractor;
import net.syvodor.snap.process.draft.DocumentDraftExtractor;
import net.syvodor.snap.process.draft.MultipleDocumentsDraftExtractor;
import dagger.internal.Factory;

public final class DraftExtractorFactory implements Factory<DocumentDraftExtractor> {
    private InjectionModule module;
    private Provider<CombinedDocumentDraftExtractor> combinedExtractorProvider;
    private Provider<MultipleDocumentsDraftExtractor> multipleExtractorProvider;

    @Override
    public final DocumentDraftExtractor get() {
               // Both extractors are resolved before the module is consulted, so every call pays
               // for resolving both providers.
               return provide(this.module, this.combinedExtractorProvider.get(), this.multipleExtractorProvider.get());
           }

    public static DocumentDraftExtractor provide(InjectionModule injectionModule, CombinedDocumentDraftExtractor combinedDocumentDraftExtractor, MultipleDocumentsDraftExtractor multipleDocumentsDraftExtractor) {
               DocumentDraftExtractor documentDraftExtractor = injectionModule.createDraftExtractor(combinedDocumentDraftExtractor, multipleDocumentsDraftExtractor);
               if (documentDraftExtractor != null) {
                   return documentDraftExtractor;
               }
               throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
           }
}
