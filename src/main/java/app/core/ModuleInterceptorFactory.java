/*
 * Dagger factory that builds an ExceptionHandlerFactory by handing the current
 * ExceptionMessageFormatter to ExceptionModule.provideExceptionHandlerFactory. The other exception
 * factories take this type as their fallback dependency.
 */
package app.core;

import com.brarerix.mobile.exception.ExceptionModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ModuleInterceptorFactory implements Factory<ExceptionHandlerFactory> {
  private final Provider<ExceptionMessageFormatter> sourceProvider;

  private final ExceptionModule exceptionModule;

  private ModuleInterceptorFactory(ExceptionModule exceptionModule, Provider<ExceptionMessageFormatter> sourceProvider) {
    this.exceptionModule = exceptionModule;
    this.sourceProvider = sourceProvider;
  }

  public static ModuleInterceptorFactory create(ExceptionModule exceptionModule, Provider<ExceptionMessageFormatter> sourceProvider) {
    return new ModuleInterceptorFactory(exceptionModule, sourceProvider);
  }

  @Override
  public final ExceptionHandlerFactory get() {
    // sourceProvider is queried on every get(), and a null factory from the module throws
    // NullPointerException with this message.
    return Objects.requireNonNull(exceptionModule.provideExceptionHandlerFactory(sourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
