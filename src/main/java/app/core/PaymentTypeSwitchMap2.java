/*
 * Maps each PaymentType constant's ordinal to a branch number, CREDIT to 1 and DEBIT to 2, with
 * every other constant left at 0 by array default.
 */
package app.core;

// Branch indices for switch statements over PaymentType
public final class PaymentTypeSwitchMap2 {
    public static final int[] $SwitchMap$app$core$PaymentType;

    static {
        int[] map = new int[PaymentType.values().length];
        $SwitchMap$app$core$PaymentType = map;
        map[PaymentType.CREDIT.ordinal()] = 1;
        map[PaymentType.DEBIT.ordinal()] = 2;
    }
}
