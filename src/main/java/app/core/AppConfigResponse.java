package app.core;

/**
 * Gson body of the service hub's AppConfig endpoint (oneapp.servicehub appconfig), as AppConfigParser
 * reads it. No caller in the tree reads a field of it yet, so none is declared: gson skips the JSON's
 * members. Add the fields here when a reader needs them.
 */
public final class AppConfigResponse {
}
