package app.core;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Builds the refund screen's parts: confirmation on the io scheduler, results on the main thread. */
public final class RefundInjector {
    public RefundStateHolder stateHolder() {
        return new RefundStateHolder();
    }

    public RefundInteractor interactor(RefundStateHolder stateHolder) {
        return new RefundInteractor(stateHolder, Schedulers.io(), AndroidSchedulers.mainThread());
    }
}
