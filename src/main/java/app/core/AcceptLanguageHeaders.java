/*
 * Builds an Accept-Language header from the locale held by the settings locale manager, falling
 * back to the JVM default locale when the manager or its locale is null.
 */
package app.core;

import java.util.Locale;
import kotlin.text.StringsKt;

public final class AcceptLanguageHeaders {
    
    public static final Header getAcceptLanguageHeader() {
        LocaleManager localeManager = SettingsHolder.getLocaleManager();
        Locale locale;
        if (localeManager != null) {
            Locale storedLocale = localeManager.locale;
            if (storedLocale != null) {
                locale = storedLocale;
            } else {
                locale = Locale.getDefault();
            }
        } else {
            locale = Locale.getDefault();
        }
        String localeString = locale.toString();
        // Locale.toString joins language and country with an underscore, so en_US is sent as
        // en-US.
        return new Header("Accept-Language", StringsKt.replace(localeString, "_", "-", false));
    }
}
