package app.core;

/**
 * The identification orchestrator's screen as its presenter sees it: the navigation events the
 * presenter posts (the next mean, an error, finish), each handled once by the hosting screen.
 */
public final class OrchestratorView {
    public final ConsentStateContainer.Events<Consumable<Event>> navigation = new ConsentStateContainer.Events<>();
}
