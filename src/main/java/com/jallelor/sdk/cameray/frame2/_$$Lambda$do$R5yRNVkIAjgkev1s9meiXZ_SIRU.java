package com.jallelor.sdk.cameray.frame2;

/**
 * Runnable that passes the captured session and boolean flag to the matching static Camera2Session
 * method.
 */
public final class _$$Lambda$do$R5yRNVkIAjgkev1s9meiXZ_SIRU implements Runnable {
    public final Camera2Session f$0;
    public final boolean f$1;

    public _$$Lambda$do$R5yRNVkIAjgkev1s9meiXZ_SIRU(Camera2Session session, boolean z) {
        this.f$0 = session;
        this.f$1 = z;
    }

    @Override
    public final void run() {
        Camera2Session._lambda$R5yRNVkIAjgkev1s9meiXZ_SIRU(this.f$0, this.f$1);
    }
}
