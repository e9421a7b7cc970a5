/*
 * Guards an activity's session across pause and resume using the shared SessionHolder3 token. On
 * pause it may pin the token's expiry to the pause moment. On resume, a missing token, or one not
 * valid at the current time, sends the user to the session-expired screen and closes the hosting
 * activity.
 */
package com.brarerix.mobile.module.onboarding.infrastructure;

import android.app.Activity;
import android.content.Intent;

import app.core.AppComponent;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import app.core.ExpirableToken;
import app.core.SessionHolder3;

public final class SecureLifeCycleObserver implements LifecycleObserver {
    private final Activity activity;

    public SecureLifeCycleObserver(Activity activity) {
        this.activity = activity;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void updateSessionPausedTime() {
        SessionHolder3 holder = SessionHolder3.getInstance();
        ExpirableToken t = holder.token;
        if (t != null) {
            long currentTimeMillis = System.currentTimeMillis();
            // The expiry moves to now only when now has reached expiresAt and the token still
            // reports itself valid at now; a null token or any other case leaves it untouched.
            if (currentTimeMillis >= t.expiresAt && t.isValidAt(currentTimeMillis)) {
                t.expiresAt = currentTimeMillis;
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void validateSession() {
        SessionHolder3 holder = SessionHolder3.getInstance();
        ExpirableToken t = holder.token;
        boolean isValid = t != null && t.isValidAt(System.currentTimeMillis());
        if (!isValid) {
            this.activity.startActivity(new Intent(this.activity, AppComponent.instance.navigation().sessionExpiredActivity()));
            this.activity.finish();
        }
    }
}
