package app.core;

import android.net.Uri;

/**
 * One address an iDIN return can come back on (IdinReturnHandler): a scheme, a host and, when
 * given, an exact path.
 */
public final class IdinEndpoint {
    private final String scheme;
    private final String host;
    /** Null matches any path. */
    private final String path;

    public IdinEndpoint(String scheme, String host, String path) {
        this.scheme = scheme;
        this.host = host;
        this.path = path;
    }

    public final boolean matches(Uri uri) {
        return this.scheme.equalsIgnoreCase(uri.getScheme())
                && this.host.equalsIgnoreCase(uri.getHost())
                && (this.path == null || this.path.equals(uri.getPath()));
    }
}
