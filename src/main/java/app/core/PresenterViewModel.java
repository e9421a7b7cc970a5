package app.core;

/**
 * Base ViewModel that holds a presenter and its view, under the name most of the app's view models
 * extend: the MVP library's MvpViewModel (com.brarerix.mvp2.MvpViewModel), which starts the
 * presenter together with the model and clears it in onCleared.
 */
public abstract class PresenterViewModel<P extends MvpPresenter, V> extends MvpViewModel<P, V> {

    public PresenterViewModel(P presenter, V view) {
        super(presenter, view);
    }
}
