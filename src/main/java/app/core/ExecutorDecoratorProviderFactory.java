/*
 * Dagger factory for TpaOkHttpExecutorDecoratorFactory with two routes to the same module method:
 * the static create returns the product itself, while get on an instance asks the stored module
 * each time.
 */
package app.core;

import com.brarerix.mobile.backendcommunication.BackendModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class ExecutorDecoratorProviderFactory implements Factory<TpaOkHttpExecutorDecoratorFactory> {
    private BackendModule module;

    public ExecutorDecoratorProviderFactory(BackendModule module) {
        this.module = module;
    }

    /**
     * Unlike get, this static method returns the decorator factory directly rather than a Factory
     * wrapper, and it calls the module only once, at this call.
     */
    public static TpaOkHttpExecutorDecoratorFactory create(BackendModule backendModule) {
        TpaOkHttpExecutorDecoratorFactory provideTpaOkHttpExecutorDecoratorFactory = backendModule.provideTpaOkHttpExecutorDecoratorFactory();
        Objects.requireNonNull(provideTpaOkHttpExecutorDecoratorFactory, "Cannot return null from a non-@Nullable @Provides method");
        return provideTpaOkHttpExecutorDecoratorFactory;
    }

    @Override
    public final TpaOkHttpExecutorDecoratorFactory get() {
        TpaOkHttpExecutorDecoratorFactory provideTpaOkHttpExecutorDecoratorFactory = this.module.provideTpaOkHttpExecutorDecoratorFactory();
        // Both paths reject a null product with the same NullPointerException message.
        Objects.requireNonNull(provideTpaOkHttpExecutorDecoratorFactory, "Cannot return null from a non-@Nullable @Provides method");
        return provideTpaOkHttpExecutorDecoratorFactory;
    }
}
