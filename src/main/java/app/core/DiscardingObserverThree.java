/*
 * A CompletableObserver that reacts to all three signals the same way, by handing itself to
 * ObserverDisposer.dispose. The incoming Disposable and error are ignored, and the stored
 * ServiceBundle is not read here.
 */
package app.core;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public final class DiscardingObserverThree implements CompletableObserver {
    final ServiceBundle serviceBundle;

    public DiscardingObserverThree(ServiceBundle serviceBundle) {
        this.serviceBundle = serviceBundle;
    }

    @Override
    public final void onError(Throwable error) {
        ObserverDisposer.dispose(this);
    }

    @Override
    public final void onComplete() {
        ObserverDisposer.dispose(this);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        ObserverDisposer.dispose(this);
    }
}
