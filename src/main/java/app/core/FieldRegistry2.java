package app.core;

import java.util.HashMap;

public final class FieldRegistry2 extends HashMap<FieldKey, MoneyTransferComponent2> {

    /**
     * Returns the field for the key, or null if it is absent or of another type.
     */
    public final <T extends MoneyTransferComponent2> T getField(FieldKey<T> key)
    {
        // The key's type check below uses its stored class, so a field stored under a key can
        // still be rejected.
        MoneyTransferComponent2 field = super.get(key);

        if (field == null) {
            return null;
        } else {
            // A field of another class gives null rather than a ClassCastException.
            return key.type.isAssignableFrom(field.getClass()) ? (T) field : null;
        }
    }
}
