package app.core;

/** Makes the StatusPoller of an onboarding waiting screen. */
public final class StatusPollerFactory {

    private static final StatusPollerFactory INSTANCE = new StatusPollerFactory();

    private StatusPollerFactory() {
    }

    public static StatusPollerFactory getInstance() {
        return INSTANCE;
    }

    public StatusPoller createPoller(StatusPoller.Listener listener, WaitTimings.Timing timing) {
        return new StatusPoller(listener, timing);
    }
}
