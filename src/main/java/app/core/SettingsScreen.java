/*
 * Lists the destinations the settings hub posts, each wrapped in a one-shot Consumable, through
 * SettingsHubView.navigateTo.
 */
package app.core;

/**
 * The screens the settings hub navigates to (orig. com.brarerix.mobile.settingshub.Destination).
 */
public enum SettingsScreen {
    /**
     * No codes are attached, so name() and ordinal() follow the spelling and declaration order.
     */
    YOUR_CARDS,
    MOBILE_PAYMENTS,
    DAILY_LIMIT,
    PUSH_NOTIFICATIONS,
    BALANCE_BEFORE_LOGIN,
    INVOICES_AND_RECEIPTS,
    CHANGE_LANGUAGE,
    PREFERRED_OVERVIEW,
    ADD_ACCOUNT,
    PRIVACY_MODE,
    LOOK_AHEAD,
    CHANGE_MPIN,
    FINGERPRINT,
    LINKED_CONNECTIONS,
    PAYCONIQ,
    SERVICE,
    MING,
    MING_BUSINESS,
    PRIVACY,
    PRIVACY_BUSINESS,
    INSIGHTS,
    TOKENIZATION
}
