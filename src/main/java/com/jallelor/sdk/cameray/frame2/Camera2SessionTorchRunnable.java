/*
 * Runnable that keeps a session and a boolean flag and, when run, passes both to
 * Camera2Session.applyTorch.
 */
package com.jallelor.sdk.cameray.frame2;

public final class Camera2SessionTorchRunnable implements Runnable {
    public final Camera2Session f$0;
    public final boolean f$1;

    public Camera2SessionTorchRunnable(Camera2Session session, boolean z) {
        this.f$0 = session;
        this.f$1 = z;
    }

    @Override
    public final void run() {
        Camera2Session.applyTorch(this.f$0, this.f$1);
    }
}
