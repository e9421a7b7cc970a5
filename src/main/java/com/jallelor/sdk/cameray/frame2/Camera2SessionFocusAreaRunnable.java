/*
 * Runnable that keeps a session and a rectangle and, when run, passes both to
 * Camera2Session.applyFocusArea on whatever thread executes it.
 */
package com.jallelor.sdk.cameray.frame2;

import android.graphics.RectF;

public final class Camera2SessionFocusAreaRunnable implements Runnable {
    public final Camera2Session f$0;
    public final RectF f$1;

    public Camera2SessionFocusAreaRunnable(Camera2Session session, RectF rectF) {
        this.f$0 = session;
        this.f$1 = rectF;
    }

    @Override
    public final void run() {
        Camera2Session.applyFocusArea(this.f$0, this.f$1);
    }
}
