/*
 * Dagger factory that hands out one shared provider instance, while get builds a new
 * ProxyExecutorFactory on every call.
 */
package app.core;

import dagger.internal.Factory;

public final class ProxyExecutorFactoryProvider implements Factory<ProxyExecutorFactory> {
  public static ProxyExecutorFactoryProvider getInstance() {
    return SingletonHolder.INSTANCE;
  }

  @Override
  public final ProxyExecutorFactory get() {
    return new ProxyExecutorFactory();
  }
  /**
   * Holder class defers creating INSTANCE until getInstance first touches it.
   */
  static final class SingletonHolder {
    private static final ProxyExecutorFactoryProvider INSTANCE = new ProxyExecutorFactoryProvider();
  }
}
