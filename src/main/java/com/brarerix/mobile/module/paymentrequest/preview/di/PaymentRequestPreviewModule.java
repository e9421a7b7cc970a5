package com.brarerix.mobile.module.paymentrequest.preview.di;

import app.core.BackendCommunication;
import app.core.CredentialsProvider;
import app.core.PreviewDependency;

/**
 * Dagger module of the payment request preview (PaymentRequestPreviewComponent); its provide
 * methods are called by PreviewDependencyFactory and PreviewRepositoryFactory.
 */
public final class PaymentRequestPreviewModule {
    private final CredentialsProvider credentialsProvider;
    private final BackendCommunication backendCommunication;

    /**
     * credentialsProvider: the session's credentials that the preview's backend calls are signed with;
     * backendCommunication: what they are sent over.
     */
    public PaymentRequestPreviewModule(CredentialsProvider credentialsProvider, BackendCommunication backendCommunication) {
        this.credentialsProvider = credentialsProvider;
        this.backendCommunication = backendCommunication;
    }

    public final PreviewDependency providePreviewDependency() {
        return new PreviewDependency(backendCommunication);
    }

    public final CredentialsProvider provideCredentialsProvider() {
        return credentialsProvider;
    }
}
