package app.core;

import com.brarerix.mobile.R;

/**
 * The OCHAPI environment an OCHAPI component is built for (the key that
 * ApplicationComponent.getRequestMapper maps to an AppComponents). Its base URL, on which the
 * component's TPA and token-service communications are built, is the app's backend environment
 * setting (R.string.backend_environment_configuration): here the stand-in backend on this machine.
 */
public enum RequestKey {
    DEFAULT(R.string.backend_environment_configuration);

    private final int baseUrlSetting;

    /** The application whose settings these are: set with the application module, before AppContext. */
    public static android.content.Context settings;

    RequestKey(int baseUrlSetting) {
        this.baseUrlSetting = baseUrlSetting;
    }

    public final String baseUrl() {
        return settings.getString(baseUrlSetting);
    }

    /** The app's client id at the TPA backend of this environment. */
    public final String getClientId() {
        return settings.getString(R.string.tpa_client_id);
    }

    /** The TPA bootstrap public key of this environment (Base64 of its X.509 encoding); TpaSdkWrapper reads it. */
    public final String getKeyEnvironment() {
        return settings.getString(R.string.tpa_bootstrap_key);
    }
}
