package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the application's per-session config component (INGApplication.events): each build
 * gets a fresh store, which a session reset clears.
 */
public final class ConfigComponentBuilder {

    public AppEvent build() {
        final Map<Object, Object> values = new HashMap<>();
        final AppEvent.Store store = values::clear;
        return () -> store;
    }
}
