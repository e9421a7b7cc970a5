package app.core;

/** Kotlin when-maps over FilterTransactionAspect used by the amount sheet: CREDIT is case 1, DEBIT case 2. */
public final class AspectSwitchMap {
    public static final int[] transactionTypeOrdinals;
    public static final int[] aspectOrdinals;

    static {
        int[] typeOrdinals = new int[FilterTransactionAspect.values().length];
        typeOrdinals[FilterTransactionAspect.CREDIT.ordinal()] = 1;
        typeOrdinals[FilterTransactionAspect.DEBIT.ordinal()] = 2;
        transactionTypeOrdinals = typeOrdinals;
        int[] aspects = new int[FilterTransactionAspect.values().length];
        aspects[FilterTransactionAspect.CREDIT.ordinal()] = 1;
        aspects[FilterTransactionAspect.DEBIT.ordinal()] = 2;
        aspectOrdinals = aspects;
    }

    private AspectSwitchMap() {
    }
}
