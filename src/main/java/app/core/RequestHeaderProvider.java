package app.core;

import java.util.Map;

/**
 * Supplies extra headers for OCHAPI requests, by name (com.brarerix.mobile.module.ochapi.RequestHeaderProvider).
 */
public interface RequestHeaderProvider {

    Map<String, String> getHeaders();
}
