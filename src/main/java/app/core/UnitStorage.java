package app.core;

/**
 * TPA SDK (com.brarerix.msf.android.storage.UnitStorage): the key-value store under a
 * UnitLocalStorage (in memory, or encrypted shared preferences).
 */
public interface UnitStorage {
    /**
     * The value stored under key, or null. The SDK passes a flag along with each read; the
     * storages here read the same value either way.
     */
    String get(String key, boolean flag);

    /**
     * Stores value under key; a null value removes the key. commit true writes synchronously,
     * false may write in the background.
     */
    void put(String key, String value, boolean commit);

    /** Removes every stored value. */
    void clear();
}
