package app.core;

/** Maps the transaction type of an order to the agreement operation the transfer form performs. */
public final class MoneyTransferTypeMapper {
    private MoneyTransferTypeMapper() {
    }

    /** Null for types the transfer form has no operation for (callers fall back to their default). */
    public static AgreementOperationType toOperationType(TransactionType type) {
        if (type == null) {
            return null;
        }
        switch (type) {
            case DEPOSIT: return AgreementOperationType.DEPOSIT;
            case WITHDRAW: return AgreementOperationType.WITHDRAW;
            case REDEEM: return AgreementOperationType.REDEEM;
            case PAYMENT: return AgreementOperationType.TRANSFER;
            default: return null;
        }
    }
}
