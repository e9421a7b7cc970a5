package app.core;

public abstract class Command {
    // Stores the padding for protocol version 2.0 and persists the settings.
    static void dispatch(PreferenceStore preferenceStore, PinPadding pinPadding) {
        if (preferenceStore.userPreference == null) {
            preferenceStore.userPreference = PreferenceStore.loadSettings(preferenceStore.getPreferences());
        }
        preferenceStore.userPreference.setPinPadding(ProtocolVersion.V2_0, pinPadding);
        preferenceStore.save();
    }

    public abstract void execute();
}
