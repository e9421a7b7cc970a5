/*
 * Applies the user's stored language as the JVM default Locale and reports it to a listener.
 * applyLocale first loads the settings into the PreferenceStore's cache if they are absent and
 * records the sanitised language tag. It then picks a locale from the stored language or, when
 * none is stored, from LocaleSanitizer.getSanitisedLocale().
 */
package app.core;

import java.util.Locale;

public final class LocaleManager {
    public final PreferenceStore appSettings;
    public final LocaleListener localeListener;
    /**
     * Read once when the object is built, and used as the locale until applyLocale changes it.
     */
    private final Locale defaultLocale = LocaleSanitizer.getSanitisedLocale();
    public String languageTag;
    public Locale locale;

    public LocaleManager(final PreferenceStore appSettings, final LocaleListener localeListener) {
        this.appSettings = appSettings;
        this.localeListener = localeListener;
        this.locale = defaultLocale;
    }

    public final void applyLocale() {
        final PreferenceStore settingsStore = this.appSettings;
        // Load and cache the stored settings on first use
        if (settingsStore.userPreference == null) {
            settingsStore.userPreference = PreferenceStore.loadSettings(settingsStore.getPreferences());
        }
        final String language = settingsStore.userPreference.language;
        this.languageTag = LocaleSanitizer.sanitiseLanguage(language);
        // With no stored language, falls back to the sanitised default; if that is also null, the
        // locale and the listener stay untouched.
        if (language == null) {
            final Locale sanitisedLocale = LocaleSanitizer.getSanitisedLocale();
            if (sanitisedLocale != null) {
                (this.locale = LocaleSanitizer.sanitiseLocale(sanitisedLocale)).setDefault(this.locale);
                this.localeListener.onLocaleChanged(this.locale);
            }
            return;
        }
        final Locale languageLocale = LocaleSanitizer.sanitiseLocale(language);
        // A language that yields no locale leaves the locale and the JVM default unchanged,
        // although languageTag has already been updated.
        if (languageLocale != null) {
            this.locale = LocaleSanitizer.sanitiseLocale(languageLocale);
            this.locale.setDefault(this.locale);
            this.localeListener.onLocaleChanged(this.locale);
        }
    }

    public interface LocaleListener {
        void onLocaleChanged(final Locale locale);
    }
}
