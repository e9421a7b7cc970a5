package app.core;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"", "format", "Ljava/text/SimpleDateFormat;", "getDateFormatFor",
        "(Ljava/lang/String;)Ljava/text/SimpleDateFormat;", "DATE_FORMAT_PRESENTABLE", "Ljava/lang/String;",
        "DATE_FORMAT_RESPONSE", "basket-approval_release"}, d1 = "\0\u000e\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u001a\u0017\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0001\u001a\u00020\0H\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004\"\u0016\u0010\u0005\u001a\u00020\08\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0006\"\u0016\u0010\u0007\u001a\u00020\08\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0007\u0010\u0006\u00a8\u0006\b")
public final class DateFormatsKt {
	public static final SimpleDateFormat getDateFormatFor(String format) {
		Resources resources = Resources.getSystem();
		Locale locale = ConfigurationCompat.getLocales(resources.getConfiguration()).get(0);
		// Fall back to the default locale when the system configuration lists none
		if (locale == null) {
			locale = Locale.getDefault();
		}
		return new SimpleDateFormat(format, locale);
	}
}
