package app.core;

/**
 * The money transfer form's notice of the beneficiary check result. ActionType is what the user
 * did with it; the tracking turns each into its event.
 */
public final class BccNotificationComponent {

    private BccNotificationComponent() {
    }

    public enum ActionType {
        NONE,
        SHOW_MORE_INFO,
        ADJUST
    }
}
