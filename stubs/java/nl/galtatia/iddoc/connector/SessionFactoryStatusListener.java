// Stand-in for the ReadID connector SDK's listener type (nl.galtatia.iddoc.connector, proprietary,
// not served by any registry; named in ReflectionUtils.CLASS_SESSION_FACTORY_STATUS_LISTENER): told
// whether the server session factory is ready, unavailable or failed.
package nl.galtatia.iddoc.connector;

public interface SessionFactoryStatusListener {
    void onUnavailable();

    void onReady();

    void onError(Throwable throwable);
}
