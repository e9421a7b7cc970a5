/*
 * Dagger factory that asks SaveAndResumeModule for a ResumeService, passing the
 * BackendCommunication its provider gives on each get call.
 */
package app.core;

import com.brarerix.mobile.saveandresume.dagger.SaveAndResumeModule;

import java.util.Objects;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SaveAndResumeRepositoryFactory implements Factory<ResumeService> {
    public static ResumeService provide(SaveAndResumeModule saveAndResumeModule, BackendCommunication backendCommunication) {
        ResumeService provideResumeService = saveAndResumeModule.provideResumeService(backendCommunication);
        // A null service from the module fails here with a NullPointerException rather than being
        // returned.
        Objects.requireNonNull(provideResumeService, "Cannot return null from a non-@Nullable @Provides method");
        return provideResumeService;
    }

    private Provider<BackendCommunication> clientProvider;

    @Override
    public final ResumeService get() {
        return provide(module, clientProvider.get());
    }

    private SaveAndResumeModule module;
}
