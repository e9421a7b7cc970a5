package app.core;

/**
 * The user's settings for the current proxy protocol version (SessionProvider.getSettings()):
 * the PIN padding saved for that version.
 */
public final class SettingsSnapshot {
    public final PinPadding pinPadding;

    public SettingsSnapshot(PinPadding pinPadding) {
        this.pinPadding = pinPadding;
    }
}
