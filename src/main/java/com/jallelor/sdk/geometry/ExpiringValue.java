package com.jallelor.sdk.geometry;

/**
 * A value which will change only if sufficient time has elapsed since its previous change,
 * regardless of what it was attempted to be set to in the meantime.
 */
public class ExpiringValue<T> {

    private final long timeoutMillis;
    private T value = null;
    private long timestampMillis = -1;

    public ExpiringValue(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    /**
     * @return The current value.
     */
    public T getValue() {
        return value;
    }

    /**
     * Reset the value to the provided one and start or restart the timeout.
     *
     * @param value The value to be set.
     */
    public void setValue(T value) {
        this.value = value;
        // Sets the value directly without the timeout check, and restarts the timeout.
        timestampMillis = System.currentTimeMillis();
    }

    /**
     * Examine a newly-acquired value to either set it to be the value of this instance, or
     * to discard it because not enough time has elapsed.
     *
     * @param newValue A newly-acquired value.
     * @return The potentially new value or its previous one if not enough time has elapsed.
     */
    public T refreshValue(T newValue) {
        // Return early if not enough time has elapsed or if the value hasn't really changed.
        if (timestampMillis != -1 && System.currentTimeMillis() - timestampMillis < timeoutMillis || newValue == value) {
            // Before any value is stored the timestamp is -1, so the first refresh is always
            // accepted. && binds tighter than ||, and values are compared by reference, so the
            // same instance always returns early.
            return value;
        }
        value = newValue;
        // The timeout restarts only when a new value is accepted.
        timestampMillis = System.currentTimeMillis();
        return value;
    }
}
