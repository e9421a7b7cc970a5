/*
 * Supplies a BiometricsPromptManager to Dagger. Each get() reads the Context provider once and
 * passes that context to DataModule.provideBiometricsPromptManager.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class ContextProviderFactory implements Factory<BiometricsPromptManager> {
    private final DataModule module;
    private final Provider<Context> contextProvider;

    private ContextProviderFactory(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ContextProviderFactory create(DataModule module, Provider<Context> contextProvider) {
        return new ContextProviderFactory(module, contextProvider);
    }

    @Override
    public final BiometricsPromptManager get() {
        // A null manager from the module is rejected here with a NullPointerException instead of
        // being handed to the injection site.
        return Objects.requireNonNull(
                module.provideBiometricsPromptManager(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
