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

    RequestKey(int baseUrlSetting) {
        this.baseUrlSetting = baseUrlSetting;
    }

    public final String baseUrl() {
        return AppContext.getInstance().application.getString(baseUrlSetting);
    }
}
