package app.core;

/**
 * The identification orchestrator's configuration as the backend sends it
 * (ConfigurationServiceResponseHandler). Its callers read no members yet.
 */
public final class ConfigurationResponse {
}
