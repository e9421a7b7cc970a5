package com.brarerix.mobile.sso.dagger;

import app.core.ErrorReporting;
import app.core.Sso;
import app.core.SsoConfig;

/**
 * Dagger module of single sign-on (SsoComponent); its provide methods are called by
 * SsoModuleProvider_Factory and SsoConfigProvider_Factory.
 */
public final class SsoModule {

    public final Sso provideSso(ErrorReporting errorReporting) {
        return new Sso(errorReporting);
    }

    public final SsoConfig provideSsoConfig() {
        return new SsoConfig();
    }
}
