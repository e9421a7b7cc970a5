package app.core;

/** The approval request inside ApprovalOptions; externalId identifies it. */
public final class IngApprovalRequest {
    public final ExternalId2 externalId;

    public IngApprovalRequest(ExternalId2 externalId) {
        this.externalId = externalId;
    }
}
