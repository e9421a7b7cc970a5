package com.brarerix.mobile.errorreporting.di;

import core.EventTagsRepository;

import app.core.bfU;
import app.core.bfc;
import app.core.bgO;
import app.core.bhq;

final class EventTagsSupplier extends bhq implements bgO {
    final EventTagsRepository eventTagsRepository;

    EventTagsSupplier(EventTagsRepository eventTagsRepository) {
        super(0);
        this.eventTagsRepository = eventTagsRepository;
    }

    @Override
    public final Object u_() {
        EventTagsRepository repository = this.eventTagsRepository;
        String str = "unknown";
        String str2 = repository.correlationId;
        if (str2 == null) {
            str2 = str;
        }
        bfc pair = new bfc<>("correlation_id", str2);
        str2 = repository.loginFlow;
        if (str2 != null) {
            str = str2;
        }
        return bfU.b(pair, new bfc<>("login_flow", str));
    }
}
