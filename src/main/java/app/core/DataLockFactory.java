package app.core;

import java.util.Objects;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

/**
 * Builds the CardSessionManager through DataModule.provideTransactionContext from seven inputs:
 * configuration, card repository, payment manager, a ReentrantLock, the single-thread transaction
 * scheduler, the payment vibrator and card operations. All seven come from providers at get time.
 * Whether the manager shares its lock or scheduler with other users depends on how those providers
 * are bound, because this factory keeps no instance of its own.
 */
public final class DataLockFactory implements Factory<CardSessionManager> {
  private final DataModule module;
  private final Provider<MobilePaymentsConfiguration> hostProvider;
  private final Provider<MatrixCardRepository> utilsClockProvider;
  private final Provider<MatrixPaymentManager> localProvider;
  /**
   * The ReentrantLock is supplied from outside rather than created here. Swapping its provider
   * changes which lock the session manager synchronises on.
   */
  private final Provider<ReentrantLock> lockProvider;
  private final Provider<SingleThreadTransactionScheduler> counterProvider;
  private final Provider<PaymentVibrator> supplierProvider;
  private final Provider<CardOperations> handlerProvider;
  private DataLockFactory(DataModule module, Provider<MobilePaymentsConfiguration> hostProvider, Provider<MatrixCardRepository> utilsClockProvider, Provider<MatrixPaymentManager> localProvider, Provider<ReentrantLock> lockProvider, Provider<SingleThreadTransactionScheduler> counterProvider, Provider<PaymentVibrator> supplierProvider, Provider<CardOperations> handlerProvider) {
    this.module = module;
    this.hostProvider = hostProvider;
    this.utilsClockProvider = utilsClockProvider;
    this.localProvider = localProvider;
    this.lockProvider = lockProvider;
    this.counterProvider = counterProvider;
    this.supplierProvider = supplierProvider;
    this.handlerProvider = handlerProvider;
  }
  @Override public final CardSessionManager get() {
    // The arguments are resolved left to right in constructor order. If any provider fails, the
    // module is never called. A null result throws a NullPointerException.
    return Objects.requireNonNull(module.provideTransactionContext(hostProvider.get(), utilsClockProvider.get(), localProvider.get(), lockProvider.get(), counterProvider.get(), supplierProvider.get(), handlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
  public static DataLockFactory create(DataModule module, Provider<MobilePaymentsConfiguration> hostProvider, Provider<MatrixCardRepository> utilsClockProvider, Provider<MatrixPaymentManager> localProvider, Provider<ReentrantLock> lockProvider, Provider<SingleThreadTransactionScheduler> counterProvider, Provider<PaymentVibrator> supplierProvider, Provider<CardOperations> handlerProvider) {
    return new DataLockFactory(module, hostProvider, utilsClockProvider, localProvider, lockProvider, counterProvider, supplierProvider, handlerProvider);
  }
}
