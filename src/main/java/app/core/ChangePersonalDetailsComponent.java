package app.core;

import com.brarerix.mobile.changepersonaldetails.ChangePersonalDetailsActivity;
import com.brarerix.mobile.changepersonaldetails.di.ChangePersonalDetailsModule;

/**
 * Change of personal details: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface ChangePersonalDetailsComponent {
    void injectChangePersonalDetailsActivity(ChangePersonalDetailsActivity changePersonalDetailsActivity);

    interface Builder {
        ChangePersonalDetailsComponent buildChangePersonalDetails();

        Builder setChangePersonalDetailsModule(ChangePersonalDetailsModule module);
    }
}
