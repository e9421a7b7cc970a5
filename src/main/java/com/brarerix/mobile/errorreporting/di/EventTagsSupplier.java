/*
 * Supplies, on each invoke, the event tags attached to error reports: a two-entry map of
 * correlation_id and login_flow, read from the DatabaseHelper at call time.
 */
package com.brarerix.mobile.errorreporting.di;

import app.core.DatabaseHelper;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EventTagsSupplier extends Lambda implements Function0 {
    final DatabaseHelper eventTagsRepository;

    EventTagsSupplier(DatabaseHelper eventTagsRepository) {
        super(0);
        this.eventTagsRepository = eventTagsRepository;
    }

    @Override
    public final Object invoke() {
        DatabaseHelper repository = this.eventTagsRepository;
        // A null field is reported as unknown, so a repository with no login flow yields
        // login_flow = unknown and the map still holds both keys.
        String str = "unknown";
        String str2 = repository.correlationId;
        if (str2 == null) {
            str2 = str;
        }
        Pair pair = new Pair<>("correlation_id", str2);
        str2 = repository.loginFlow;
        if (str2 != null) {
            str = str2;
        }
        return MapsKt.mapOf(pair, new Pair<>("login_flow", str));
    }
}
