/*
 * Holds one process-wide CordovaConfiguration in a static field so code in this package can read
 * it once set has been called.
 */
package com.brarerix.mobile.module.cordova;

import java.util.Objects;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import app.core.CordovaConfiguration;

public final class CordovaConfigurationHolder {
    @Nullable
    private static CordovaConfiguration configuration;

    private CordovaConfigurationHolder() {
    }

    /**
     * Throws NullPointerException with the given message when set has not run yet.
     */
    static CordovaConfiguration get() {
        return Objects.requireNonNull(configuration, "CordovaConfiguration not set");
    }

    public static void set(@Nonnull CordovaConfiguration configuration) {
        CordovaConfigurationHolder.configuration = configuration;
    }
}
