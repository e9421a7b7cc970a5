package app.core;

/**
 * Fetches the authentication answer (with the session's feature flags) for a key, off the main
 * thread; FetchAndStoreRunnable stores its features in the session (FeatureAccess.update), as
 * PinConfirmationHandler does after a login.
 */
public interface DataSource {
    AuthResponse load(String key) throws ServiceException;
}
