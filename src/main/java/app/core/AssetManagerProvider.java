/*
 * Supplies an AssetManager to the dependency graph by delegating each get call to the injected
 * module's g method.
 */
package app.core;

import android.content.res.AssetManager;

import net.syvodor.snap.injection.a;
import dagger.internal.Factory;

public final class AssetManagerProvider implements Factory<AssetManager> {
    private final a injectionModule;

    private AssetManagerProvider(a module) {
        this.injectionModule = module;
    }

    public static AssetManagerProvider create(a module) {
        return new AssetManagerProvider(module);
    }

    @Override
    public final AssetManager get() {
        // Whatever g returns is passed straight through, unless it is null, which throws.
        AssetManager assetManager = this.injectionModule.g();
        if (assetManager != null) {
            return assetManager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
