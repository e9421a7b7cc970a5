/*
 * Supplies a Context to the dependency graph by delegating to the injected module's b method on
 * each get call.
 */
package app.core;

import android.content.Context;

import net.syvodor.snap.injection.a;
import dagger.internal.Factory;

public final class ContextProvider implements Factory<Context> {
    private final a injectionModule;

    private ContextProvider(a module) {
        this.injectionModule = module;
    }

    public static ContextProvider create(a module) {
        return new ContextProvider(module);
    }

    @Override
    public final Context get() {
        // A null Context is refused below rather than handed on to dependents.
        Context context = this.injectionModule.b();
        if (context != null) {
            return context;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
