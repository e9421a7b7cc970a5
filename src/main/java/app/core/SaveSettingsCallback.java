package app.core;

/**
 * Implemented by a screen that takes the three values of a local error's "show dialog" button
 * (DialogShowAction, the right button of ErrorCode2.LOCAL_EXCEPTION).
 */
public interface SaveSettingsCallback {
    void saveSettings(String firstValue, String secondValue, String thirdValue);
}
