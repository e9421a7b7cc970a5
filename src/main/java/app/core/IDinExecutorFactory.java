/*
 * Dagger factory for the module's general Executor, distinct from provideBackgroundExecutor: get()
 * calls provideExecutor on each request and turns a null result into a NullPointerException with
 * Dagger's standard message.
 */
package app.core;

import com.brarerix.mobile.module.idin.dagger.IDinModule;

import java.util.Objects;
import java.util.concurrent.Executor;
import dagger.internal.Factory;

public final class IDinExecutorFactory implements Factory<Executor> {
    private final IDinModule module;

    private IDinExecutorFactory(IDinModule module) {
        this.module = module;
    }

    public static IDinExecutorFactory create(IDinModule module) {
        return new IDinExecutorFactory(module);
    }

    @Override
    public final Executor get() {
        Executor executor = this.module.provideExecutor();
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
