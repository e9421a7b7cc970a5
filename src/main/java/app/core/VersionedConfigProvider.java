/*
 * A SessionBuilder that also supplies other SessionBuilders: a deprecated legacy one, the current
 * one, a default one and one chosen by protocol version.
 */
package app.core;

public interface VersionedConfigProvider extends SessionBuilder {
    @Deprecated
    SessionBuilder getLegacyConfig();

    SessionBuilder getCurrentConfig();

    SessionBuilder getConfigFor(ProtocolVersion version);

    SessionBuilder getDefaultConfig();
}
