package app.core;

public final class MoneyTransferTypeSwitchMap {
    /**
     * Indexed by OperationType ordinal: WITHDRAW 1, DEPOSIT 2, REDEEM 3 (the order the enum declares
     * them); TRANSFER keeps the array default of 0 and takes the default branch.
     */
    public final static int[] operationTypeOrdinals;

    static {
        operationTypeOrdinals = new int[OperationType.values().length];
        operationTypeOrdinals[OperationType.WITHDRAW.ordinal()] = 1;
        operationTypeOrdinals[OperationType.DEPOSIT.ordinal()] = 2;
        operationTypeOrdinals[OperationType.REDEEM.ordinal()] = 3;
    }
}
