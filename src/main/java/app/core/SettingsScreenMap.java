/*
 * Builds two lookups from enum ordinals to switch case numbers: SettingsScreen constants map to 1
 * through 22 and OrangeClubStatus constants to 1 through 4. Both arrays are filled once in the
 * static initializer and are then only read by code that switches over these enums.
 */
package app.core;

// Ordinal lookup tables for switches over SettingsScreen and OrangeClubStatus
public final class SettingsScreenMap {
    /**
     * Indexed by SettingsScreen.ordinal(); a screen not listed below reads as 0, which no case
     * uses.
     */
    public static final int[] $SwitchMap$app$core$SettingsScreen;
    /**
     * Indexed by OrangeClubStatus.ordinal(); each listed status gets its own case from 1 to 4.
     */
    public static final int[] $SwitchMap$app$core$OrangeClubStatus;

    static {
        int[] screenMap = new int[SettingsScreen.values().length];
        $SwitchMap$app$core$SettingsScreen = screenMap;
        screenMap[SettingsScreen.YOUR_CARDS.ordinal()] = 1;
        screenMap[SettingsScreen.MOBILE_PAYMENTS.ordinal()] = 2;
        screenMap[SettingsScreen.DAILY_LIMIT.ordinal()] = 3;
        screenMap[SettingsScreen.PUSH_NOTIFICATIONS.ordinal()] = 4;
        screenMap[SettingsScreen.BALANCE_BEFORE_LOGIN.ordinal()] = 5;
        screenMap[SettingsScreen.INVOICES_AND_RECEIPTS.ordinal()] = 6;
        screenMap[SettingsScreen.CHANGE_LANGUAGE.ordinal()] = 7;
        screenMap[SettingsScreen.PREFERRED_OVERVIEW.ordinal()] = 8;
        screenMap[SettingsScreen.ADD_ACCOUNT.ordinal()] = 9;
        screenMap[SettingsScreen.PRIVACY_MODE.ordinal()] = 10;
        screenMap[SettingsScreen.LOOK_AHEAD.ordinal()] = 11;
        screenMap[SettingsScreen.CHANGE_MPIN.ordinal()] = 12;
        screenMap[SettingsScreen.FINGERPRINT.ordinal()] = 13;
        screenMap[SettingsScreen.LINKED_CONNECTIONS.ordinal()] = 14;
        screenMap[SettingsScreen.PAYCONIQ.ordinal()] = 15;
        screenMap[SettingsScreen.SERVICE.ordinal()] = 16;
        screenMap[SettingsScreen.MING.ordinal()] = 17;
        screenMap[SettingsScreen.MING_BUSINESS.ordinal()] = 18;
        screenMap[SettingsScreen.PRIVACY.ordinal()] = 19;
        screenMap[SettingsScreen.PRIVACY_BUSINESS.ordinal()] = 20;
        screenMap[SettingsScreen.INSIGHTS.ordinal()] = 21;
        screenMap[SettingsScreen.TOKENIZATION.ordinal()] = 22;
        // Sized from the enum's current constant count, so adding a status cannot push an ordinal
        // out of bounds; the new constant would simply read 0.
        int[] statusMap = new int[OrangeClubStatus.values().length];
        $SwitchMap$app$core$OrangeClubStatus = statusMap;
        statusMap[OrangeClubStatus.APPROVED_WELCOME_SEEN.ordinal()] = 1;
        statusMap[OrangeClubStatus.APPROVED_WELCOME_UNSEEN.ordinal()] = 2;
        statusMap[OrangeClubStatus.FIRST_TIME.ordinal()] = 3;
        statusMap[OrangeClubStatus.NO_ORANGE_CLUB.ordinal()] = 4;
    }
}
