package app.core;

/**
 * The payment request preview's remote data source (missing from the first commit): the preview
 * api and the credentials its calls are signed with, for PaymentRequestPreviewRepository.
 */
public final class PaymentRequestPreviewBackendDataSource {
    public final PreviewDependency api;
    public final CredentialsProvider credentialsProvider;

    public PaymentRequestPreviewBackendDataSource(PreviewDependency api, CredentialsProvider credentialsProvider) {
        this.api = api;
        this.credentialsProvider = credentialsProvider;
    }

    /** The payment request shared under transactionId, asked for with the stored profile's credentials. */
    public PaymentRequestShared loadSharedPaymentRequest(String transactionId) throws ApiException {
        return api.getSharedPaymentRequest(transactionId, credentialsProvider.getProfileId(),
                credentialsProvider.getLongSessionKey());
    }
}
