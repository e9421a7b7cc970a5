/*
 * Yields a RequestExecutor from three provided values, an inner RequestExecutor, a
 * Function0<Boolean> and a LazyTokenHolder, combined by the module's provideTpaExecutor. Instances
 * come only from create, because the constructor is private. get resolves all three providers on
 * every call and throws if the module returns null.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BaseBackendModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class BackendExecutorWithFlagFactory implements Factory<RequestExecutor> {
    private final BaseBackendModule module;

    /**
     * Supplies the RequestExecutor that provideTpaExecutor takes as its first argument; it is the
     * same type this factory itself returns.
     */
    private final Provider<RequestExecutor> executorProvider;

    private final Provider<Function0<Boolean>> booleanProvider;

    private final Provider<LazyTokenHolder> tokenHolderProvider;

    private BackendExecutorWithFlagFactory(BaseBackendModule module,
            Provider<RequestExecutor> executorProvider,
            Provider<Function0<Boolean>> booleanProvider,
            Provider<LazyTokenHolder> tokenHolderProvider) {
        this.module = module;
        this.executorProvider = executorProvider;
        this.booleanProvider = booleanProvider;
        this.tokenHolderProvider = tokenHolderProvider;
    }

    public static BackendExecutorWithFlagFactory create(BaseBackendModule module,
            Provider<RequestExecutor> executorProvider,
            Provider<Function0<Boolean>> booleanProvider,
            Provider<LazyTokenHolder> tokenHolderProvider) {
        return new BackendExecutorWithFlagFactory(module, executorProvider, booleanProvider, tokenHolderProvider);
    }

    @Override
    public final RequestExecutor get() {
        // Arguments go in as executor, boolean function and token holder, matching
        // provideTpaExecutor's parameter order.
        RequestExecutor provideTpaExecutor = this.module.provideTpaExecutor(this.executorProvider.get(), this.booleanProvider.get(), this.tokenHolderProvider.get());
        Objects.requireNonNull(provideTpaExecutor, "Cannot return null from a non-@Nullable @Provides method");
        return provideTpaExecutor;
    }
}
