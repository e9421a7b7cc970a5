/*
 * Supplies the Gson instance from the module's provideGson on each get call and throws
 * NullPointerException if the module returns null; the private constructor makes create the only
 * entry point.
 */
package app.core;

import com.google.gson.Gson;
import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;

/**
 * @see INGApplicationModule#provideGson()
 */
public final class GsonFactory implements Factory<Gson> {
  private final INGApplicationModule module;

  private GsonFactory(INGApplicationModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    Gson gson = module.provideGson();
    Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable @Provides method");
    return gson;
  }

  public static GsonFactory create(INGApplicationModule module) {
    return new GsonFactory(module);
  }
}
