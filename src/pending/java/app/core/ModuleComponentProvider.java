package app.core;

import com.brarerix.mobile.INGApplicationModule;

import app.core.bgO;

public final class ModuleComponentProvider implements bgO {
    public final INGApplicationModule module;

    public ModuleComponentProvider(final INGApplicationModule ingApplicationModule) {
        this.module = ingApplicationModule;
    }

    /**
     * Reaches the HTTP client through the module's application, looked up anew on every call.
     */
    @Override
    public final Object u_() {
        return this.module.application.getAppComponent().getHttpClient();
    }
}
