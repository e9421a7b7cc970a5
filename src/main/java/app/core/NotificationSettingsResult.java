package app.core;

/**
 * oneapp.push.settings NotificationSettingsResult: the outcome of preparing the notification
 * settings screen, as its activity observes it: still loading, ready (the injector state the
 * screens are built from) or failed.
 */
public abstract class NotificationSettingsResult {

    private NotificationSettingsResult() {
    }

    public static final class Success extends NotificationSettingsResult {
        public final NotificationSettingsInjectorState data;

        public Success(NotificationSettingsInjectorState data) {
            this.data = data;
        }
    }

    public static final class Error extends NotificationSettingsResult {
        public final CodedException exception;

        public Error(CodedException exception) {
            this.exception = exception;
        }
    }

    /** Work in progress; carries the last known value, if any. */
    public static final class Loading<T> extends NotificationSettingsResult {
        public final T previous;

        public Loading(T previous) {
            this.previous = previous;
        }
    }
}
