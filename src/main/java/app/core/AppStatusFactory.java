/*
 * Supplies the FileCleaner from the module's provideFileCleaner on each get call and throws
 * NullPointerException on a null result; create is the only way to build an instance.
 */
package app.core;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class AppStatusFactory implements Factory<FileCleaner> {
  private final INGApplicationModule module;

  private AppStatusFactory(INGApplicationModule module) {
    this.module = module;
  }

  @Override
  public FileCleaner get() {
    FileCleaner fileCleaner = module.provideFileCleaner();
    Objects.requireNonNull(fileCleaner, "Cannot return null from a non-@Nullable @Provides method");
    return fileCleaner;
  }

  public static AppStatusFactory create(INGApplicationModule module) {
    return new AppStatusFactory(module);
  }
}
