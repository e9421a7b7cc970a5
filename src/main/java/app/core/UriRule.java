package app.core;

import android.net.Uri;

/** One entry of a RuleBasedUriPolicy: a URI pattern and which of its parts a URI must share with it. */
public final class UriRule {

    public enum Mode {
        /** Same scheme and same host (an empty pattern host matches an empty host, as for file://). */
        SCHEME_AND_HOSTNAME
    }

    private final Uri pattern;
    private final Mode mode;

    public UriRule(Uri pattern, Mode mode) {
        this.pattern = pattern;
        this.mode = mode;
    }

    public boolean matches(Uri uri) {
        switch (mode) {
            case SCHEME_AND_HOSTNAME:
            default:
                return equalsIgnoreCase(pattern.getScheme(), uri.getScheme())
                        && equalsIgnoreCase(emptyIfNull(pattern.getHost()), emptyIfNull(uri.getHost()));
        }
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    private static boolean equalsIgnoreCase(String a, String b) {
        return a == null ? b == null : a.equalsIgnoreCase(b);
    }
}
