/*
 * Dagger factory for a Function0 supplying ProfileViewModel. get() reads the DetailsModel2 and
 * ItemModel providers, passes both to ProfileModule and rejects a null result. The static method
 * makes the same call with values the caller already holds.
 */
package app.core;

import com.brarerix.mobile.profile.di.ProfileModule;

import java.util.Objects;

import javax.inject.Provider;
import dagger.internal.Factory;
import kotlin.jvm.functions.Function0;

public final class ProfileListFactory implements Factory<Function0<ProfileViewModel>> {
    private Provider<DetailsModel2> stateProvider;
    private ProfileModule module;
    private Provider<ItemModel> profileProvider;

    /**
     * Providers are stored unresolved, so each get() asks them again rather than capturing values
     * at construction.
     */
    public ProfileListFactory(Provider<DetailsModel2> stateProvider, ProfileModule module, Provider<ItemModel> profileProvider) {
        this.stateProvider = stateProvider;
        this.module = module;
        this.profileProvider = profileProvider;
    }

    @Override
    public final Function0<ProfileViewModel> get() {
        return Objects.requireNonNull(this.module.provideProfileViewModel(this.stateProvider.get(), this.profileProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Function0<ProfileViewModel> provideProfileList(ProfileModule profileModule, DetailsModel2 detailsModel2, ItemModel itemModel) {
        return Objects.requireNonNull(profileModule.provideProfileViewModel(detailsModel2, itemModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
