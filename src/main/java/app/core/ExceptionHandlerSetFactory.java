/*
 * Dagger factory that assembles the ExceptionManager. get() resolves the fallback
 * ExceptionHandlerFactory, the Provider2 reporter and four concrete handlers (backend error code,
 * security proxy, backend HTTP status, general) and passes them to
 * ExceptionModule.provideExceptionManager. Providers are queried only inside get(), so building
 * the factory through create constructs no handler. Every get() call asks the module again, and
 * nothing is cached here.
 */
package app.core;

import com.brarerix.mobile.exception.ExceptionModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import oneapp.exceptions.handlers.BackendErrorCodeExceptionHandler;
import oneapp.exceptions.handlers.BackendHttpStatusCodeExceptionHandler;
import oneapp.exceptions.handlers.GeneralExceptionHandler;
import oneapp.exceptions.handlers.SecurityProxyExceptionHandler;

public final class ExceptionHandlerSetFactory implements Factory<ExceptionManager> {
  /**
   * Each of the six providers is called exactly once per get(), so whether handlers are shared
   * between ExceptionManager instances depends on how those providers are scoped.
   */
  private final Provider<BackendHttpStatusCodeExceptionHandler> httpStatusHandlerProvider;
  private final Provider<BackendErrorCodeExceptionHandler> errorCodeHandlerProvider;
  private final Provider<ExceptionHandlerFactory> fallbackProvider;
  private final Provider<GeneralExceptionHandler> generalHandlerProvider;
  private final Provider<Provider2> reporterProvider;
  private final ExceptionModule exceptionModule;
  private final Provider<SecurityProxyExceptionHandler> securityProxyHandlerProvider;

  /**
   * The constructor, create() and the provideExceptionManager call all list the dependencies in the
   * same order. When adding a handler, keep all three lists in step, since same-typed providers
   * swapped by position would still compile.
   */
  private ExceptionHandlerSetFactory(ExceptionModule exceptionModule, Provider<ExceptionHandlerFactory> fallbackProvider,
                                     Provider<Provider2> reporterProvider , Provider<BackendErrorCodeExceptionHandler> errorCodeHandlerProvider,
                                     Provider<SecurityProxyExceptionHandler> securityProxyHandlerProvider, Provider<BackendHttpStatusCodeExceptionHandler> httpStatusHandlerProvider,
                                     Provider<GeneralExceptionHandler> generalHandlerProvider) {
    this.exceptionModule = exceptionModule;
    this.fallbackProvider = fallbackProvider;
    this.reporterProvider = reporterProvider;
    this.errorCodeHandlerProvider = errorCodeHandlerProvider;
    this.securityProxyHandlerProvider = securityProxyHandlerProvider;
    this.httpStatusHandlerProvider = httpStatusHandlerProvider;
    this.generalHandlerProvider = generalHandlerProvider;
  }

  public static ExceptionHandlerSetFactory create(ExceptionModule exceptionModule, Provider<ExceptionHandlerFactory> fallbackProvider, Provider<Provider2> reporterProvider ,
                                                  Provider<BackendErrorCodeExceptionHandler> errorCodeHandlerProvider, Provider<SecurityProxyExceptionHandler> securityProxyHandlerProvider,
                                                  Provider<BackendHttpStatusCodeExceptionHandler> httpStatusHandlerProvider, Provider<GeneralExceptionHandler> generalHandlerProvider) {
    return new ExceptionHandlerSetFactory(exceptionModule, fallbackProvider, reporterProvider, errorCodeHandlerProvider,
            securityProxyHandlerProvider, httpStatusHandlerProvider, generalHandlerProvider);
  }

  @Override
  public final ExceptionManager get() {
    // Java evaluates the provider calls left to right, so the fallback factory and reporter are
    // resolved before any handler. A null manager from the module raises NullPointerException with
    // the message below.
    return Objects
            .requireNonNull(exceptionModule.provideExceptionManager(fallbackProvider.get(), reporterProvider.get(),
                    errorCodeHandlerProvider.get() , securityProxyHandlerProvider.get(), httpStatusHandlerProvider.get(), generalHandlerProvider.get()),
                    "Cannot return null from a non-@Nullable @Provides method");
  }
}
