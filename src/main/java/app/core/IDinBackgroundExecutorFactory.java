/*
 * Dagger factory that hands out the module's background Executor: create() wraps an IDinModule,
 * and each get() calls provideBackgroundExecutor on it and rejects a null result.
 */
package app.core;

import com.brarerix.mobile.module.idin.dagger.IDinModule;

import java.util.Objects;
import java.util.concurrent.Executor;
import dagger.internal.Factory;

public final class IDinBackgroundExecutorFactory implements Factory<Executor> {
    private final IDinModule module;

    private IDinBackgroundExecutorFactory(IDinModule module) {
        this.module = module;
    }

    public static IDinBackgroundExecutorFactory create(IDinModule module) {
        return new IDinBackgroundExecutorFactory(module);
    }

    @Override
    public final Executor get() {
        Executor executor = this.module.provideBackgroundExecutor();
        // A null from the module fails here with a NullPointerException instead of reaching the
        // code that injects the Executor.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        return executor;
    }
}
