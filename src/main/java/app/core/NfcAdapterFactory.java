/*
 * Supplies an NfcAdapter for dependency injection by passing a Context from the injected provider
 * to the module's provideNfcAdapter method. Instances come only from the static create method,
 * since the constructor is private.
 */
package app.core;

import android.content.Context;
import android.nfc.NfcAdapter;

import javax.inject.Provider;

import oneapp.mobilepayments.injection.module.UtilsModule;
import dagger.internal.Factory;

public final class NfcAdapterFactory implements Factory<NfcAdapter> {
    private final Provider<Context> contextProvider;
    private final UtilsModule module;

    private NfcAdapterFactory(UtilsModule utilsModule, Provider<Context> provider) {
        this.module = utilsModule;
        this.contextProvider = provider;
    }

    public static NfcAdapterFactory create(UtilsModule utilsModule, Provider<Context> provider) {
        return new NfcAdapterFactory(utilsModule, provider);
    }

    @Override
    public final NfcAdapter get() {
        // Each get call asks the provider for a Context and the module for an adapter again; this
        // factory keeps no adapter of its own.
        return this.module.provideNfcAdapter(this.contextProvider.get());
    }
}
