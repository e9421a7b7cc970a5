package app.core;

/**
 * Answer of the backend when it sends a TAN for device activation (InitiateTanResponseHandler).
 * Its callers read no members yet.
 */
public final class InitiateTanResponse {
}
