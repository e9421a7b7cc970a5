/*
 * Payment fields of a challenge, all held as plain strings: amounts, dates, accounts and
 * references stay as text with no parsing or validation here.
 */
package app.core;

public class PaymentDetails extends ChallengeDetails {
    private String amountCurrency;
    private String amountValue;
    private String description;
    private String destinationAccountName;
    private String destinationAccountValue;
    private String endDate;
    private String endToEndId;
    private String frequency;
    private String paymentReference;
    private String productType;
    private String sourceAccountName;
    private String sourceAccountValue;
    private String startDate;
}
