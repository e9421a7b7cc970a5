package app.core;

/**
 * What the agreement settings screens (the settings hub and the agreement settings page) take from
 * the app's graph: the agreements repository, the HTTP client and whether the current customer is
 * a business customer. DependencyGraphHolder builds it; AgreementFeature's fragment factory holds
 * it for the fragments it creates.
 */
public final class AgreementDependencies {
    public final Repository repository;

    public final BackendCommunication backendCommunication;

    public final boolean isBusiness;

    public AgreementDependencies(Repository repository, BackendCommunication backendCommunication, boolean isBusiness) {
        this.repository = repository;
        this.backendCommunication = backendCommunication;
        this.isBusiness = isBusiness;
    }
}
