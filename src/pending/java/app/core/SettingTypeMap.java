package app.core;

// Ordinal lookup table for switches over SettingType
public final class SettingTypeMap {
    public static final int[] $SwitchMap$app$core$SettingType;

    static {
        // Sized from values(), so each constant has a slot. Unlisted constants stay 0, which
        // matches no case and falls to default.
        int[] map = new int[SettingType.values().length];
        $SwitchMap$app$core$SettingType = map;
        map[SettingType.DAILY_LIMIT.ordinal()] = 1;
        map[SettingType.BALANCE_BEFORE_LOGIN.ordinal()] = 2;
        map[SettingType.INVOICES_AND_RECEIPTS.ordinal()] = 3;
        map[SettingType.FORECASTING.ordinal()] = 4;
        map[SettingType.NOTIFICATION.ordinal()] = 5;
        map[SettingType.FINGERPRINT.ordinal()] = 6;
        map[SettingType.LANGUAGE.ordinal()] = 7;
        map[SettingType.PREFERRED_SUBSCRIPTION.ordinal()] = 8;
        map[SettingType.ADD_PROFILES.ordinal()] = 9;
        map[SettingType.PRIVACY_MODE.ordinal()] = 10;
    }
}
