/*
 * Dagger factory that returns the Provider2 made by ExceptionModule.provideDialogBuilderFactory,
 * the type the other exception factories take through Provider<Provider2>. It needs no other
 * dependency, and each get() calls the module again.
 */
package app.core;

import com.brarerix.mobile.exception.ExceptionModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class ExceptionReporterFactory implements Factory<Provider2> {
  private final ExceptionModule exceptionModule;

  private ExceptionReporterFactory(ExceptionModule exceptionModule) {
    this.exceptionModule = exceptionModule;
  }

  public static ExceptionReporterFactory create(ExceptionModule exceptionModule) {
    return new ExceptionReporterFactory(exceptionModule);
  }

  @Override
  public final Provider2 get() {
    return Objects.requireNonNull(exceptionModule.provideDialogBuilderFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
