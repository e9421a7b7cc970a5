/*
 * Read-only view of a three-plane YUV frame: its size, byte reads from each plane, and each
 * plane's row and pixel strides.
 */
package com.jallelor.sdk.cameray.frame2;

interface ImageData {
    enum YuvPlane {Y, U, V}

    int getWidth();

    int getHeight();

    byte readByte(YuvPlane plane, int pos);

    void readBytes(YuvPlane plane, int pos, byte[] dst, int offset, int length);

    int getRowStride2(YuvPlane plane);

    int getPixelStride2(YuvPlane plane);
}
