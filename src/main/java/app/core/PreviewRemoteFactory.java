/*
 * Dagger factory for the preview backend data source. create stores the two providers, and every
 * get call asks each provider for a value and builds a new PaymentRequestPreviewBackendDataSource
 * from them.
 */
package app.core;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class PreviewRemoteFactory implements Factory<PaymentRequestPreviewBackendDataSource> {
    private final Provider<PreviewDependency> remoteProvider;
    private final Provider<CredentialsProvider> backendProvider;

    private PreviewRemoteFactory(Provider<PreviewDependency> remoteProvider, Provider<CredentialsProvider> backendProvider) {
        this.remoteProvider = remoteProvider;
        this.backendProvider = backendProvider;
    }

    @Override
    public PaymentRequestPreviewBackendDataSource get() {
        // Nothing is cached here. Whether the providers hand back shared instances depends on
        // their bindings.
        return new PaymentRequestPreviewBackendDataSource(this.remoteProvider.get(), this.backendProvider.get());
    }

    public static PreviewRemoteFactory create(Provider<PreviewDependency> remoteProvider, Provider<CredentialsProvider> backendProvider) {
        return new PreviewRemoteFactory(remoteProvider, backendProvider);
    }
}
