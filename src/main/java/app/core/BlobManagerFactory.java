/*
 * Dagger-style factory that builds a new BlobManager from three injected providers: blob storage
 * strategy, Android asset manager and blob factory. The providers are stored once at creation and
 * queried afresh on each get call, so each manager receives whatever instances those providers
 * hand out at that moment.
 */
package app.core;

import android.content.res.AssetManager;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobFactory;
import net.syvodor.snap.blob.BlobManager;
import net.syvodor.snap.persistence.BlobStoreStrategy;
import dagger.internal.Factory;

public final class BlobManagerFactory implements Factory<BlobManager> {
    private final Provider<BlobStoreStrategy> blobStoreProvider;
    private final Provider<AssetManager> assetManagerProvider;
    private final Provider<BlobFactory> blobFactoryProvider;

    private BlobManagerFactory(Provider<BlobStoreStrategy> blobStoreProvider,
                               Provider<AssetManager> assetManagerProvider,
                               Provider<BlobFactory> blobFactoryProvider) {
        this.blobStoreProvider = blobStoreProvider;
        this.assetManagerProvider = assetManagerProvider;
        this.blobFactoryProvider = blobFactoryProvider;
    }

    /**
     * Only way to obtain an instance, since the constructor is private.
     */
    public static BlobManagerFactory create(Provider<BlobStoreStrategy> blobStoreProvider,
                                            Provider<AssetManager> assetManagerProvider,
                                            Provider<BlobFactory> blobFactoryProvider) {
        return new BlobManagerFactory(blobStoreProvider, assetManagerProvider, blobFactoryProvider);
    }

    @Override
    public BlobManager get() {
        // Calls the providers in constructor-argument order and caches nothing, so two get calls
        // yield two distinct managers.
        return new BlobManager(blobStoreProvider.get(), assetManagerProvider.get(), blobFactoryProvider.get());
    }
}
