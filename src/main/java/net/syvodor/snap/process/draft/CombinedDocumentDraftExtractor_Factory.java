/*
 * Dagger Factory that builds a CombinedDocumentDraftExtractor from a DocumentStoreStrategy and
 * SharedPreferences. The providers are stored at construction and resolved only when get runs, so
 * each get resolves both providers and creates a new extractor. create wraps the providers into a
 * factory, while newCombinedDocumentDraftExtractor skips providers and takes values that are
 * already resolved.
 */
package net.syvodor.snap.process.draft;

import android.content.SharedPreferences;

import javax.inject.Provider;

import net.syvodor.snap.persistence.DocumentStoreStrategy;

import dagger.internal.Factory;

public final class CombinedDocumentDraftExtractor_Factory implements Factory<CombinedDocumentDraftExtractor> {
  private final Provider<DocumentStoreStrategy> strategyProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public CombinedDocumentDraftExtractor_Factory(Provider<DocumentStoreStrategy> strategyProvider, Provider<SharedPreferences> preferencesProvider) {
    this.strategyProvider = strategyProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public final CombinedDocumentDraftExtractor get() {
    return provideInstance(strategyProvider, preferencesProvider);
  }

  public static CombinedDocumentDraftExtractor_Factory create(Provider<DocumentStoreStrategy> strategyProvider, Provider<SharedPreferences> preferencesProvider) {
    return new CombinedDocumentDraftExtractor_Factory(strategyProvider, preferencesProvider);
  }

  public static CombinedDocumentDraftExtractor newCombinedDocumentDraftExtractor(DocumentStoreStrategy strategy, SharedPreferences preferences) {
    return new CombinedDocumentDraftExtractor(strategy, preferences);
  }

  public static CombinedDocumentDraftExtractor provideInstance(Provider<DocumentStoreStrategy> strategyProvider, Provider<SharedPreferences> preferencesProvider) {
    // Resolves the strategy before the preferences; an exception from either provider propagates
    // before the constructor runs.
    return new CombinedDocumentDraftExtractor(strategyProvider.get(), preferencesProvider.get());
  }
}
