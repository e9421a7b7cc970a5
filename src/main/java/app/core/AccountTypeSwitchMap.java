/*
 * Lookup table that maps each AccountType's ordinal to a switch case number 1 to 6 in a fixed
 * order; it is sized from values(), so any constant not listed keeps 0.
 */
package app.core;

public final class AccountTypeSwitchMap {
    public static final int[] $SwitchMap$app$core$AccountType;

    static {
        int[] iArr = new int[AccountType.values().length];
        $SwitchMap$app$core$AccountType = iArr;
        iArr[AccountType.PAYING_ACCOUNT.ordinal()] = 1;
        iArr[AccountType.LOAN_ACCOUNT.ordinal()] = 2;
        iArr[AccountType.ADDRESS_BOOK_ACCOUNT.ordinal()] = 3;
        iArr[AccountType.SAVINGS_ACCOUNT.ordinal()] = 4;
        iArr[AccountType.CREDIT_CARD_ACCOUNT.ordinal()] = 5;
        iArr[AccountType.SECURITIES_ACCOUNT.ordinal()] = 6;
    }
}
