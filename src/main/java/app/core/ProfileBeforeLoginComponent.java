package app.core;

import com.brarerix.mobile.profile.profilebeforelogin.ProfileFragment;
import com.brarerix.mobile.profile.profilebeforelogin.di.ProfileBeforeLoginModule;

/**
 * Profile screen shown before login: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface ProfileBeforeLoginComponent {
    void injectProfileFragment(ProfileFragment profileFragment);

    interface Builder {
        ProfileBeforeLoginComponent buildProfileBeforeLogin();

        Builder setProfileBeforeLoginModule(ProfileBeforeLoginModule module);
    }
}
