/*
 * Produces a CardOperations by taking an Android Context and an Analytics from their providers and
 * passing them to DataModule.provideTransactionContextAnalytics. Each get call repeats the lookups
 * and the module call, so reuse of one instance depends on how the providers and module are bound.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class ContextDataFactory implements Factory<CardOperations> {
  private final DataModule module;
  private final Provider<Context> contextProvider;
  private final Provider<Analytics> accessProvider;
  private ContextDataFactory(DataModule module, Provider<Context> contextProvider, Provider<Analytics> accessProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.accessProvider = accessProvider;
  }
  /**
   * The Context is resolved before the Analytics, following Java's left-to-right argument order. A
   * null result is turned into a NullPointerException.
   */
  @Override public final CardOperations get() {
    return Objects.requireNonNull(module.provideTransactionContextAnalytics(contextProvider.get(), accessProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static ContextDataFactory create(DataModule module, Provider<Context> contextProvider, Provider<Analytics> accessProvider) {
    return new ContextDataFactory(module, contextProvider, accessProvider);
  }
}
