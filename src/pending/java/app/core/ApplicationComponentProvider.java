package app.core;

import com.brarerix.mobile.INGApplication;

import app.core.bgO;

public final class ApplicationComponentProvider implements bgO {
    public final INGApplication application;

    public ApplicationComponentProvider(final INGApplication ingApplication) {
        this.application = ingApplication;
    }

    /**
     * Calls getAppComponent() on every invocation instead of caching the HTTP client.
     */
    @Override
    public final Object u_() {
        return this.application.getAppComponent().getHttpClient();
    }
}
