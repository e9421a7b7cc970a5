package app.core;

/**
 * Store of the session expiration handling (ServiceTermsStoreFactory builds it; FilterState and
 * SearchState receive it). The class is missing from the first commit, and nothing calls a member
 * of it.
 */
public final class ServiceTermsStore {
}
