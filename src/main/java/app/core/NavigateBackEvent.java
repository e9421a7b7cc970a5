package app.core;

import androidx.fragment.app.Fragment;

/**
 * A step's request to the activation conversation to go back (oneapp.nl.activation.conversation
 * .navigation), posted on NavigationDispatcher3.view: back to the given step, or, without one
 * (the Kotlin default), to the previous step.
 */
public final class NavigateBackEvent {
    public final Class<? extends Fragment> destination;

    public NavigateBackEvent(Class<? extends Fragment> destination) {
        this.destination = destination;
    }

    /** Kotlin's default-argument form: bit 1 of mask set means "no destination given". */
    public NavigateBackEvent(Class<? extends Fragment> destination, int mask) {
        this((mask & 1) != 0 ? null : destination);
    }
}
