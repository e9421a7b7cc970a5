package app.core;

/**
 * The app's money transfer component configuration (AppMoneyTransferModuleFactory): built over the
 * agreements repository the components read accounts from.
 */
public final class AppComponentConfigFactory {
    public final Repository repository;

    public AppComponentConfigFactory(Repository repository) {
        this.repository = repository;
    }
}
