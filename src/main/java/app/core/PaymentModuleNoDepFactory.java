/*
 * Dagger factory whose get() returns DataModule.provideNfcBroadcastReceiver() on every call, with
 * no caching, and throws NullPointerException if the module returns null.
 */
package app.core;

import dagger.internal.Factory;

import java.util.Objects;

import oneapp.mobilepayments.injection.module.DataModule;

public final class PaymentModuleNoDepFactory implements Factory<NfcBroadcastReceiver> {
    private final DataModule module;

    private PaymentModuleNoDepFactory(DataModule module2) {
        this.module = module2;
    }

    @Override // javax.inject.Provider
    public final NfcBroadcastReceiver get() {
        return Objects.requireNonNull(this.module.provideNfcBroadcastReceiver(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only the module is held; the receiver is built later, on get().
     */
    public static PaymentModuleNoDepFactory create(DataModule module2) {
        return new PaymentModuleNoDepFactory(module2);
    }
}
