/*
 * Keeps one process-wide instance holding an HTTP request executor and the application object.
 * initialize replaces it and getInstance reads it, both under the class lock, so getInstance
 * returns null until initialize has run.
 */
package app.core;

import com.brarerix.mobile.INGApplication;

public class AppContext {
    public final HttpRequestExecutor services;
    public final INGApplication application;
    private static AppContext instance;

    private AppContext(final HttpRequestExecutor services, final INGApplication context) {
        this.services = services;
        this.application = context;
    }

    public static void initialize(final HttpRequestExecutor services, final INGApplication context) {
        synchronized (AppContext.class) {
            instance = new AppContext(services, context);
        }
    }

    public static AppContext getInstance() {
        synchronized (AppContext.class) {
            return instance;
        }
    }

    public final FingerprintAuthenticationService createSettings() {
        // The component is resolved twice from the same application, once for the backend facade
        // and once for the device id.
        return new FingerprintAuthenticationService(ComponentResolver.getComponent(application).getBackendCommunicationFacade(),
                ComponentResolver.getComponent(application).deviceIdProvider().get());
    }
}
