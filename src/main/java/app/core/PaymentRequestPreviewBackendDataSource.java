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
}
