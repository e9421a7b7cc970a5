package app.core;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.UtilsModule;
import dagger.internal.Factory;

/**
 * Produces DisplayUtils by passing a Context from its provider to UtilsModule.provideDisplayUtils.
 * A null result is rejected with a NullPointerException.
 */
public final class NfcSupportFactory implements Factory<DisplayUtils> {
  private final UtilsModule module;
  private final Provider<Context> contextProvider;
  private NfcSupportFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  @Override public final DisplayUtils get() {
    // Every call repeats the Context lookup and the module call, and no instance is stored here.
    return Objects.requireNonNull(module.provideDisplayUtils(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static NfcSupportFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new NfcSupportFactory(module, contextProvider);
  }
}
