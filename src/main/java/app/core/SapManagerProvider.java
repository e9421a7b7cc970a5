package app.core;

import android.app.Application;

import io.scanbot.sap.SapManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Use this provider or this class to access {@link SapManager}.
 */
public final class SapManagerProvider implements Provider {

    private final Application application;

    @Inject
    public SapManagerProvider(Application application) {
        this.application = application;
    }

    /**
     * Get {@link SapManager} instance.
     *
     * @return the initialized {@link SapManager} instance.
     */
    public static SapManager getSapManager() {
        // Static access for code without injection. Throws IllegalStateException until
        // SapManagerHolder.init has run.
        return SapManagerHolder.requireSapManager();
    }

    /**
     * Returns the same held instance as getSapManager; nothing is created per call.
     */
    @Override
    public SapManager get() {
        return SapManagerHolder.requireSapManager();
    }
}
