package app.core;

/**
 * Loads the balance before login through the service into the shared state; business agreements
 * are shown only when isBBLBusinessEnabled, and only when the app version is still supported.
 */
public final class BalanceBeforeLoginInteractor {
    public final BalanceBeforeLoginService service;
    public final boolean isBBLBusinessEnabled;
    public final boolean isAppVersionSupported;
    public final BalanceBeforeLoginState state;

    public BalanceBeforeLoginInteractor(BalanceBeforeLoginService service, boolean isBBLBusinessEnabled,
            boolean isAppVersionSupported, BalanceBeforeLoginState state) {
        this.service = service;
        this.isBBLBusinessEnabled = isBBLBusinessEnabled;
        this.isAppVersionSupported = isAppVersionSupported;
        this.state = state;
    }
}
