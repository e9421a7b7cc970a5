package app.core;

import io.reactivex.disposables.CompositeDisposable;

public abstract class RxPresenter<MvpView> implements MvpPresenter {
    final CompositeDisposable disposables = new CompositeDisposable();
    MvpView view;

    /** Disposes every subscription the presenter made; it can subscribe again afterwards. */
    @Override
    public void clear() {
        disposables.clear();
    }
}
