package app.core;

/**
 * View model of an orchestrator information screen (DetailScreenBinding): its button and up arrow
 * send an event to the screen's host through events.
 */
public final class DetailViewModel {

    public final EventChannel events;

    public DetailViewModel(EventChannel events) {
        this.events = events;
    }
}
