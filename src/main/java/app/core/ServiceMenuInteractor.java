package app.core;

/**
 * The legacy session refresh service (SessionRefresher's legacySessionRefreshService, built by
 * ServiceMenuInteractorFactory): keeps the backend session alive through the communication facade.
 * The class is missing from the first commit.
 */
public final class ServiceMenuInteractor {
    private final VersionedConfigProvider protocolConfigurator;
    private final HttpClientFactory backendFacade;

    public ServiceMenuInteractor(VersionedConfigProvider protocolConfigurator, HttpClientFactory backendFacade) {
        this.protocolConfigurator = protocolConfigurator;
        this.backendFacade = backendFacade;
    }

    public final void refresh() throws CodedException {
        new RequestTask(backendFacade).refreshSession();
    }
}
