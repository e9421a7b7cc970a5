package app.core;

/** Tracks that a screen of a flow showed an error. */
public interface ErrorTracking {
    void trackPageError();
}
