/*
 * Supplies the INGApplication from the module's provideApplication on each get call and throws
 * NullPointerException if it is null; the private constructor leaves create as the only way to
 * build one.
 */
package app.core;

import com.brarerix.mobile.INGApplication;
import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class ApplicationFactory implements Factory<INGApplication> {
  private final INGApplicationModule module;

  private ApplicationFactory(INGApplicationModule module) {
    this.module = module;
  }

  @Override
  public INGApplication get() {
    INGApplication application = module.provideApplication();
    Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }

  public static ApplicationFactory create(INGApplicationModule module) {
    return new ApplicationFactory(module);
  }
}
