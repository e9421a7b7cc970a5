package app.core;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.UtilsModule;
import dagger.internal.Factory;

/**
 * Produces NetUtils by passing a Context from its provider to UtilsModule.provideNetUtils. A null
 * result is rejected with a NullPointerException.
 */
public final class UtilsHolderFactory implements Factory<NetUtils> {
  private final UtilsModule module;
  private final Provider<Context> contextProvider;
  private UtilsHolderFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  @Override public final NetUtils get() {
    // The Context is looked up again on every call, so the factory keeps no Context reference
    // beyond its provider.
    return Objects.requireNonNull(module.provideNetUtils(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static UtilsHolderFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsHolderFactory(module, contextProvider);
  }
}
