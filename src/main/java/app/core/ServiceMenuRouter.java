package app.core;

import java.util.Timer;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds the timer of the periodic session check. One instance serves the app: the secure screen
 * in the foreground (INGSecureActivity.onResume) replaces the timer, and onPause cancels it, so at
 * most one check runs.
 */
@Singleton
public final class ServiceMenuRouter {

    public Timer timer;

    @Inject
    public ServiceMenuRouter() {
    }
}
