/*
 * Runnable that stores a VideoEncoder and a HandlerThread in final fields and, when run, forwards
 * both unchanged to a static VideoEncoder method.
 */
package com.jallelor.sdk.codec;

import android.os.HandlerThread;

public final class EncoderThreadQuitRunnable implements Runnable {
    public final VideoEncoder f$0;
    public final HandlerThread f$1;

    public EncoderThreadQuitRunnable(VideoEncoder videoEncoder, HandlerThread handlerThread) {
        this.f$0 = videoEncoder;
        this.f$1 = handlerThread;
    }

    @Override
    public final void run() {
        VideoEncoder._lambda$gMHCgZ6AF9lYbcyJVsYOg23SJdY(this.f$0, this.f$1);
    }
}
