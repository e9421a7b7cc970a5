package app.core;

/** The operations an agreement offers, each named by the rel of its link. */
public enum AgreementOperationType {
    TRANSACTIONS("transactions"),
    TRANSFER("transfer"),
    WITHDRAW("withdraw"),
    DEPOSIT("deposit"),
    PORTFOLIO("portfolio"),
    REDEEM("redeem"),
    EDITABLE("editable"),
    DETAILS("details"),
    ADDITIONAL_DATA("additionalData"),
    GO_TO_INVESTMENT_APP("goToInvestmentApp"),
    EASY_INVEST_DEPOSIT("easyInvestDeposit"),
    EASY_INVEST_WITHDRAWAL("easyInvestWithdrawal"),
    PAYMENT_REQUEST("paymentRequest");

    public static final Companion Companion = new Companion();
    private final String operation;

    AgreementOperationType(String operation) {
        this.operation = operation;
    }

    public final String getOperation() {
        return this.operation;
    }

    public static AgreementOperationType fromString(String rel) {
        return Companion.fromRel(rel);
    }

    public static final class Companion {
        private Companion() {
        }

        public final AgreementOperationType fromRel(String rel) {
            for (AgreementOperationType type : values()) {
                if (type.operation.equals(rel)) {
                    return type;
                }
            }
            return null;
        }
    }
}
