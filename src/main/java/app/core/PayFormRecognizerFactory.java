/*
 * Factory for PayFormRecognizer that leaves construction to
 * InjectionModule.createPayFormRecognizer, passing it the SapManager and BlobManager. The static
 * create method is the only entry point. get resolves both providers on each call and throws a
 * NullPointerException if the module returns null.
 */
package app.core;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.injection.InjectionModule;
import dagger.internal.Factory;

public final class PayFormRecognizerFactory implements Factory<PayFormRecognizer> {
    private final InjectionModule module;

    private final Provider<SapManager> sapManagerProvider;

    private final Provider<BlobManager> blobManagerProvider;

    private PayFormRecognizerFactory(InjectionModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.blobManagerProvider = blobManagerProvider;
    }

    public static PayFormRecognizerFactory create(InjectionModule module, Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
        return new PayFormRecognizerFactory(module, sapManagerProvider, blobManagerProvider);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final PayFormRecognizer get() {
        // The module receives the license manager, so any license gating for pay form recognition
        // happens inside it, not here.
        PayFormRecognizer proxyInstance = module.createPayFormRecognizer(sapManagerProvider.get(), blobManagerProvider.get());
        if (proxyInstance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return proxyInstance;
    }
}
