/*
 * Switch map for TargetAction: TRANSACTION is case 1, PAYMENT_REQUEST is case 2, and every other
 * ordinal stays 0.
 */
package app.core;

public final class TransactionSwitchMap {
    public static final int[] $SwitchMap$app$core$TargetAction;

    static {
        int[] map = new int[TargetAction.values().length];
        $SwitchMap$app$core$TargetAction = map;
        map[TargetAction.TRANSACTION.ordinal()] = 1;
        map[TargetAction.PAYMENT_REQUEST.ordinal()] = 2;
    }
}
