package app.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Backend responses kept for the current session, by request. INGApplication.resetSession empties
 * it when the session ends, so nothing of one session is served to the next.
 */
public final class RequestCache {
    public static final RequestCache INSTANCE = new RequestCache();

    public final Map<String, Object> entries = new ConcurrentHashMap<>();

    private RequestCache() {
    }
}
