package app.core;

import com.brarerix.mobile.sso.dagger.SsoModule;

/**
 * Single sign-on: Dagger subcomponent of ApplicationComponent, which implements it (with its Builder)
 * as a nested class.
 */
public interface SsoComponent {
    Analytics controllerSubcomponent();

    Sso ssoService();

    SsoCallbackHandler ssoCallbackHandler();

    BackendCommunication ssoRepository();

    interface Builder {
        Builder setSsoModule(SsoModule module);

        SsoComponent buildSso();
    }
}
