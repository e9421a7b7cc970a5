/*
 * Supplies the module's PreferenceStore on each get call and fails with NullPointerException when
 * the module returns null; the private constructor leaves create as the only way to build one.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class AppSettingsFactory implements Factory<PreferenceStore> {
  private final INGApplicationModule module;

  private AppSettingsFactory(INGApplicationModule module) {
    this.module = module;
  }

  @Override
  public PreferenceStore get() {
    PreferenceStore preferenceStore = module.providePreferenceStore();
    Objects.requireNonNull(preferenceStore, "Cannot return null from a non-@Nullable @Provides method");
    return preferenceStore;
  }

  public static AppSettingsFactory create(INGApplicationModule module) {
    return new AppSettingsFactory(module);
  }
}
