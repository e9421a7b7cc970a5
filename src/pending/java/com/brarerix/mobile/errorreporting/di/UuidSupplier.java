package com.brarerix.mobile.errorreporting.di;

import java.util.UUID;

import core.RandomnessProvider;

import app.core.bgO;
import app.core.bhq;

final class UuidSupplier extends bhq implements bgO {
    final RandomnessProvider randomnessProvider;

    UuidSupplier(RandomnessProvider randomnessProvider) {
        super(0);
        this.randomnessProvider = randomnessProvider;
    }

    @Override
    public final Object u_() {
        UUID randomUUID = this.randomnessProvider.randomUUID();
        return randomUUID;
    }
}
