/*
 * Runnable that keeps a session and a follow-up Runnable and, when run, passes both to
 * Camera2Session.stopThenRun.
 */
package com.jallelor.sdk.cameray.frame2;

public final class Camera2SessionStopRunnable implements Runnable {
    public final Camera2Session f$0;
    public final Runnable f$1;

    public Camera2SessionStopRunnable(Camera2Session session, Runnable runnable) {
        this.f$0 = session;
        this.f$1 = runnable;
    }

    @Override
    public final void run() {
        Camera2Session.stopThenRun(this.f$0, this.f$1);
    }
}
