/*
 * Translates TransferType and AccountNumberType ordinals into case numbers for switch statements
 * over those enums. For example, LOAN_REDEEM maps to 6 and CREDITCARD maps to 4.
 */
package app.core;

public final class EnumSwitchMaps2 {
    public static final int[] $SwitchMap$app$core$AccountNumberType;
    public static final int[] $SwitchMap$app$core$TransferType;

    static {
        // Sized from values().length, so every constant has a slot. Constants not assigned below
        // keep the default 0, which matches no case number.
        int[] transferTypes = new int[TransferType.values().length];
        $SwitchMap$app$core$TransferType = transferTypes;
        transferTypes[TransferType.DEPOSIT.ordinal()] = 1;
        transferTypes[TransferType.WITHDRAW.ordinal()] = 2;
        transferTypes[TransferType.PAYMENT.ordinal()] = 3;
        transferTypes[TransferType.REDEEM.ordinal()] = 4;
        transferTypes[TransferType.REPAYMENT.ordinal()] = 5;
        transferTypes[TransferType.LOAN_REDEEM.ordinal()] = 6;
        transferTypes[TransferType.LOAN_WITHDRAW.ordinal()] = 7;
        transferTypes[TransferType.PAYMENT_REQUEST.ordinal()] = 8;
        int[] accountNumberTypes = new int[AccountNumberType.values().length];
        $SwitchMap$app$core$AccountNumberType = accountNumberTypes;
        // Indexing by ordinal means the case numbers stay fixed even if the enum constants are
        // reordered.
        accountNumberTypes[AccountNumberType.IBAN.ordinal()] = 1;
        accountNumberTypes[AccountNumberType.COMMCOMMS.ordinal()] = 2;
        accountNumberTypes[AccountNumberType.PROFILE.ordinal()] = 3;
        accountNumberTypes[AccountNumberType.CREDITCARD.ordinal()] = 4;
    }
}
