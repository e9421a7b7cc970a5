package app.core;

import io.reactivex.disposables.CompositeDisposable;

public abstract class RxPresenter<MvpView> {
    final CompositeDisposable disposables = new CompositeDisposable();
    MvpView view;
}
