package app.core;

import java.nio.charset.Charset;

/**
 * Charset of a response body: the charset parameter of its content type, or the given default
 * when the content type names none.
 */
public final class ContentCharsets {

    private ContentCharsets() {
    }

    public static Charset charsetOf(ResponseBody responseBody, Charset defaultCharset) {
        String contentType = responseBody.contentType;
        if (contentType != null) {
            for (String parameter : contentType.split(";")) {
                String value = parameter.trim();
                if (value.regionMatches(true, 0, "charset=", 0, 8)) {
                    String name = value.substring(8).trim().replace("\"", "");
                    if (Charset.isSupported(name)) {
                        return Charset.forName(name);
                    }
                }
            }
        }
        return defaultCharset;
    }
}
