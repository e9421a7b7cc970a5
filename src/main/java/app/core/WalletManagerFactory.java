package app.core;

import com.insidesecure.hce.MasterCardTransactionCallback.MCBP2x.WalletManager;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

/**
 * Obtains a WalletManager by passing the CardSessionManager from its provider to
 * DataModule.provideWalletManager. CardSessionManager is the type DataLockFactory builds.
 */
public final class WalletManagerFactory implements Factory<WalletManager> {
  private final DataModule module;
  private final Provider<CardSessionManager> lockProvider;
  private WalletManagerFactory(DataModule module, Provider<CardSessionManager> lockProvider) {
    this.module = module;
    this.lockProvider = lockProvider;
  }
  @Override public final WalletManager get() {
    // Each call repeats the provider lookup and the module call. A null result throws a
    // NullPointerException instead of reaching the injection site.
    return Objects.requireNonNull(module.provideWalletManager(lockProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static WalletManagerFactory create(DataModule module, Provider<CardSessionManager> lockProvider) {
    return new WalletManagerFactory(module, lockProvider);
  }
}
