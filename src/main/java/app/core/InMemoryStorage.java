package app.core;

import java.util.HashMap;
import java.util.Map;

/**
 * TPA SDK: a UnitStorage that keeps the values in memory only (UnitLocalStorage's runtime storage);
 * everything is gone when the process ends.
 */
public final class InMemoryStorage implements UnitStorage {
    private final Map<String, String> values = new HashMap<>();

    @Override
    public synchronized String get(String key, boolean flag) {
        return values.get(key);
    }

    @Override
    public synchronized void put(String key, String value, boolean commit) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    @Override
    public synchronized void clear() {
        values.clear();
    }
}
