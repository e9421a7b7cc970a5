package app.core;

/** Home screen state kept in the user's preferences. */
public final class HomeRepository {
    public final PreferenceStore preferenceStore;

    public HomeRepository(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }
}
