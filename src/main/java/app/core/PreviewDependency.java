package app.core;

/**
 * The payment request preview's backend api (missing from the first commit; PreviewRemoteFactory
 * named it PaymentRequestPreviewApi): PaymentRequestPreviewModule provides it and
 * PaymentRequestPreviewBackendDataSource loads the shared payment request through it.
 */
public final class PreviewDependency {
}
