package app.core;

/**
 * Per-call factory of the PreferencesProvider, handed out by ApplicationComponent.getPreferences().
 */
public interface Preferences {
    PreferencesProvider buildControllerService();
}
