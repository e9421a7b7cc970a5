/*
 * Supplies BlobFactory instances to the Dagger graph. create stores three providers, and each
 * get() asks them for a blob store, a BlobSource and an AssetManager and builds a new BlobFactory
 * from those values.
 */
package app.core;

import android.content.res.AssetManager;

import javax.inject.Provider;

import net.syvodor.snap.blob.BlobFactory;
import net.syvodor.snap.persistence.BlobStoreStrategy;
import dagger.internal.Factory;

public final class BlobFactoryProvider implements Factory<BlobFactory> {
    private final Provider<BlobStoreStrategy> blobStoreProvider;
    private final Provider<BlobSource> blobSourceProvider;
    private final Provider<AssetManager> assetManagerProvider;

    /**
     * Private, so instances come only through create; the providers are kept unresolved, and
     * nothing is fetched from them until get() runs.
     */
    private BlobFactoryProvider(Provider<BlobStoreStrategy> blobStoreProvider, Provider<BlobSource> blobSourceProvider, Provider<AssetManager> assetManagerProvider) {
        this.blobStoreProvider = blobStoreProvider;
        this.blobSourceProvider = blobSourceProvider;
        this.assetManagerProvider = assetManagerProvider;
    }

    @Override
    public BlobFactory get() {
        return new BlobFactory(blobStoreProvider.get(), blobSourceProvider.get(), assetManagerProvider.get());
    }

    public static BlobFactoryProvider create(Provider<BlobStoreStrategy> blobStoreProvider, Provider<BlobSource> blobSourceProvider, Provider<AssetManager> assetManagerProvider) {
        return new BlobFactoryProvider(blobStoreProvider, blobSourceProvider, assetManagerProvider);
    }
}
