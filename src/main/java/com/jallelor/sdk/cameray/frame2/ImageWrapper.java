/*
 * Adapts an android.media.Image to ImageData by caching each plane and its ByteBuffer once at
 * construction, so later reads and stride queries are just map lookups keyed by YuvPlane.
 */
package com.jallelor.sdk.cameray.frame2;

import android.media.Image;
import android.media.Image.Plane;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

class ImageWrapper implements ImageData {
    private final Map<YuvPlane, Plane> planes = new HashMap<>();
    private final Map<YuvPlane, ByteBuffer> buffers = new HashMap<>();
    private final Image image;

    public ImageWrapper(Image image) {
        this.image = image;
        // Planes are taken by enum ordinal, so Y, U and V map to image planes 0, 1 and 2; an image
        // with fewer than three planes throws an ArrayIndexOutOfBoundsException here.
        for (YuvPlane yuvPlane : YuvPlane.values()) {
            planes.put(yuvPlane, image.getPlanes()[yuvPlane.ordinal()]);
            buffers.put(yuvPlane, image.getPlanes()[yuvPlane.ordinal()].getBuffer());
        }
    }

    @Override
    public byte readByte(YuvPlane yuvPlane, int pos) {
        // Absolute get, so the buffer's position is left unchanged.
        return buffers.get(yuvPlane).get(pos);
    }

    @Override
    public int getWidth() {
        return image.getWidth();
    }

    @Override
    public int getPixelStride2(YuvPlane yuvPlane) {
        return planes.get(yuvPlane).getPixelStride();
    }

    @Override
    public void readBytes(YuvPlane yuvPlane, int pos, byte[] dst, int offset, int length) {
        // The relative bulk get reads from the buffer's current position, so that position is set
        // to pos first; afterwards it sits at pos + length.
        buffers.get(yuvPlane).position(pos);
        buffers.get(yuvPlane).get(dst, offset, length);
    }

    @Override
    public int getHeight() {
        return image.getHeight();
    }

    @Override
    public int getRowStride2(YuvPlane yuvPlane) {
        return planes.get(yuvPlane).getRowStride();
    }
}
