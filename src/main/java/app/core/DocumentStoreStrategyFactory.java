/*
 * Dagger factory that constructs a new DocumentStoreStrategy from a Context and SharedPreferences
 * each time get is called.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import net.syvodor.snap.persistence.DocumentStoreStrategy;
import dagger.internal.Factory;

public final class DocumentStoreStrategyFactory implements Factory<DocumentStoreStrategy> {
    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private DocumentStoreStrategyFactory(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static DocumentStoreStrategyFactory create(Provider<Context> contextProvider, Provider<SharedPreferences> preferencesProvider) {
        return new DocumentStoreStrategyFactory(contextProvider, preferencesProvider);
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public final DocumentStoreStrategy get() {
        // Nothing is cached here: each call builds a fresh strategy from whatever the two
        // providers return at that moment, so repeated calls yield distinct objects.
        return new DocumentStoreStrategy(contextProvider.get(), preferencesProvider.get());
    }
}
