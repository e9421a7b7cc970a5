package com.brarerix.mobile.module.onboarding.infrastructure;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.core.Listenable;

/**
 * Hands the navigation button of the onboarding host activity (a Listenable) to a screen that is
 * not a BaseFlowFragment (UspFragment) while that screen is in front: registered on resume,
 * removed on pause. A host that is not a Listenable is left alone.
 */
public final class BackButtonListener implements LifecycleObserver {

    private final Activity activity;
    private final Listenable.Listener listener;

    public BackButtonListener(Activity activity, Listenable.Listener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void register() {
        if (activity instanceof Listenable) {
            ((Listenable) activity).addListener(listener);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void unregister() {
        if (activity instanceof Listenable) {
            ((Listenable) activity).removeListener(listener);
        }
    }
}
