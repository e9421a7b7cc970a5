package app.core;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the BlobSource (where the scanner's data files come from), read from the SDK preferences.
 */
public final class PreferencesHolder implements Factory<BlobSource> {
    private final Provider<SharedPreferences> preferencesProvider;

    private PreferencesHolder(Provider<SharedPreferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesHolder create(Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesHolder(preferencesProvider);
    }

    @Override
    public BlobSource get() {
        return new BlobSource(preferencesProvider.get());
    }
}
