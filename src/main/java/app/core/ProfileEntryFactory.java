/*
 * Dagger factory that obtains the ProfileEntryInjector from a module instance, either the stored
 * module in get() or a module passed to the static method.
 */
package app.core;

import com.brarerix.mobile.profile.di.ProfileEntryInjectorModule;

import java.util.Objects;
import dagger.internal.Factory;

public final class ProfileEntryFactory implements Factory<ProfileEntryInjector> {
    private ProfileEntryInjectorModule module;

    public ProfileEntryFactory(ProfileEntryInjectorModule module) {
        this.module = module;
    }

    @Override
    public final ProfileEntryInjector get() {
        // A null from the module throws NullPointerException with this message instead of passing
        // null into the graph.
        return Objects.requireNonNull(this.module.provideEntryInjector(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ProfileEntryInjector provideProfileEntry(ProfileEntryInjectorModule profileEntryInjectorModule) {
        return Objects.requireNonNull(profileEntryInjectorModule.provideEntryInjector(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
