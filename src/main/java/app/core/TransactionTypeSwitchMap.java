package app.core;

public final class TransactionTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;

    static {
        int[] iArr = new int[NotificationTransactionType.values().length];
        $EnumSwitchMapping$0 = iArr;
        iArr[NotificationTransactionType.CREDIT.ordinal()] = 1;
        $EnumSwitchMapping$0[NotificationTransactionType.DEBIT.ordinal()] = 2;
        $EnumSwitchMapping$0[NotificationTransactionType.BALANCE.ordinal()] = 3;
        int[] iArr2 = new int[NotificationTransactionType.values().length];
        $EnumSwitchMapping$1 = iArr2;
        iArr2[NotificationTransactionType.CREDIT.ordinal()] = 1;
        $EnumSwitchMapping$1[NotificationTransactionType.DEBIT.ordinal()] = 2;
        $EnumSwitchMapping$1[NotificationTransactionType.BALANCE.ordinal()] = 3;
        int[] iArr3 = new int[NotificationTransactionType.values().length];
        $EnumSwitchMapping$2 = iArr3;
        iArr3[NotificationTransactionType.CREDIT.ordinal()] = 1;
        $EnumSwitchMapping$2[NotificationTransactionType.DEBIT.ordinal()] = 2;
        $EnumSwitchMapping$2[NotificationTransactionType.BALANCE.ordinal()] = 3;
    }
}
