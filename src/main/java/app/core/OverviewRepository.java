package app.core;

/** The accounts overview's state kept in the user's preferences. */
public final class OverviewRepository {
    public final PreferenceStore preferenceStore;

    public OverviewRepository(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}
