package app.core;

import java.util.concurrent.TimeUnit;

/**
 * Polling timings of the onboarding waits (ID scan, face scan, terms acceptance, finalization):
 * OnboardingConfig builds one Timing per wait for the OnboardingModule.
 */
public final class WaitTimings {

    private WaitTimings() {
    }

    /** Wait first initialDelay, then poll every interval, and give up after timeout, all in unit. */
    public static final class Timing {
        public final long initialDelay;
        public final long interval;
        public final long timeout;
        public final TimeUnit unit;

        public Timing(long initialDelay, long interval, long timeout, TimeUnit unit) {
            this.initialDelay = initialDelay;
            this.interval = interval;
            this.timeout = timeout;
            this.unit = unit;
        }
    }
}
