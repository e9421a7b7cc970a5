/*
 * Dagger factory that builds a PageStorageProcessor from a PageStorage provider and a
 * CleanerHolder provider, resolving both only when get is called.
 */
package app.core;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PageStorageProcessorFactory implements Factory<PageStorageProcessor> {
   private final Provider<CleanerHolder> configProvider;
   private final Provider<PageStorage> storageProvider;

   private PageStorageProcessorFactory(Provider<PageStorage> pageStorage, Provider<CleanerHolder> cleaner) {
      this.storageProvider = pageStorage;
      this.configProvider = cleaner;
   }

   public static PageStorageProcessorFactory create(Provider<PageStorage> storage, Provider<CleanerHolder> cleaner) {
      return new PageStorageProcessorFactory(storage, cleaner);
   }

   @Override
   public final PageStorageProcessor get() {
      // Each call constructs a new processor, and configProvider supplies the CleanerHolder that
      // was passed as create's second argument.
      return new PageStorageProcessor(storageProvider.get(), configProvider.get());
   }
}
