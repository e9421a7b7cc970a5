/*
 * Builds two lookup tables, indexed by AgreementType ordinal, that turn agreement types into small
 * case numbers for switch statements; constants without a case keep the default 0.
 */
package app.core;

public final class AgreementTypeSwitchMap {
    public static final int[] TypeFromServer;
    /** Cases of TransactionsAdapterDataComposer.convertTransaction: 1 credit card (TransactionFactory), 2 loan (LoanTransaction). */
    public static final int[] $SwitchMap$app$core$AgreementType;

    static {
        // Credit maps to 1 and insurance to 2; every other type reads 0.
        int[] iArr = new int[AgreementType.values().length];
        TypeFromServer = iArr;
        iArr[AgreementType.AGREEMENT_TYPE_CREDIT.ordinal()] = 1;
        iArr[AgreementType.AGREEMENT_TYPE_INSURANCE.ordinal()] = 2;
        int[] byType = new int[AgreementType.values().length];
        $SwitchMap$app$core$AgreementType = byType;
        byType[AgreementType.AGREEMENT_TYPE_CREDIT.ordinal()] = 1;
        byType[AgreementType.AGREEMENT_TYPE_LOAN.ordinal()] = 2;
    }
}
