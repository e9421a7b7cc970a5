package app.core;

/** The "options" of a PaymentUpdateResponse. */
public final class ApprovalOptions {
    public final IngApprovalRequest ingApprovalRequest;

    public ApprovalOptions(IngApprovalRequest ingApprovalRequest) {
        this.ingApprovalRequest = ingApprovalRequest;
    }
}
