/*
 * Supplies AppComponents from the module's provideAppComponents, either through get on a factory
 * made by create or through the static provideRequestModel for callers holding only a module. Both
 * throw NullPointerException when the module returns null.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;

/**
 * @see com.brarerix.mobile.INGApplicationModule#provideAppComponents()
 */
public final class RequestModelFactory implements Factory<AppComponents> {
  private final INGApplicationModule module;

  private RequestModelFactory(INGApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppComponents get() {
    AppComponents components = module.provideAppComponents();
    Objects.requireNonNull(components, "Cannot return null from a non-@Nullable @Provides method");
    return components;
  }

  public static RequestModelFactory create(INGApplicationModule module) {
    return new RequestModelFactory(module);
  }

  /**
   * Does the same lookup and null check as get, without creating a factory.
   */
  public static AppComponents provideRequestModel(INGApplicationModule module) {
    AppComponents components = module.provideAppComponents();
    Objects.requireNonNull(components, "Cannot return null from a non-@Nullable @Provides method");
    return components;
  }
}
