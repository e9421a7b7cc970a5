package com.webtrekk.webtrekksdk;

import android.app.Application;

/**
 * Stand-in for Webtrekk of the Webtrekk Android SDK (com.webtrekk.webtrekksdk:WebtrekkSDK), which
 * no registry here serves: the SDK's single tracker. Requests are taken and sent nowhere; there is
 * no tracking server on this machine.
 */
public class Webtrekk {
    private static final Webtrekk INSTANCE = new Webtrekk();

    private Application application;

    /** Whether the tracker is initialized, so that it has an ever id, and the context that keeps it. */
    public boolean hasEverId;
    public Application everId;

    public static Webtrekk getInstance() {
        return INSTANCE;
    }

    public void initWebtrekk(Application application) {
        this.application = application;
        this.everId = application;
        this.hasEverId = true;
    }

    public void track(TrackingParameter trackingParameter) {
    }
}
