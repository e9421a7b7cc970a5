package app.core;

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
}
