package app.core;

/** Names shared by the home screen and its state (com.brarerix.mobile.home.HomeScreen). */
public final class HomeScreen {
    private HomeScreen() {
    }

    /** The dialog the home screen shows over its page; kept by name in the saved state (HomeStateKt). */
    public enum PopupType {
        TERMS_AND_CONDITIONS_CHANGED,
        PUSH_NOTIFICATIONS_PROMOTION,
        UNBLOCK_BIOMETRICS
    }

    /** The entries of the home screen's menu. */
    public enum MenuAction {
        PROFILE,
        SELECT_CHANNEL_AGREEMENT,
        NOTIFICATION_SETTINGS,
        TERMS_AND_CONDITIONS
    }
}
