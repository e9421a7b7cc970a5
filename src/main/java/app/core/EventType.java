package app.core;

/**
 * Kind of a tracked user interaction, given with the event name to a screen's analytics track
 * call (e.g. AccountSwitcherAnalytics.track(eventName, EventType.CLICK)).
 */
public enum EventType {
    /** A tap on a button or row. */
    CLICK
}
