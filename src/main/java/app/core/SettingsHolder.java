package app.core;

import android.content.res.Configuration;
import android.view.ContextThemeWrapper;

/**
 * Holds the app's {@link LocaleManager} (set by INGApplication.onCreate) so that screens and
 * request headers use the language chosen in the app's settings.
 */
public final class SettingsHolder {

    private static LocaleManager localeManager;

    private SettingsHolder() {
    }

    public static LocaleManager getLocaleManager() {
        return localeManager;
    }

    public static void setLocaleManager(LocaleManager manager) {
        localeManager = manager;
    }

    /**
     * Gives a screen the app's locale. Called from the activity's constructor, before its
     * resources are created.
     */
    public static void inject(ContextThemeWrapper activity) {
        LocaleManager manager = localeManager;
        if (manager == null || manager.locale == null) {
            return;
        }
        Configuration configuration = new Configuration();
        configuration.setLocale(manager.locale);
        activity.applyOverrideConfiguration(configuration);
    }
}
