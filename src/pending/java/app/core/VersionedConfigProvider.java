package app.core;

public interface VersionedConfigProvider extends SessionBuilder {
    @Deprecated
    SessionBuilder getLegacyConfig();

    SessionBuilder getCurrentConfig();

    SessionBuilder getConfig(ProtocolVersion version);

    SessionBuilder getDefaultConfig();
}
