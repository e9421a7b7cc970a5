/*
 * Dagger Factory for CompositeDraftExtractor, which is built from a CombinedDocumentDraftExtractor
 * and a MultipleDocumentsDraftExtractor. Each get resolves both stored providers and constructs a
 * new composite. create only wraps the providers, and newCompositeDraftExtractor builds from ready
 * instances without any provider.
 */
package net.syvodor.snap.process.draft;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CompositeDraftExtractor_Factory implements Factory<CompositeDraftExtractor> {
  /**
   * Held unresolved, so the combined extractor is looked up only when get or provideInstance runs.
   */
  private final Provider<CombinedDocumentDraftExtractor> combinedExtractorProvider;
  private final Provider<MultipleDocumentsDraftExtractor> multipleExtractorProvider;

  public CompositeDraftExtractor_Factory(Provider<CombinedDocumentDraftExtractor> combinedExtractorProvider, Provider<MultipleDocumentsDraftExtractor> multipleExtractorProvider) {
    this.combinedExtractorProvider = combinedExtractorProvider;
    this.multipleExtractorProvider = multipleExtractorProvider;
  }

  @Override
  public final CompositeDraftExtractor get() {
    return provideInstance(combinedExtractorProvider, multipleExtractorProvider);
  }

  public static CompositeDraftExtractor_Factory create(Provider<CombinedDocumentDraftExtractor> combinedExtractorProvider, Provider<MultipleDocumentsDraftExtractor> multipleExtractorProvider) {
    return new CompositeDraftExtractor_Factory(combinedExtractorProvider, multipleExtractorProvider);
  }

  public static CompositeDraftExtractor newCompositeDraftExtractor(CombinedDocumentDraftExtractor combinedExtractor, MultipleDocumentsDraftExtractor multipleExtractor) {
    return new CompositeDraftExtractor(combinedExtractor, multipleExtractor);
  }

  public static CompositeDraftExtractor provideInstance(Provider<CombinedDocumentDraftExtractor> combinedExtractorProvider, Provider<MultipleDocumentsDraftExtractor> multipleExtractorProvider) {
    // Resolves the combined extractor first and then the multiple-documents extractor, on every
    // call.
    return new CompositeDraftExtractor(combinedExtractorProvider.get(), multipleExtractorProvider.get());
  }
}
