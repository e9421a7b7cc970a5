/*
 * Lists transaction kinds and converts them from an array index or a one-letter code.
 */
package app.core;

import java.util.Locale;

public enum TransactionType {
    DEPOSIT,
    WITHDRAW,
    PAYMENT,
    REDEEM,
    REPAYMENT,
    LOAN_REDEEM,
    LOAN_WITHDRAW,
    PAYMENT_REQUEST;

    public static TransactionType fromInt(int type) {
        // Indexes values() directly, so numbers outside 0 to 7 throw
        // ArrayIndexOutOfBoundsException. Stored numbers therefore depend on declaration order.
        return TransactionType.values()[type];
    }

    public static TransactionType fromString(String type) {
        // Letters are matched regardless of case: "d" gives DEPOSIT and "r" gives PAYMENT_REQUEST.
        // Any other single character gives PAYMENT, while null, empty or longer text gives
        // DEPOSIT.
        if (type != null && type.length() == 1) {
            switch (type.toUpperCase(Locale.ENGLISH).charAt(0)) {
                case 'D':
                    return DEPOSIT;
                case 'P':
                    return PAYMENT;
                case 'R':
                    return PAYMENT_REQUEST;
                case 'W':
                    return WITHDRAW;
            }
            return PAYMENT;
        }
        return DEPOSIT;
    }
}
