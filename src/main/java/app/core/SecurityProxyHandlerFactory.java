/*
 * Dagger factory for SecurityProxyExceptionHandler: each get() resolves the fallback
 * ExceptionHandlerFactory and the Provider2 reporter and passes them, in that order, to
 * ExceptionModule.provideSecurityProxyExceptionHandler. It is built only through create and keeps
 * no result between calls.
 */
package app.core;

import com.brarerix.mobile.exception.ExceptionModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import oneapp.exceptions.handlers.SecurityProxyExceptionHandler;

public final class SecurityProxyHandlerFactory implements Factory<SecurityProxyExceptionHandler> {
  private final Provider<Provider2> reporterProvider;

  private final Provider<ExceptionHandlerFactory> fallbackProvider;

  private final ExceptionModule exceptionModule;

  private SecurityProxyHandlerFactory(ExceptionModule exceptionModule, Provider<ExceptionHandlerFactory> fallbackProvider, Provider<Provider2> reporterProvider) {
    this.exceptionModule = exceptionModule;
    this.fallbackProvider = fallbackProvider;
    this.reporterProvider = reporterProvider;
  }

  public static SecurityProxyHandlerFactory create(ExceptionModule exceptionModule, Provider<ExceptionHandlerFactory> fallbackProvider, Provider<Provider2> reporterProvider) {
    return new SecurityProxyHandlerFactory(exceptionModule, fallbackProvider, reporterProvider);
  }

  @Override
  public final SecurityProxyExceptionHandler get() {
    // A null handler from the module is turned into a NullPointerException with this message
    // rather than returned.
    return Objects.requireNonNull(exceptionModule.provideSecurityProxyExceptionHandler(fallbackProvider.get(), reporterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
