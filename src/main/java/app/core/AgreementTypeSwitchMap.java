package app.core;

public final class AgreementTypeSwitchMap {
    public static final int[] TypeFromServer;

    static {
        int[] iArr = new int[AgreementType.values().length];
        TypeFromServer = iArr;
        iArr[AgreementType.AGREEMENT_TYPE_CREDIT.ordinal()] = 1;
        iArr[AgreementType.AGREEMENT_TYPE_INSURANCE.ordinal()] = 2;
    }
}
