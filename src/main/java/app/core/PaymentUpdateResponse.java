package app.core;

/**
 * PIS answer to a payment update: options.ingApprovalRequest.externalId names the approval workflow
 * the user must finish (checked by PaymentUpdateResponseValidator, mapped by PaymentDetailsMapper).
 */
public final class PaymentUpdateResponse {
    public final ApprovalOptions options;

    public PaymentUpdateResponse(ApprovalOptions options) {
        this.options = options;
    }
}
