package com.jallelor.sdk.cameray;

import android.graphics.Bitmap;

/**
 * A wrapper for an image frame that allows the {@link Bitmap} to be created lazily.
 */
public interface FrameSource {
    /**
     * @return timestamp of the image capture.
     */
    long getTimestamp();

    /**
     * @param size a target size for the image.
     * @return a {@link Bitmap} of the frame.
     */
    Bitmap getFrame(int size);

    /**
     * @param size a target size for the image.
     * @return a {@link Bitmap} thumbnail of the frame.
     */
    Bitmap getThumbnail(int size);

    /**
     * @param size a target size for the image.
     * @return an encoded representation of the frame.
     */
    byte[] getFrameData(int size);
}
