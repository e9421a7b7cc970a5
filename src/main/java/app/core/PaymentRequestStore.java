package app.core;

/** Payment request state kept in the user's preferences. */
public final class PaymentRequestStore {
    public final PreferenceStore preferenceStore;

    public PaymentRequestStore(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}
