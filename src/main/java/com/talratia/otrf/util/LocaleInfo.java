package com.talratia.otrf.util;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * A utility that collects information about the device locale.
 */
public final class LocaleInfo {

    /*
     * Returns a description of the default locale of this device.
     */
    private static String getLocaleTag() {
        Locale def = Locale.getDefault();
        return def.toString();
    }

    /*
     * return the locale language 
     */
    private static String getLanguage(Context context){
		Configuration config = context.getResources().getConfiguration();
		String lang = config.locale.getLanguage();
		return lang;
    }
}
