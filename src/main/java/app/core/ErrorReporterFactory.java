/*
 * Supplies the DispatcherProvider2 from the module's provideDispatcherProvider on every get call
 * and throws NullPointerException on a null result; instances come only from create.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class ErrorReporterFactory implements Factory<DispatcherProvider2> {
  private final INGApplicationModule module;

  private ErrorReporterFactory(INGApplicationModule module) {
    this.module = module;
  }

  @Override
  public DispatcherProvider2 get() {
    DispatcherProvider2 dispatcherProvider = module.provideDispatcherProvider();
    Objects.requireNonNull(dispatcherProvider, "Cannot return null from a non-@Nullable @Provides method");
    return dispatcherProvider;
  }

  public static ErrorReporterFactory create(INGApplicationModule module) {
    return new ErrorReporterFactory(module);
  }
}
