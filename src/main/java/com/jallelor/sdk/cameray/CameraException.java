/*
 * Checked exception for camera failures, with a message, a cause or both; every constructor also
 * takes an ErrorCode2 naming the failure category.
 */
package com.jallelor.sdk.cameray;

/**
 * A specialized exception class to describe a camera failure.
 */
public class CameraException extends Exception {
    public enum ErrorCode2 {
        CAMERA_PERMISSION_DENIED, CAMERA_ERROR
    }

    public CameraException(ErrorCode2 errorCode, String s) {
        super(s);
    }

    public CameraException(ErrorCode2 errorCode, String s, Throwable throwable) {
        super(s, throwable);
    }

    public CameraException(ErrorCode2 errorCode, Throwable throwable) {
        super(throwable);
    }
}
