/*
 * Supplies a CredentialsProvider, not a repository, by asking the held PaymentRequestPreviewModule
 * on every get(), so nothing is cached here. The constructor is private, so instances come only
 * from create(). A null from the module raises a NullPointerException instead of being returned.
 */
package app.core;

import com.brarerix.mobile.module.paymentrequest.preview.di.PaymentRequestPreviewModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class PreviewRepositoryFactory implements Factory<CredentialsProvider> {
    private final PaymentRequestPreviewModule module;

    private PreviewRepositoryFactory(PaymentRequestPreviewModule PaymentRequestPreviewModule) {
        this.module = PaymentRequestPreviewModule;
    }

    public static PreviewRepositoryFactory create(PaymentRequestPreviewModule PaymentRequestPreviewModule) {
        return new PreviewRepositoryFactory(PaymentRequestPreviewModule);
    }

    @Override
    public final CredentialsProvider get() {
        CredentialsProvider provider = module.provideCredentialsProvider();
        Objects.requireNonNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
