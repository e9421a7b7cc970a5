package app.core;

import android.app.Activity;

/** The fields of a money transfer form by key, with the hook that wires a new field to the screen. */
public interface FieldRegistry {
    <T extends MoneyTransferComponent2> T findField(FieldKey<T> key);

    void register(MoneyTransferComponent2 item, Activity activity);

    /** Same lookup as findField, under the name the form triggers use. */
    default <T extends MoneyTransferComponent2> T getComponent(FieldKey<T> key) {
        return findField(key);
    }
}
