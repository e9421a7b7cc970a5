/*
 * Supplies the SdkConfig binding by passing a Context from its provider into the injected module's
 * d method.
 */
package app.core;

import android.content.Context;

import javax.inject.Provider;

import net.syvodor.snap.injection.k;
import dagger.internal.Factory;

public final class StorageProvider implements Factory<SdkConfig> {
    private final Provider<Context> contextProvider;
    private final k injectionModule;

    private StorageProvider(k module, Provider<Context> provider) {
        this.injectionModule = module;
        this.contextProvider = provider;
    }

    public static StorageProvider create(k module, Provider<Context> provider) {
        return new StorageProvider(module, provider);
    }

    @Override
    public final SdkConfig get() {
        // The result type here is SdkConfig, despite the class name. The Context is resolved on
        // every call, and a null config throws below.
        SdkConfig config = this.injectionModule.d(this.contextProvider.get());
        if (config != null) {
            return config;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
