/*
 * Dagger factory for BackendHttpStatusCodeExceptionHandler: each get() resolves an
 * ExceptionHandlerFactory and a Provider2 from its two providers and hands both to the matching
 * ExceptionModule method. Instances come only from create, which wraps the private constructor.
 */
package app.core;

import com.brarerix.mobile.exception.ExceptionModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import oneapp.exceptions.handlers.BackendHttpStatusCodeExceptionHandler;

public final class BackendHttpStatusHandlerFactory implements Factory<BackendHttpStatusCodeExceptionHandler> {
  private final Provider<Provider2> reporterProvider;

  private final ExceptionModule exceptionModule;

  /**
   * Supplies the fallback factory, which is passed first to the module method, ahead of the
   * reporter.
   */
  private final Provider<ExceptionHandlerFactory> fallbackProvider;

  private BackendHttpStatusHandlerFactory(ExceptionModule exceptionModule, Provider<ExceptionHandlerFactory> fallbackProvider, Provider<Provider2> reporterProvider) {
    this.exceptionModule = exceptionModule;
    this.fallbackProvider = fallbackProvider;
    this.reporterProvider = reporterProvider;
  }

  public static BackendHttpStatusHandlerFactory create(ExceptionModule exceptionModule, Provider<ExceptionHandlerFactory> fallbackProvider, Provider<Provider2> reporterProvider) {
    return new BackendHttpStatusHandlerFactory(exceptionModule, fallbackProvider, reporterProvider);
  }

  @Override
  public final BackendHttpStatusCodeExceptionHandler get() {
    // A null return from the module becomes a NullPointerException carrying this message instead
    // of being returned.
    return Objects.requireNonNull(exceptionModule.provideBackendHttpStatusCodeExceptionHandler(fallbackProvider.get(), reporterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
