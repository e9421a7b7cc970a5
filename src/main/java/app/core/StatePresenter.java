package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * Presenter of the selfie scan error screen (SelfieErrorStateBinding): holds the error content
 * the screen shows, sends the button's confirmation through the navigator and the up arrow to the
 * hosting fragment.
 */
public final class StatePresenter {

    public final Navigator navigator;

    /** Events for the hosting fragment (NavigateUp). */
    public final ConsentStateContainer.Events<ScreenEvent> screenEvents = new ConsentStateContainer.Events<>();

    /** The error shown; null hides the screen's content. */
    public final MutableLiveData<SelfieErrorState.ErrorContent> state = new MutableLiveData<>();

    public StatePresenter(Navigator navigator) {
        this.navigator = navigator;
    }

    public StatePresenter() {
        this(new Navigator());
    }

    /** Shows the given error. */
    public final void showError(SelfieErrorState.ErrorContent content) {
        state.setValue(content);
    }

    /** Where the error screen's button sends the user, once each. */
    public static final class Navigator {
        public final ConsentStateContainer.Events<Consumable<SelfieErrorState.Action>> destinations = new ConsentStateContainer.Events<>();
    }
}
