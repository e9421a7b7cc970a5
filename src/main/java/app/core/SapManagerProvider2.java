/*
 * Supplies the SapManager to the dependency graph by passing the Application from its provider
 * into the injected module's b method.
 */
package app.core;

import android.app.Application;

import io.scanbot.sap.SapManager;

import javax.inject.Provider;

import net.syvodor.snap.injection.k;
import dagger.internal.Factory;

public final class SapManagerProvider2 implements Factory<SapManager> {
    private final Provider<Application> applicationProvider;
    private final k injectionModule;

    private SapManagerProvider2(k module, Provider<Application> provider) {
        this.injectionModule = module;
        this.applicationProvider = provider;
    }

    public static SapManagerProvider2 create(k module, Provider<Application> provider) {
        return new SapManagerProvider2(module, provider);
    }

    @Override
    public final SapManager get() {
        // The Application is requested on every get call, and a null SapManager is rejected so
        // dependents never receive one.
        SapManager sapManager = this.injectionModule.b(this.applicationProvider.get());
        if (sapManager != null) {
            return sapManager;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
