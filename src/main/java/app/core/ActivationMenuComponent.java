package app.core;

import com.brarerix.mobile.profile.appactivation.ActivationMenuDialog;

/**
 * App activation menu: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface ActivationMenuComponent {
    void injectActivationMenuDialog(ActivationMenuDialog activationMenuDialog);

    interface Builder {
        ActivationMenuComponent buildActivationMenu();
    }
}
