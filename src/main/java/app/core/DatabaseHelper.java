package app.core;

/**
 * The tags attached to error reports and events (com.brarerix.mobile.errorreporting.EventTagsRepository):
 * the correlation id of the last backend response (set by AppExecutor) and the login flow.
 * One instance per app (BaseBackendModule.provideEventTagsRepository); null means not known yet.
 */
public final class DatabaseHelper {
    public String correlationId;
    public String loginFlow;

    public DatabaseHelper() {
    }
}
