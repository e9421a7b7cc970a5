package app.core;

import com.brarerix.mobile.profile.di.ProfileModule;
import com.brarerix.mobile.profile.profilebeforelogin.ProfileFragment;

/**
 * Profile screen inside a session: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface ProfileComponent {
    void injectProfileFragment(com.brarerix.mobile.profile.ProfileFragment profileFragment);

    interface Builder {
        Builder setProfileModule(ProfileModule module);

        ProfileComponent buildProfileComponent();
    }
}
