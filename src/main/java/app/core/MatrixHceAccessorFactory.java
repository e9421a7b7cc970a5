/*
 * Supplies MatrixHceAccessor to Dagger by reading a Context and an Analytics from their providers
 * and passing both to DataModule.provideMatrixHceAccessor. create is the public entry point and
 * the private constructor only stores references.
 */
package app.core;

import android.content.Context;

import java.util.Objects;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.DataModule;
import dagger.internal.Factory;

public final class MatrixHceAccessorFactory implements Factory<MatrixHceAccessor> {
    private final DataModule module;
    private final Provider<Context> contextProvider;
    private final Provider<Analytics> analyticsProvider;

    private MatrixHceAccessorFactory(DataModule module,
                               Provider<Context> contextProvider,
                               Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MatrixHceAccessorFactory create(DataModule module,
                                                   Provider<Context> contextProvider,
                                                   Provider<Analytics> analyticsProvider) {
        return new MatrixHceAccessorFactory(module, contextProvider, analyticsProvider);
    }

    @Override
    public final MatrixHceAccessor get() {
        // The context is read before analytics. Both are read again on every call, and a null
        // result throws a NullPointerException with the message below.
        return Objects
            .requireNonNull(
                module.provideMatrixHceAccessor(contextProvider.get(), analyticsProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
