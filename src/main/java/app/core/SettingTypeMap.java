/*
 * Builds a lookup from DeepLinkDestination ordinals to switch case numbers 1 through 10, so a
 * switch over a destination can branch on a small dense int.
 */
package app.core;

// Ordinal lookup table for switches over SettingType
public final class SettingTypeMap {
    public static final int[] $SwitchMap$app$core$SettingType;

    static {
        // Sized by values().length, so every ordinal indexes in bounds; destinations not listed
        // keep the default 0, which matches no case.
        int[] map = new int[DeepLinkDestination.values().length];
        $SwitchMap$app$core$SettingType = map;
        map[DeepLinkDestination.DAILY_LIMIT.ordinal()] = 1;
        map[DeepLinkDestination.BALANCE_BEFORE_LOGIN.ordinal()] = 2;
        map[DeepLinkDestination.INVOICES_AND_RECEIPTS.ordinal()] = 3;
        map[DeepLinkDestination.FORECASTING.ordinal()] = 4;
        map[DeepLinkDestination.NOTIFICATION.ordinal()] = 5;
        map[DeepLinkDestination.FINGERPRINT.ordinal()] = 6;
        map[DeepLinkDestination.LANGUAGE.ordinal()] = 7;
        map[DeepLinkDestination.PREFERRED_SUBSCRIPTION.ordinal()] = 8;
        map[DeepLinkDestination.ADD_PROFILES.ordinal()] = 9;
        map[DeepLinkDestination.PRIVACY_MODE.ordinal()] = 10;
    }
}
