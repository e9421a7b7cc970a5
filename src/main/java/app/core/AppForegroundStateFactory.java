/*
 * Hands out the module's AppForegroundState on each get call and throws NullPointerException if
 * the module returns null; the constructor is private, so instances come only from create.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class AppForegroundStateFactory implements Factory<AppForegroundState> {
  private final INGApplicationModule module;

  private AppForegroundStateFactory(INGApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppForegroundState get() {
    AppForegroundState state = module.provideAppForegroundState();
    Objects.requireNonNull(state, "Cannot return null from a non-@Nullable @Provides method");
    return state;
  }

  public static AppForegroundStateFactory create(INGApplicationModule module) {
    return new AppForegroundStateFactory(module);
  }
}
