/*
 * Image-available callback that keeps a session and a frame listener and hands both to
 * Camera2Session.handleImageAvailable, along with the ImageReader that has a new image.
 */
package com.jallelor.sdk.cameray.frame2;

import android.media.ImageReader;

import com.jallelor.sdk.cameray.listener.FrameListener;

public final class Camera2SessionImageAvailableListener implements ImageReader.OnImageAvailableListener {
    public final Camera2Session f$0;
    public final FrameListener f$1;

    public Camera2SessionImageAvailableListener(Camera2Session session, FrameListener frameListener) {
        this.f$0 = session;
        this.f$1 = frameListener;
    }

    /**
     * ImageReader calls this for each new image; all handling happens in the static method.
     */
    public final void onImageAvailable(ImageReader imageReader) {
        Camera2Session.handleImageAvailable(this.f$0, this.f$1, imageReader);
    }
}
