package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The transaction context of a contactless payment (DataModule.provideTransactionContext;
 * oneapp.mobilepayments.data.matrix.payment.TransactionContext): the HCE service, the wallet's
 * transaction callbacks and the payment screens share it, and work on it under one fair lock.
 */
public final class CardSessionManager {
    public final ModuleEventListener moduleEventListener;
    public final MatrixCardRepository matrixCardRepository;
    public final MatrixPaymentManager matrixPaymentManager;
    public final ReentrantLock lock;
    public final SingleThreadTransactionScheduler singleThreadTransactionScheduler;
    public final PaymentVibrator vibrator;
    public final CardOperations analytics;
    /** When the last contactless transaction started, 0 when none has since the last reset. */
    private long lastTransactionTime;
    /** The card the payment screens picked for the next tap; null when none is picked. */
    public PaymentCard2 card;
    /** How the customer confirmed the next payment (PIN or biometrics); null when not yet. */
    private Object authentication;
    /** When that confirmation was recorded. */
    private long authenticationTime;
    /** How the last tap at a terminal ended (TransactionWalletManager posts it, the payment screen shows it). */
    public final androidx.lifecycle.MutableLiveData<Consumable<PaymentStage>> paymentStage = new androidx.lifecycle.MutableLiveData<>();

    /** Picks the card the next tap pays with; a confirmation given for another card no longer holds. */
    public final void setCard(PaymentCard2 card) {
        lock.lock();
        try {
            if (this.card == null || card == null || !this.card.name.equals(card.name)) {
                authentication = null;
            }
            this.card = card;
        } finally {
            lock.unlock();
        }
    }

    public final Object getAuthentication() {
        return authentication;
    }

    public final long getAuthenticationTime() {
        return authenticationTime;
    }

    /** Records how the customer confirmed the next payment, and when. */
    public final void setAuthentication(Object authentication) {
        this.authentication = authentication;
        authenticationTime = System.currentTimeMillis();
    }

    public CardSessionManager(ModuleEventListener moduleEventListener, MatrixCardRepository matrixCardRepository, MatrixPaymentManager matrixPaymentManager, ReentrantLock lock, SingleThreadTransactionScheduler singleThreadTransactionScheduler, PaymentVibrator vibrator, CardOperations analytics) {
        this.moduleEventListener = moduleEventListener;
        this.matrixCardRepository = matrixCardRepository;
        this.matrixPaymentManager = matrixPaymentManager;
        this.lock = lock;
        this.singleThreadTransactionScheduler = singleThreadTransactionScheduler;
        this.vibrator = vibrator;
        this.analytics = analytics;
    }

    /** Runs the call under the lock; if it fails, answers the default instead. */
    public final <T> T callOrDefault(T defaultValue, Callable<T> call) {
        lock.lock();
        try {
            return call.call();
        } catch (Exception e) {
            return defaultValue;
        } finally {
            lock.unlock();
        }
    }

    public final void onTransactionStarted() {
        lock.lock();
        try {
            lastTransactionTime = System.currentTimeMillis();
        } finally {
            lock.unlock();
        }
    }

    public final boolean hasTransactionTime() {
        return getLastTransactionTime() != 0L;
    }

    public final long getLastTransactionTime() {
        lock.lock();
        try {
            return lastTransactionTime;
        } finally {
            lock.unlock();
        }
    }

    /** Forgets the last transaction. */
    public final void reset() {
        lock.lock();
        try {
            lastTransactionTime = 0L;
        } finally {
            lock.unlock();
        }
    }
}
