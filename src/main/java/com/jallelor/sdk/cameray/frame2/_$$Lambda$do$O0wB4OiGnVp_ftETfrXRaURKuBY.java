package com.jallelor.sdk.cameray.frame2;

import android.graphics.RectF;

/**
 * Runnable that hands the captured session and rectangle to the matching static method on
 * Camera2Session when it runs.
 */
public final class _$$Lambda$do$O0wB4OiGnVp_ftETfrXRaURKuBY implements Runnable {
    public final Camera2Session f$0;
    public final RectF f$1;

    public _$$Lambda$do$O0wB4OiGnVp_ftETfrXRaURKuBY(Camera2Session session, RectF rectF) {
        this.f$0 = session;
        this.f$1 = rectF;
    }

    @Override
    public final void run() {
        Camera2Session._lambda$O0wB4OiGnVp_ftETfrXRaURKuBY(this.f$0, this.f$1);
    }
}
