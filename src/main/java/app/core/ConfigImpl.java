package app.core;

/**
 * The optical mean's configuration as the orchestrator hands it over: the configuration of the
 * mean plus the identifier of the identification its uploads belong to.
 */
public final class ConfigImpl extends OpticalMeansConfig {
    private final String identifier;

    public ConfigImpl(String identifier, BackendConfig backendConfig) {
        super(backendConfig);
        this.identifier = identifier;
    }

    public final String getIdentifier() {
        return identifier;
    }
}
