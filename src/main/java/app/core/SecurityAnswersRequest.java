package app.core;

/** The body of the security-questions answers (SecurityQuestionsUseCase): the account, card number and expiry date. */
public final class SecurityAnswersRequest {
    public final String iban;
    public final String cardNumber;
    public final String expDate;

    public SecurityAnswersRequest(String iban, String cardNumber, String expDate) {
        this.iban = iban;
        this.cardNumber = cardNumber;
        this.expDate = expDate;
    }
}
