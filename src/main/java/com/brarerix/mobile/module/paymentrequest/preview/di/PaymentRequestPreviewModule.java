package com.brarerix.mobile.module.paymentrequest.preview.di;

import app.core.CredentialsProvider;
import app.core.PreviewDependency;

/**
 * Dagger module of the payment request preview (PaymentRequestPreviewComponent); its provide
 * methods are called by PreviewDependencyFactory and PreviewRepositoryFactory.
 */
public final class PaymentRequestPreviewModule {
    private final CredentialsProvider credentialsProvider;

    /** credentialsProvider: the session's credentials that the preview's backend calls are signed with. */
    public PaymentRequestPreviewModule(CredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public final PreviewDependency providePreviewDependency() {
        return new PreviewDependency();
    }

    public final CredentialsProvider provideCredentialsProvider() {
        return credentialsProvider;
    }
}
