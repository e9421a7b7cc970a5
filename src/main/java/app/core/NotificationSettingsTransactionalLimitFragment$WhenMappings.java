package app.core;

/** Kotlin when-mappings of NotificationSettingsTransactionalLimitFragment over NotificationTransactionType (1 credit, 2 debit, 3 balance). */
public final class NotificationSettingsTransactionalLimitFragment$WhenMappings {
    public static final int[] $EnumSwitchMapping$0 = mapping();
    public static final int[] $EnumSwitchMapping$1 = mapping();

    private static int[] mapping() {
        int[] map = new int[NotificationTransactionType.values().length];
        map[NotificationTransactionType.CREDIT.ordinal()] = 1;
        map[NotificationTransactionType.DEBIT.ordinal()] = 2;
        map[NotificationTransactionType.BALANCE.ordinal()] = 3;
        return map;
    }
}
