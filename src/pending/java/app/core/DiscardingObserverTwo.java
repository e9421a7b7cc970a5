package app.core;

public final class DiscardingObserverTwo implements CompletionObserver {
    final ServiceBundle serviceBundle;

    public DiscardingObserverTwo(ServiceBundle serviceBundle) {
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
    public final void onSubscribe(SubscriptionHandle disposable) {
        ObserverDisposer.dispose(this);
    }
}
