package app.core;

/**
 * View model of an information screen with a single primary button (ItemActionBinding, e.g.
 * fragment_minors_turning18_successful): the button continues through the navigator.
 */
public final class InfoViewModel {
    public final ScreenNavigator navigator;

    public InfoViewModel(ScreenNavigator navigator) {
        this.navigator = navigator;
    }
}
