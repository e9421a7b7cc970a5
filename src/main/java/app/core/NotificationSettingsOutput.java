package app.core;

/**
 * What the notification settings screens report to their activity: open the threshold screen,
 * show or hide the loading indicator, a failure, or that the screen was resumed.
 */
public abstract class NotificationSettingsOutput {

    private NotificationSettingsOutput() {
    }

    public static final class NavigateToThreshold extends NotificationSettingsOutput {
        public static final NavigateToThreshold INSTANCE = new NavigateToThreshold();

        private NavigateToThreshold() {
        }
    }

    public static final class LoadingIndicator extends NotificationSettingsOutput {
        public final boolean shown;

        public LoadingIndicator(boolean shown) {
            this.shown = shown;
        }
    }

    public static final class Error extends NotificationSettingsOutput {
        public final NotificationErrorStatus errorStatus;

        public Error(NotificationErrorStatus errorStatus) {
            this.errorStatus = errorStatus;
        }
    }

    public static final class Resumed extends NotificationSettingsOutput {
        public static final Resumed INSTANCE = new Resumed();

        private Resumed() {
        }
    }
}
