package app.core;

/**
 * Helper of the session expiration handling (ServiceAnalyticsHelperFactory builds it; FilterState
 * and SearchState receive it). The class is missing from the first commit, and nothing calls a
 * member of it.
 */
public final class ServiceAnalyticsHelper {
}
