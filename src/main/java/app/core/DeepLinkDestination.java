package app.core;

/**
 * The settings screen SettingsHubActivity opens at (orig. com.brarerix.mobile.settingshub.SettingsHubDeepLink):
 * the deep-link actions put one under the intent extra "SettingsHub.DeepLink".
 */
public enum DeepLinkDestination {
    ADD_PROFILES,
    BALANCE_BEFORE_LOGIN,
    DAILY_LIMIT,
    FINGERPRINT,
    FORECASTING,
    INVOICES_AND_RECEIPTS,
    LANGUAGE,
    NOTIFICATION,
    PREFERRED_SUBSCRIPTION,
    PRIVACY_MODE
}
