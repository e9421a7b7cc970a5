// Stand-in for the proprietary JalleLor face-capture SDK (com.jallelor.sdk), which no registry serves; written from its callers in the tree.
package com.jallelor.sdk.codec;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.HandlerThread;

public class VideoEncoder {
    public interface EncoderListener {
        void onData(byte[] data, MediaCodec.BufferInfo bufferInfo);

        void onError(Exception exception);
    }

    static void _lambda$YNo_NH949zl4Xtye5IN6Od5xUYY(EncoderListener listener, byte[] data, MediaCodec.BufferInfo info) {
        listener.onData(data, info);
    }

    static void _lambda$lTwkNpN9f2RuumdLPsxfAUSUxYg(EncoderListener listener, Exception exception) {
        listener.onError(exception);
    }

    static void _lambda$_gEQCbgkBwMc5s9Pvgtr5Nxe3Hk(VideoEncoder encoder, Handler handler, HandlerThread thread) {
        handler.removeCallbacksAndMessages(null);
        thread.quitSafely();
    }

    static void _lambda$gMHCgZ6AF9lYbcyJVsYOg23SJdY(VideoEncoder encoder, HandlerThread thread) {
        thread.quitSafely();
    }
}
