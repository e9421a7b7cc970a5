/*
 * Holds ordinal-to-case tables for switches over NotificationTransactionType and TransactionType2.
 * The three NotificationTransactionType tables are identical: CREDIT, DEBIT and BALANCE map to 1,
 * 2 and 3. The two TransactionType2 tables differ: one maps CREDIT and DEBIT, the other only
 * CREDIT.
 */
package app.core;

public final class TransactionTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;
    public static final int[] $EnumSwitchMapping$2;
    // first commit's TransactionTypeSwitchMap.2.java: CREDIT maps to case 1 and DEBIT to case 2; all other constants stay 0.
    public static final int[] $SwitchMap$o$TransactionType;
    public static final int[] $SwitchMap$o$TransactionType$;

    static {
        // Each table is a separate array sized by values().length, so one switch site's table can
        // change without affecting the others.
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
        int[] mapping = new int[TransactionType2.values().length];
        $SwitchMap$o$TransactionType = mapping;
        // credit is reused for the last table, so both TransactionType2 tables put CREDIT at case
        // 1.
        TransactionType2 credit = TransactionType2.CREDIT;
        mapping[credit.ordinal()] = 1;
        mapping[TransactionType2.DEBIT.ordinal()] = 2;
        int[] creditMapping = new int[TransactionType2.values().length];
        $SwitchMap$o$TransactionType$ = creditMapping;
        // DEBIT is left at 0 here, so a switch using this table treats it like any unmapped
        // constant.
        creditMapping[credit.ordinal()] = 1;
    }
}
