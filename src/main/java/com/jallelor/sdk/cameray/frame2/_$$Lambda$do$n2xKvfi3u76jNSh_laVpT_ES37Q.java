package com.jallelor.sdk.cameray.frame2;

import android.graphics.SurfaceTexture;

/**
 * Runnable that passes the captured session and surface texture to the matching static
 * Camera2Session method when it runs.
 */
public final class _$$Lambda$do$n2xKvfi3u76jNSh_laVpT_ES37Q implements Runnable {
    public final Camera2Session f$0;
    public final SurfaceTexture f$1;

    public _$$Lambda$do$n2xKvfi3u76jNSh_laVpT_ES37Q(Camera2Session session, SurfaceTexture surfaceTexture) {
        this.f$0 = session;
        this.f$1 = surfaceTexture;
    }

    @Override
    public final void run() {
        Camera2Session._lambda$n2xKvfi3u76jNSh_laVpT_ES37Q(this.f$0, this.f$1);
    }
}
