/*
 * Produces a PlaceholderSignal from a SapManager and a BlobManager through the module's a method,
 * resolving both providers on each get() and refusing a null result.
 */
package app.core;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobManager;
import dagger.internal.Factory;

public final class SapDocumentFactory implements Factory<PlaceholderSignal> {

    private final net.syvodor.snap.injection.k module;
    private final Provider<SapManager> sapManagerProvider;
    private final Provider<BlobManager> blobManagerProvider;

    private SapDocumentFactory(net.syvodor.snap.injection.k module, Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.blobManagerProvider = blobManagerProvider;
    }

    /**
     * The only entry point. The providers are stored, not called, so creating the factory builds
     * no dependencies.
     */
    public static SapDocumentFactory create(net.syvodor.snap.injection.k module, Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
        return new SapDocumentFactory(module, sapManagerProvider, blobManagerProvider);
    }

    @Override
    public final PlaceholderSignal get() {
        // Both providers are resolved before the module call, so a failure in either one surfaces
        // here rather than inside the module.
        PlaceholderSignal result = module.a(sapManagerProvider.get(), blobManagerProvider.get());
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
