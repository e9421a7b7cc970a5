package app.core;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/** Ends the background hand-over of a payments push to the wallet; a failure is logged, never thrown. */
final class ServiceBundleObserver implements CompletableObserver {
    final ServiceBundle bundle;

    ServiceBundleObserver(ServiceBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    @Override
    public final void onComplete() {
        ModuleLogger.debug(this);
    }

    @Override
    public final void onError(Throwable error) {
        ModuleLogger.debug(this);
    }
}
