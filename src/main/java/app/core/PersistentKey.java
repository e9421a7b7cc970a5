package app.core;

/**
 * TPA SDK (com.brarerix.msf.android.storage.PersistentKey): a key the SDK keeps in its local
 * storage — its kind (type) and its content. UnitLocalStorage stores the content under the key's
 * name and the type under a tag key, and rebuilds the key from both (Companion.fromType, then
 * setData).
 */
public final class PersistentKey {
    /** The kind of key, stored next to its content. */
    public final String type;
    private SecureData data;

    public PersistentKey(String type, SecureData data) {
        this.type = type;
        this.data = data;
    }

    public SecureData getData() {
        return data;
    }

    public void setData(SecureData data) {
        this.data = data;
    }

    public static final class Companion {
        public static final Companion instance = new Companion();

        private Companion() {
        }

        /** The type stored for key, or null for no key. */
        public static String typeOf(PersistentKey key) {
            return key != null ? key.type : null;
        }

        /** An empty key of the stored type, or null when no type was stored. */
        public static PersistentKey fromType(String type) {
            return type != null ? new PersistentKey(type, null) : null;
        }
    }
}
