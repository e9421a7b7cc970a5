/*
 * Produces a PlaceholderMarker by passing a freshly resolved SapManager and BlobManager to the
 * module's e method. It has the same shape as SapDocumentFactory but calls a different module
 * method.
 */
package app.core;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobManager;
import dagger.internal.Factory;

public final class ScanbotServiceFactory implements Factory<PlaceholderMarker> {

    private final net.syvodor.snap.injection.k module;
    private final Provider<SapManager> sapManagerProvider;
    private final Provider<BlobManager> blobManagerProvider;

    private ScanbotServiceFactory(net.syvodor.snap.injection.k module, Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
        this.module = module;
        this.sapManagerProvider = sapManagerProvider;
        this.blobManagerProvider = blobManagerProvider;
    }

    /**
     * Instances are made only here. The providers are stored, not called, so building the factory
     * triggers no dependency creation.
     */
    public static ScanbotServiceFactory create(net.syvodor.snap.injection.k module, Provider<SapManager> sapManagerProvider, Provider<BlobManager> blobManagerProvider) {
        return new ScanbotServiceFactory(module, sapManagerProvider, blobManagerProvider);
    }

    @Override
    public final PlaceholderMarker get() {
        PlaceholderMarker result = module.e(sapManagerProvider.get(), blobManagerProvider.get());
        // A null from the module becomes a NullPointerException instead of being handed out.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }
}
