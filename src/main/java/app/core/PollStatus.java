package app.core;

/**
 * One poll of the finalisation of an enrollment (FinalizeChecker.check): done, still pending, or
 * why it stopped.
 */
public enum PollStatus {
    SUCCESSFUL,
    PENDING,
    TIMED_OUT,
    NO_CONNECTION,
    OTHER_ERROR
}
