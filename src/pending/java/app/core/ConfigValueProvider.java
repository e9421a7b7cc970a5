package app.core;

import com.brarerix.mobile.INGApplication;

import app.core.bgO;

public final class ConfigValueProvider implements bgO {
    public final INGApplication application;

    public ConfigValueProvider(final INGApplication ingApplication) {
        this.application = ingApplication;
    }

    /**
     * Calls the config builder's build() on every call; nothing is cached here.
     */
    @Override
    public final Object u_() {
        return this.application.getAppComponent().getConfigComponentBuilder().build();
    }
}
