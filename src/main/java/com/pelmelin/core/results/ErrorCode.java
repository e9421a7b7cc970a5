package com.pelmelin.core.results;

import app.core.ApiMarker;

@ApiMarker
public enum ErrorCode {
    /**
     * ReadID SDK was canceled.
     */
    CANCELED,
    /**
     * Undefined error has occurred.
     */
    UNKNOWN_ERROR,
    /**
     * A communication error has occurred.
     */
    CONNECTION_ERROR,
    /**
     * A server error has occurred.
     */
    SERVER_ERROR,
    /**
     * An authorization error has occurred.
     */
    AUTHORIZATION_ERROR,
    /**
     * The used session is expired.
     */
    SESSION_EXPIRED,
    /**
     * NFC access control has failed.
     */
    NFC_ACCESS_CONTROL_ERROR,
    /**
     * The document is expired.
     */
    DOCUMENT_EXPIRED,
    /**
     * Passive Authentication has failed.
     */
    PASSIVE_AUTHENTICATION_ERROR,
    /**
     * Clone detection has reported an error.
     */
    CLONE_DETECTION_ERROR,
    /**
     * A background timeout has occurred.
     */
    BACKGROUND_TIMEOUT,
    /**
     * Something went wrong while reading the NFC.
     */
    NFC_ERROR,
    /**
     * The document is not supported.
     */
    NOT_SUPPORTED_DOCUMENT,
    /**
     * The document does not contain a chip.
     */
    NO_CHIP,
    /**
     * The document is not known to the SDK.
     */
    UNKNOWN_DOCUMENT,
    /**
     * Camera permission is denied.
     */
    CAMERA_PERMISSION_DENIED;

    /**
     * Gives a readable label for each constant instead of its name. This override is final and
     * differs from name(), so callers needing the identifier must use name(). Add a case here with
     * each new constant, or it falls through to the default label.
     */
    @Override
    public final String toString() {
        switch (this) {
            case CANCELED:
                return "Canceled";
            case UNKNOWN_ERROR:
                return "Unknown error";
            case CONNECTION_ERROR:
                return "Connection error";
            case SERVER_ERROR:
                return "Server error";
            case AUTHORIZATION_ERROR:
                return "Authorization error";
            case SESSION_EXPIRED:
                return "Session expired";
            case NFC_ACCESS_CONTROL_ERROR:
                return "NFC access control error";
            case DOCUMENT_EXPIRED:
                return "Document expired";
            case PASSIVE_AUTHENTICATION_ERROR:
                return "Passive authentication error";
            case CLONE_DETECTION_ERROR:
                return "Clone detection error";
            case BACKGROUND_TIMEOUT:
                return "Background timeout";
            case NFC_ERROR:
                return "NFC error";
            case NOT_SUPPORTED_DOCUMENT:
                return "Not supported document";
            case NO_CHIP:
                return "No chip";
            case UNKNOWN_DOCUMENT:
                return "Unknown document";
            case CAMERA_PERMISSION_DENIED:
                return "Camera permission denied";
            // Reached only by a constant that has no case above. At present every constant has
            // one.
            default:
                return "Undefined";
        }
    }
}
