package app.core;

import androidx.lifecycle.ViewModel;

/**
 * View model of the face identification information screen (identification_face__fragment_info,
 * SelfieErrorBinding): its button goes on through the navigator, the up arrow leaves the flow.
 */
public final class SelfieErrorViewModel extends ViewModel {

    public final SelfieNavigator navigator;

    /** Events for the hosting fragment (NavigateUp). */
    public final ConsentStateContainer.Events<ScreenEvent> screenEvents = new ConsentStateContainer.Events<>();

    public SelfieErrorViewModel(SelfieNavigator navigator) {
        this.navigator = navigator;
    }

    public SelfieErrorViewModel() {
        this(new SelfieNavigator());
    }
}
