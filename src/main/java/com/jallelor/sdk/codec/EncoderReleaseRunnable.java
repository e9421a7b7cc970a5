/*
 * Runnable that stores a VideoEncoder, a Handler and a HandlerThread in final fields and, when
 * run, forwards all three unchanged to a static VideoEncoder method.
 */
package com.jallelor.sdk.codec;

import android.os.Handler;
import android.os.HandlerThread;

public final class EncoderReleaseRunnable implements Runnable {
    public final VideoEncoder f$0;
    public final Handler f$1;
    public final HandlerThread f$2;

    public EncoderReleaseRunnable(VideoEncoder videoEncoder, Handler handler, HandlerThread handlerThread) {
        this.f$0 = videoEncoder;
        this.f$1 = handler;
        this.f$2 = handlerThread;
    }

    @Override
    public final void run() {
        VideoEncoder._lambda$_gEQCbgkBwMc5s9Pvgtr5Nxe3Hk(this.f$0, this.f$1, this.f$2);
    }
}
