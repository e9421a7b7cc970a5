package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import app.core.aZd;

/**
 * Delegates to provideAppForegroundState() on every get(), with no caching. A null result throws
 * NullPointerException.
 */
public final class AppForegroundStateFactory implements aZd<AppForegroundState> {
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
