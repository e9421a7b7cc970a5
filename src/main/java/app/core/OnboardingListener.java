package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * What the buttons of the pricing introduction reach (OnboardingDetailsBinding): the action button
 * marks the screen as handled in the store and asks for the details (the information link), the
 * continue button confirms. UspViewModel turns these events into the view state's signals.
 */
public final class OnboardingListener {

    public static final class State {
        /** Set once the user asked for the details. */
        public boolean edited;
    }

    public static final class Store {
        public final State state = new State();
    }

    public static final class Navigation {
        public final MutableLiveData<Object> editDetails = new MutableLiveData<>();
        public final MutableLiveData<Object> confirm = new MutableLiveData<>();
    }

    public final Store store = new Store();
    public final Navigation navigation = new Navigation();
}
