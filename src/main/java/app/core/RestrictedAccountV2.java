package app.core;

/**
 * Local account ("local" server type): cards live on the device only, with the same limits as a
 * RestrictedAccount.
 */
public final class RestrictedAccountV2 extends RestrictedAccount {
    public RestrictedAccountV2(String name, String serverType, String serverUrl, String mapType, String rnsId,
            long mobileCheckInterval) {
        super(name, serverType, serverUrl, mapType, rnsId, mobileCheckInterval);
    }
}
