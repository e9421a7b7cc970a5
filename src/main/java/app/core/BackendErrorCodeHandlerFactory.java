/*
 * Dagger factory that builds a BackendErrorCodeExceptionHandler by passing the current Provider2
 * from reporterProvider to ExceptionModule.provideBackendErrorCodeExceptionHandler. Instances come
 * only from create, and each get() asks the module again, with nothing cached here.
 */
package app.core;

import com.brarerix.mobile.exception.ExceptionModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;
import oneapp.exceptions.handlers.BackendErrorCodeExceptionHandler;

public final class BackendErrorCodeHandlerFactory implements Factory<BackendErrorCodeExceptionHandler> {
  private final Provider<Provider2> reporterProvider;
  private final ExceptionModule exceptionModule;

  private BackendErrorCodeHandlerFactory(ExceptionModule exceptionModule, Provider<Provider2> reporterProvider) {
    this.exceptionModule = exceptionModule;
    this.reporterProvider = reporterProvider;
  }

  public static BackendErrorCodeHandlerFactory create(ExceptionModule exceptionModule, Provider<Provider2> reporterProvider) {
    return new BackendErrorCodeHandlerFactory(exceptionModule, reporterProvider);
  }

  @Override
  public final BackendErrorCodeExceptionHandler get() {
    // reporterProvider is resolved on every call, not at construction, and a null handler from the
    // module throws NullPointerException with the given message.
    return Objects.requireNonNull(exceptionModule.provideBackendErrorCodeExceptionHandler(reporterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
