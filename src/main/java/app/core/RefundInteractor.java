package app.core;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import java.util.concurrent.Callable;

/**
 * Confirms a direct-debit refund (RefundRepository.confirmRefund) on the subscribe scheduler and
 * posts loading, confirmed or error to the state holder; ShowRefundFragment wires the pieces.
 */
public final class RefundInteractor {
    public final RefundStateHolder stateHolder;
    public final Scheduler subscribeScheduler;
    public final Scheduler observeScheduler;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public RefundInteractor(RefundStateHolder stateHolder, Scheduler subscribeScheduler, Scheduler observeScheduler) {
        this.stateHolder = stateHolder;
        this.subscribeScheduler = subscribeScheduler;
        this.observeScheduler = observeScheduler;
    }

    /** Stops a confirmation still running. */
    public void clear() {
        disposables.clear();
    }

    /** Confirms refund id of the debtor account. */
    public static final class ConfirmCallable implements Callable<Refund> {
        private final String debtorAccountIban;
        private final String id;

        public ConfirmCallable(RefundInteractor interactor, String debtorAccountIban, String id) {
            this.debtorAccountIban = debtorAccountIban;
            this.id = id;
        }

        @Override
        public Refund call() {
            return RefundRepository.confirmRefund(debtorAccountIban, id);
        }
    }

    /** On subscribe: the confirmation is in progress. */
    public static final class SubscribeAction<T> implements Consumer<T> {
        private final RefundInteractor interactor;

        public SubscribeAction(RefundInteractor interactor) {
            this.interactor = interactor;
        }

        @Override
        public void accept(T ignored) {
            interactor.stateHolder.post(RefundState.Loading.INSTANCE);
        }
    }

    public static final class SuccessAction implements Consumer<Refund> {
        private final RefundInteractor interactor;

        public SuccessAction(RefundInteractor interactor) {
            this.interactor = interactor;
        }

        @Override
        public void accept(Refund refund) {
            interactor.stateHolder.post(new RefundState.Confirmed(refund));
        }
    }

    public static final class ErrorAction implements Consumer<Throwable> {
        private final RefundInteractor interactor;

        public ErrorAction(RefundInteractor interactor) {
            this.interactor = interactor;
        }

        @Override
        public void accept(Throwable error) {
            interactor.stateHolder.post(new RefundState.Error(error));
        }
    }
}
