package app.core;

import java.util.List;

/**
 * One part of a mortgage loan as the agreement details show it (oneapp.agreements2 mortgage loan part):
 * its title, status and amounts, its interest rate, its recurring payment (frequency, period) and its
 * most recent payment. The nested parts are null when the backend gives none; the bindings hide their
 * views then.
 */
public final class MortgageLoanPart {
    public final String title;
    public final String subTitle;
    /** LoanStatus value, e.g. LoanStatus.ACTIVE. */
    public final String status;
    public final String endDate;
    public final Balance originalAmount;
    public final Balance remainingAmount;
    public final Balance repaidAmount;
    public final InterestRate interestRate;
    public final PaymentFrequency paymentFrequency;
    public final DateRange paymentPeriod;
    public final Payment recentPayment;
    /** The savings mortgage linked to this part (shown as an inline notification), or null. */
    public final SavingsMortgage savingsMortgage;

    public MortgageLoanPart(String title, String subTitle, String status, String endDate, Balance originalAmount,
            Balance remainingAmount, Balance repaidAmount, InterestRate interestRate, PaymentFrequency paymentFrequency,
            DateRange paymentPeriod, Payment recentPayment) {
        this(title, subTitle, status, endDate, originalAmount, remainingAmount, repaidAmount, interestRate,
                paymentFrequency, paymentPeriod, recentPayment, null);
    }

    public MortgageLoanPart(String title, String subTitle, String status, String endDate, Balance originalAmount,
            Balance remainingAmount, Balance repaidAmount, InterestRate interestRate, PaymentFrequency paymentFrequency,
            DateRange paymentPeriod, Payment recentPayment, SavingsMortgage savingsMortgage) {
        this.savingsMortgage = savingsMortgage;
        this.title = title;
        this.subTitle = subTitle;
        this.status = status;
        this.endDate = endDate;
        this.originalAmount = originalAmount;
        this.remainingAmount = remainingAmount;
        this.repaidAmount = repaidAmount;
        this.interestRate = interestRate;
        this.paymentFrequency = paymentFrequency;
        this.paymentPeriod = paymentPeriod;
        this.recentPayment = recentPayment;
    }

    /**
     * A savings mortgage tied to the loan part: the notification text shown inline and the amount
     * saved so far on its savings account.
     */
    public static final class SavingsMortgage {
        public final String message;
        public final Balance savedAmount;

        public SavingsMortgage(String message, Balance savedAmount) {
            this.message = message;
            this.savedAmount = savedAmount;
        }
    }

    /** The interest rate: percentage, the date it is fixed until, and an optional explanation. */
    public static final class InterestRate {
        public final double percentage;
        public final String endDate;
        public final Explanation explanation;

        public InterestRate(double percentage, String endDate, Explanation explanation) {
            this.percentage = percentage;
            this.endDate = endDate;
            this.explanation = explanation;
        }
    }

    /** How often the part is paid (type, e.g. monthly) and the payment's description (shown as title). */
    public static final class PaymentFrequency {
        public final String type;
        public final String description;

        public PaymentFrequency(String type, String description) {
            this.type = type;
            this.description = description;
        }
    }

    /** The period payments run: start and optional end date (display strings). */
    public static final class DateRange {
        public final String startDate;
        public final String endDate;

        public DateRange(String startDate, String endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
        }
    }

    /** One payment: its date and amount. */
    public static final class Payment {
        public final String date;
        public final Balance amount;

        public Payment(String date, Balance amount) {
            this.date = date;
            this.amount = amount;
        }
    }

    /**
     * An explanation of an agreement value (the interest rate): its message and the actions offered with
     * it. The explanation icon shows only when an action for the screen's operation exists.
     */
    public static final class Explanation {
        public final String message;
        public final List<ExplanationAction> actions;

        public Explanation(String message, List<ExplanationAction> actions) {
            this.message = message;
            this.actions = actions;
        }

        /** The first action for the given operation (AgreementOperationType.getOperation()), or null. */
        public final ExplanationAction findAction(String operation) {
            if (actions == null || operation == null) {
                return null;
            }
            for (ExplanationAction action : actions) {
                if (action != null && operation.equals(action.operation)) {
                    return action;
                }
            }
            return null;
        }
    }
}
