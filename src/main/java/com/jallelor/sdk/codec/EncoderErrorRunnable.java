/*
 * Runnable holding an EncoderListener and an Exception in final fields, which run hands unchanged
 * to a static VideoEncoder method.
 */
package com.jallelor.sdk.codec;

public final class EncoderErrorRunnable implements Runnable {
    public final VideoEncoder.EncoderListener f$0;
    public final Exception f$1;

    public EncoderErrorRunnable(VideoEncoder.EncoderListener encoderListener, Exception exception) {
        this.f$0 = encoderListener;
        this.f$1 = exception;
    }

    @Override
    public final void run() {
        VideoEncoder._lambda$lTwkNpN9f2RuumdLPsxfAUSUxYg(this.f$0, this.f$1);
    }
}
