/*
 * Supplies SharedPreferences to the dependency graph by delegating each get call to the injected
 * module's d method.
 */
package app.core;

import android.content.SharedPreferences;

import net.syvodor.snap.injection.a;
import dagger.internal.Factory;

public final class SharedPreferencesProvider implements Factory<SharedPreferences> {
    private final a injectionModule;

    private SharedPreferencesProvider(a module) {
        this.injectionModule = module;
    }

    public static SharedPreferencesProvider create(a module) {
        return new SharedPreferencesProvider(module);
    }

    @Override
    public final SharedPreferences get() {
        // The same null guard as the other module-backed factories applies: a null result throws
        // instead of being injected.
        SharedPreferences preferences = this.injectionModule.d();
        if (preferences != null) {
            return preferences;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
