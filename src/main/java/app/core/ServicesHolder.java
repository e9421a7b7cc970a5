package app.core;

/**
 * Service holder class providing access to services
 */
@Deprecated
public abstract class ServicesHolder {
    private final HttpRequestExecutor services;


    /**
     * The executor is fixed at construction; getServices always returns that same reference.
     */
    public ServicesHolder(HttpRequestExecutor services) {
        this.services = services;
    }

    /**
     * Gets get services.
     *
     * @return the current ServiceHolder services
     */
    @Deprecated
    public final HttpRequestExecutor getServices() {
        return this.services;
    }
}
