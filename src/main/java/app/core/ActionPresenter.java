package app.core;

/**
 * Presenter of the orchestrator's details (check address) screen as its binding sees it: the
 * buttons and the toolbar send their {@link Event}s on {@link #events}.
 */
public final class ActionPresenter {
    public final EventChannel events;

    public ActionPresenter(EventChannel events) {
        this.events = events;
    }
}
