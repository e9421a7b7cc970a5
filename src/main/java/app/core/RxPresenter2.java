/*
 * Base class for presenters that hold a view and run RxJava work. Each subscribe helper subscribes
 * on the io scheduler, delivers success or error on the Android main thread, and adds the
 * resulting Disposable to one shared CompositeDisposable. Nothing here disposes that composite, so
 * subclasses decide when to clear or dispose it, for example around view detachment.
 */
package app.core;

import android.annotation.SuppressLint;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

@SuppressLint("PresenterPublicApi")
public abstract class RxPresenter2<MvpView> {
    /**
     * Collects every subscription made through the helpers, so all of them can be cancelled with
     * one clear or dispose call.
     */
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Set by whoever attaches the view before onViewAttached runs; this class never resets it.
     */
    public MvpView view;

    public abstract void onViewAttached();

    /**
     * Does nothing by default; the composite is not cleared here, so pending subscriptions keep
     * running unless a subclass disposes them.
     */
    public void onViewDetached() {
    }

    /**
     * Unlike subscribeCompletable, this does not null-check its arguments before subscribing.
     */
    public final <T> Disposable subscribeSingle(Single<T> single, Consumer<T> onSuccess, Consumer<Throwable> onError) {

        Disposable disposeOnDetach = single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError);
        Intrinsics.checkNotNullExpressionValue(disposeOnDetach, "single.subscribeOn(Sched\u2026cribe(onSuccess, onError)");
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(disposeOnDetach, "");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        // Registering here ties the subscription's lifetime to the composite while the caller
        // still gets the handle back to cancel it alone.
        compositeDisposable.add(disposeOnDetach);
        return disposeOnDetach;
    }

    public final Disposable subscribeCompletable(Completable completable, Action onSuccess, Consumer<Throwable> onError) {
        Intrinsics.checkNotNullParameter(completable, "completable");
        Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
        Intrinsics.checkNotNullParameter(onError, "onError");
        Disposable disposeOnDetach = completable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(onSuccess, onError);
        Intrinsics.checkNotNullExpressionValue(disposeOnDetach, "completable\n        .sub\u2026cribe(onSuccess, onError)");
        CompositeDisposable compositeDisposable = this.compositeDisposable;
        Intrinsics.checkNotNullParameter(disposeOnDetach, "");
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        compositeDisposable.add(disposeOnDetach);
        return disposeOnDetach;
    }
}
