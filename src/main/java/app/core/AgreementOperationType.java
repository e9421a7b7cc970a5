/*
 * Maps the rel strings of agreement links to constants and back. fromString hands off to the
 * Companion's fromRel, which scans every constant for an exact match on its operation string and
 * returns null if none is found.
 */
package app.core;

/**
 * The operations an agreement offers, each named by the rel of its link: the name in lower case
 * without underscores, as OperationType writes "transferschedules".
 */
public enum AgreementOperationType {
    SELF("self"),
    EXPENSIVE_DETAILS("expensivedetails"),
    DETAILS("details"),
    BALANCE("balance"),
    WITHDRAWSCHEDULES("withdrawschedules"),
    DEPOSITSCHEDULES("depositschedules"),
    TRANSFERSCHEDULES("transferschedules"),
    REDEEMSCHEDULES("redeemschedules"),
    SEARCH("search"),
    SEARCH_INSTRUMENT("searchinstrument"),
    ADDRESSBOOK("addressbook"),
    EDITABLE("editable"),
    TEMPLATES("templates"),
    GO_TO_INVESTMENT_APP("gotoinvestmentapp"),
    PUSH_PREFERENCES("pushpreferences"),
    TRANSACTIONS("transactions"),
    TRANSFER("transfer"),
    WITHDRAW("withdraw"),
    DEPOSIT("deposit"),
    PORTFOLIO("portfolio"),
    REDEEM("redeem"),
    REPORT_DAMAGE("reportdamage"),
    ADDITIONAL_PAYMENT("additionalpayment"),
    LOYALTY_SHOP("loyaltyshop"),
    STOCKS("stocks"),
    PAYMENT_REQUEST("paymentrequest"),
    EASY_INVEST_DEPOSIT("easyinvestdeposit"),
    EASY_INVEST_WITHDRAWAL("easyinvestwithdrawal"),
    ADDITIONAL_DATA("additionaldata"),
    INTEREST_RATE_EXPLANATION("interestrateexplanation"),
    INVESTMENT_DETAILS("investmentdetails");

    /**
     * Companion has a private constructor, so this field is its only instance; Java callers can
     * also reach the same lookup through fromString.
     */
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

        /**
         * fromRel("transferschedules") returns TRANSFERSCHEDULES, while "TransferSchedules" and
         * null both return null, because equals is case-sensitive and false for null.
         */
        public final AgreementOperationType fromRel(String rel) {
            // values() returns a fresh copy of the 31 constants on each call, and the scan is
            // linear.
            for (AgreementOperationType type : values()) {
                if (type.operation.equals(rel)) {
                    return type;
                }
            }
            return null;
        }
    }
}
