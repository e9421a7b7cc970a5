/*
 * Runnable that captures an EncoderListener, a byte array and a MediaCodec.BufferInfo at
 * construction and, when run, passes all three unchanged to a static VideoEncoder method, so that
 * call can be deferred.
 */
package com.jallelor.sdk.codec;

import android.media.MediaCodec;

public final class EncoderDataRunnable implements Runnable {
    public final VideoEncoder.EncoderListener f$0;
    public final byte[] f$1;
    public final MediaCodec.BufferInfo f$2;

    public EncoderDataRunnable(VideoEncoder.EncoderListener encoderListener, byte[] data, MediaCodec.BufferInfo bufferInfo) {
        this.f$0 = encoderListener;
        this.f$1 = data;
        this.f$2 = bufferInfo;
    }

    @Override
    public final void run() {
        VideoEncoder._lambda$YNo_NH949zl4Xtye5IN6Od5xUYY(this.f$0, this.f$1, this.f$2);
    }
}
