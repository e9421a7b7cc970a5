package app.core;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

/**
 * Navigation of the activation conversation (Kotlin name:
 * oneapp.nl.activation.conversation.navigation.NavigationDispatcher; provided by WelcomeModule, one
 * per welcome component). The steps post their navigation requests (e.g. back) on {@link #view};
 * the steps observe {@link #direction} to animate in from the side the conversation moves to.
 * Named apart from the identification orchestrator's NavigationDispatcher, which stands in the same package.
 */
public final class NavigationDispatcher3 {
    /** Navigation requests of the steps, each delivered once. */
    public final MutableLiveData<Consumable<?>> view = new MutableLiveData<>();

    /** The direction the conversation last moved in, each delivered once. */
    public final MutableLiveData<Consumable<Direction>> direction = new MutableLiveData<>();

    /** Asks the conversation to go on to the given step (posted on {@link #view}). */
    public void navigateTo(Class<? extends Fragment> step) {
        view.postValue(new Consumable<>(new NavigateTo(step)));
    }

    /** A request to go on to a step of the conversation. */
    public static final class NavigateTo {
        public final Class<? extends Fragment> step;

        public NavigateTo(Class<? extends Fragment> step) {
            this.step = step;
        }
    }
}
