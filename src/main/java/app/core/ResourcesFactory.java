/*
 * Supplies Android Resources from the module's provideResources on each get call and throws
 * NullPointerException on a null result; the constructor is private, so instances come only from
 * create.
 */
package app.core;

import android.content.res.Resources;

import com.brarerix.mobile.INGApplicationModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class ResourcesFactory implements Factory<Resources> {
  private final INGApplicationModule module;

  private ResourcesFactory(INGApplicationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    Resources resources = module.provideResources();
    Objects.requireNonNull(resources, "Cannot return null from a non-@Nullable @Provides method");
    return resources;
  }

  public static ResourcesFactory create(INGApplicationModule module) {
    return new ResourcesFactory(module);
  }
}
