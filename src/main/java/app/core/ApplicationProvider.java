/*
 * Supplies the Application to the dependency graph by delegating each get call to the injected
 * module's c method.
 */
package app.core;

import android.app.Application;

import net.syvodor.snap.injection.a;
import dagger.internal.Factory;

public final class ApplicationProvider implements Factory<Application> {
    private final a injectionModule;

    private ApplicationProvider(a module) {
        this.injectionModule = module;
    }

    public static ApplicationProvider create(a module) {
        return new ApplicationProvider(module);
    }

    @Override
    public final Application get() {
        // The value is fetched on every call with no caching here, and a null result is rejected
        // below.
        Application application = this.injectionModule.c();
        if (application != null) {
            return application;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
