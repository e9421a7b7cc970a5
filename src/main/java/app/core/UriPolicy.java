package app.core;

/**
 * Decides whether a web view may load a URI.
 */
public interface UriPolicy {
    /** Allows every URI (LocalFileUriPolicy consults it before its own file:// rule). */
    UriPolicy ANY = uri -> true;

    boolean isAllowed(String uri);
}
