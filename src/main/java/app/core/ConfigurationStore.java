package app.core;

/**
 * Holds the identification orchestrator's configuration once it is loaded, for the policy
 * selection that reads it later (null until stored).
 */
public final class ConfigurationStore {
    private volatile OrchestratorConfiguration configuration;

    public final OrchestratorConfiguration getConfiguration() {
        return configuration;
    }

    public final void setConfiguration(OrchestratorConfiguration configuration) {
        this.configuration = configuration;
    }
}
