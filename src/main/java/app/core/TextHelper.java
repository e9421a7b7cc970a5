package app.core;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Text helpers of the session logging (DataUtils): cutting long texts to a field's maximum length
 * and rendering a throwable's stack trace as text.
 */
public final class TextHelper {

    private TextHelper() {
    }

    /**
     * Returns text unchanged when it fits in maxLength characters; otherwise the first characters
     * followed by ellipsis, maxLength characters in all. Null stays null.
     */
    public static String truncate(String text, int maxLength, String ellipsis) {
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        int keep = Math.max(0, maxLength - ellipsis.length());
        return text.substring(0, keep) + ellipsis;
    }

    /** The stack trace of throwable as printed by printStackTrace; null for null. */
    public String getStackTrace(Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    /** The shared instance. */
    public static final class InstanceHolder {
        public static final TextHelper instance = new TextHelper();

        private InstanceHolder() {
        }
    }
}
