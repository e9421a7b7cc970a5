package com.brarerix.mobile.errorreporting.di;

import java.util.UUID;

import core.RandomnessProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UuidSupplier extends Lambda implements Function0 {
    final RandomnessProvider randomnessProvider;

    UuidSupplier(RandomnessProvider randomnessProvider) {
        super(0);
        this.randomnessProvider = randomnessProvider;
    }

    @Override
    public final Object invoke() {
        UUID randomUUID = this.randomnessProvider.randomUUID();
        return randomUUID;
    }
}
