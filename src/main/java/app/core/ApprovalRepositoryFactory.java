/*
 * Dagger factory that assembles an ApprovalRepository from five providers: basket API, basket
 * storage, approval mapper, backend executor and Gson. The providers are stored at creation and
 * resolved only inside get, so each get builds a fresh repository from whatever the providers
 * return at that time. Instances come only from the static create method, since the constructor is
 * private.
 */
package app.core;

import com.google.gson.Gson;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApprovalRepositoryFactory implements Factory<ApprovalRepository> {
  private final Provider<BasketApi> basketApi;

  private final Provider<BasketStorage> basketStorage;

  private final Provider<ApprovalMapper> approvalMapper;

  private final Provider<BackendExecutor2> backendExecutor;

  private final Provider<Gson> gson;

  private ApprovalRepositoryFactory(Provider<BasketApi> basketApi,
      Provider<BasketStorage> basketStorage, Provider<ApprovalMapper> approvalMapper,
      Provider<BackendExecutor2> backendExecutor, Provider<Gson> gson) {
    this.basketApi = basketApi;
    this.basketStorage = basketStorage;
    this.approvalMapper = approvalMapper;
    this.backendExecutor = backendExecutor;
    this.gson = gson;
  }

  @Override
  public ApprovalRepository get() {
    return new ApprovalRepository(basketApi.get(), basketStorage.get(), approvalMapper.get(), backendExecutor.get(), gson.get());
  }

  public static ApprovalRepositoryFactory create(Provider<BasketApi> basketApi,
      Provider<BasketStorage> basketStorage, Provider<ApprovalMapper> approvalMapper,
      Provider<BackendExecutor2> backendExecutor, Provider<Gson> gson) {
    return new ApprovalRepositoryFactory(basketApi, basketStorage, approvalMapper, backendExecutor, gson);
  }
}
