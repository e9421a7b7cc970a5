package app.core;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.UtilsModule;
import dagger.internal.Factory;

/**
 * Builds the PaymentVibrator by passing a Context from its provider to
 * UtilsModule.providePaymentVibrator. A null result throws a NullPointerException with the fixed
 * message.
 */
public final class UtilsSupplierFactory implements Factory<PaymentVibrator> {
  private final UtilsModule module;
  private final Provider<Context> contextProvider;
  private UtilsSupplierFactory(UtilsModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }
  @Override public final PaymentVibrator get() {
    // Each get repeats the lookup and the module call, and this class keeps no instance of its
    // own.
    return Objects.requireNonNull(module.providePaymentVibrator(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static UtilsSupplierFactory create(UtilsModule module, Provider<Context> contextProvider) {
    return new UtilsSupplierFactory(module, contextProvider);
  }
}
