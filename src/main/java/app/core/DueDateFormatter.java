package app.core;

import android.content.res.Resources;

import java.util.Date;

/**
 * Puts a backend date (yyyy-MM-dd) into a text template ("Repaid by %s"), formatted with the app's
 * date pattern; no date gives no text.
 */
public final class DueDateFormatter {
    private DueDateFormatter() {
    }

    public static String format(Resources resources, String template, String date) {
        if (date == null || date.isEmpty()) {
            return null;
        }
        IsoDateFormat dateFormat = IsoDateFormat.getInstance();
        Date parsed = dateFormat.parseDateFromServer(date);
        if (parsed == null) {
            return null;
        }
        String pattern = IsoDateFormat.defaultPattern == null || IsoDateFormat.defaultPattern.isEmpty()
                ? "d MMMM yyyy" : IsoDateFormat.defaultPattern;
        java.util.Locale locale = dateFormat.locale != null ? dateFormat.locale
                : resources.getConfiguration().getLocales().get(0);
        String formatted = IsoDateFormat.formatDate(parsed, pattern, locale, IsoDateFormat.getDefaultZone());
        return template == null || template.isEmpty() ? formatted : String.format(template, formatted);
    }
}
