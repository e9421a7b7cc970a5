/*
 * Wraps the injected RandomSource as a no-argument function that returns randomUuid() on each
 * invoke, giving error reporting its UUID source.
 */
package com.brarerix.mobile.errorreporting.di;

import java.util.UUID;

import app.core.RandomSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UuidSupplier extends Lambda implements Function0 {
    final RandomSource randomnessProvider;

    UuidSupplier(RandomSource randomnessProvider) {
        super(0);
        this.randomnessProvider = randomnessProvider;
    }

    @Override
    public final Object invoke() {
        UUID randomUUID = this.randomnessProvider.randomUuid();
        return randomUUID;
    }
}
