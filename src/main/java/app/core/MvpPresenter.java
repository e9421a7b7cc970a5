package app.core;

/**
 * Presenter of the mvp2 screens (com.brarerix.mvp2.MvpPresenter): started when its view model is
 * created, cleared when the view model is cleared.
 */
public interface MvpPresenter {
    void start();

    void clear();
}
