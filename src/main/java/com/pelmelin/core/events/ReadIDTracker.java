package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * Core event tracker
 */

@ApiMarker
public interface ReadIDTracker {
    /**
     * Tracks the given event
     * @param event Event that is tracked
     */
    void trackEvent(ReadIDEvent event);
}
