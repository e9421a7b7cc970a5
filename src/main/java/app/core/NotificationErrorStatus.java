package app.core;

/**
 * A failure on the notification settings screen, handed to the activity's exception handling.
 */
public final class NotificationErrorStatus {
    public final Throwable genericException;

    public NotificationErrorStatus(Throwable genericException) {
        this.genericException = genericException;
    }
}
