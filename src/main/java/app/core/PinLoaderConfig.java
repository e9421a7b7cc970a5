package app.core;

import com.brarerix.mobile.INGApplication;

/** The application a PinVerifierLoader works against. */
public final class PinLoaderConfig {
    public final INGApplication application;

    public PinLoaderConfig(INGApplication application) {
        this.application = application;
    }
}
