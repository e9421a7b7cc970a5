package app.core;

/** Body of the PIS payment update: the source account the user picked (PaymentDetailsMapper.toPaymentUpdateRequest). */
public final class PaymentUpdateRequest {
    public final String iban;
    public final BankType bankType;

    public PaymentUpdateRequest(String iban, BankType bankType) {
        this.iban = iban;
        this.bankType = bankType;
    }
}
