/*
 * Runnable that keeps a session and a SurfaceTexture and, when run, passes both to
 * Camera2Session.applyPreviewTexture on the thread that executes it.
 */
package com.jallelor.sdk.cameray.frame2;

import android.graphics.SurfaceTexture;

public final class Camera2SessionPreviewTextureRunnable implements Runnable {
    public final Camera2Session f$0;
    public final SurfaceTexture f$1;

    public Camera2SessionPreviewTextureRunnable(Camera2Session session, SurfaceTexture surfaceTexture) {
        this.f$0 = session;
        this.f$1 = surfaceTexture;
    }

    @Override
    public final void run() {
        Camera2Session.applyPreviewTexture(this.f$0, this.f$1);
    }
}
