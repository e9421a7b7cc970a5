package app.core;

import androidx.lifecycle.ViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base ViewModel that holds a presenter and its view (com.brarerix.mvp2.MvpViewModel; the tree
 * also has it as MvpViewModel). The presenter is started together with the model and cleared in
 * onCleared.
 */
public abstract class PresenterViewModel<P extends MvpPresenter, V> extends ViewModel {
    public final P presenter;
    public final V view;

    public PresenterViewModel(P presenter, V view) {
        Intrinsics.checkNotNullParameter(presenter, "presenter");
        Intrinsics.checkNotNullParameter(view, "view");
        this.presenter = presenter;
        this.view = view;
        presenter.start();
    }

    @Override
    public void onCleared() {
        this.presenter.clear();
        super.onCleared();
    }
}
