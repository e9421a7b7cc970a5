package app.core;

/** No proxy protocol configuration stands for the asked version. */
public final class VersionConfigException extends RuntimeException {
}
