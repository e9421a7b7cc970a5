package app.core;

/**
 * Hands the orchestrator screens' navigation requests (an {@link Event} with a NavAction, or a
 * {@link Destination.Navigate}) to the hosting activity, each handled once.
 */
public final class NavigationDispatcher {
    public final ConsentStateContainer.Events<Consumable<Object>> events = new ConsentStateContainer.Events<>();

    public final void dispatch(Object event) {
        events.post(new Consumable<>(event));
    }
}
