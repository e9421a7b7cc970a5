package app.core;

/**
 * Decides whether a web view may load a URI.
 */
public interface UriPolicy {
    boolean isAllowed(String uri);
}
