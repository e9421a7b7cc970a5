/*
 * Supplies a PreviewDependency by asking the held PaymentRequestPreviewModule on every get(), so
 * nothing is cached here. The constructor is private, so instances come only from create(). A null
 * from the module raises a NullPointerException with the provides-method message.
 */
package app.core;

import com.brarerix.mobile.module.paymentrequest.preview.di.PaymentRequestPreviewModule;

import java.util.Objects;

import dagger.internal.Factory;

public final class PreviewDependencyFactory implements Factory<PreviewDependency> {
    private final PaymentRequestPreviewModule module;

    private PreviewDependencyFactory(PaymentRequestPreviewModule previewModule) {
        this.module = previewModule;
    }

    public static PreviewDependencyFactory create(PaymentRequestPreviewModule previewModule) {
        return new PreviewDependencyFactory(previewModule);
    }

    @Override
    public final PreviewDependency get() {
        PreviewDependency dependency = module.providePreviewDependency();
        Objects.requireNonNull(dependency, "Cannot return null from a non-@Nullable @Provides method");
        return dependency;
    }
}
