/*
 * Produces a TransactionDetailsDataManager from five inputs: the reactive matrix API service, a
 * DeviceManager, cards data, the reactive card repository and CardOperations. Each comes from its
 * provider at get time, and all five go to DataModule.provideTransactionDetailsService.
 * DeviceManager and CardOperations are the types DataBufferFactory and ContextDataFactory build.
 */
package app.core;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class DataQueueFactory implements Factory<TransactionDetailsDataManager> {
  private final DataModule module;
  private final Provider<RxMatrixRemoteApiService> settingsProvider;
  private final Provider<DeviceManager> readerProvider;
  private final Provider<CardsDataManager> contextProvider;
  private final Provider<RxMatrixCardRepository> mapperProvider;
  private final Provider<CardOperations> handlerProvider;
  private DataQueueFactory(DataModule module, Provider<RxMatrixRemoteApiService> settingsProvider, Provider<DeviceManager> readerProvider, Provider<CardsDataManager> contextProvider, Provider<RxMatrixCardRepository> mapperProvider, Provider<CardOperations> handlerProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.readerProvider = readerProvider;
    this.contextProvider = contextProvider;
    this.mapperProvider = mapperProvider;
    this.handlerProvider = handlerProvider;
  }
  @Override public final TransactionDetailsDataManager get() {
    // The five lookups run left to right before the module call. A provider exception stops the
    // sequence, and a null result becomes a NullPointerException with the fixed message.
    return Objects.requireNonNull(module.provideTransactionDetailsService(settingsProvider.get(), readerProvider.get(), contextProvider.get(), mapperProvider.get(), handlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataQueueFactory create(DataModule module, Provider<RxMatrixRemoteApiService> settingsProvider, Provider<DeviceManager> readerProvider, Provider<CardsDataManager> contextProvider, Provider<RxMatrixCardRepository> mapperProvider, Provider<CardOperations> handlerProvider) {
    return new DataQueueFactory(module, settingsProvider, readerProvider, contextProvider, mapperProvider, handlerProvider);
  }
}
