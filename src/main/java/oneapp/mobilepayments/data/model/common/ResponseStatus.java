package oneapp.mobilepayments.data.model.common;

/**
 * A field of the payments backend's responses (MoshiFactory reads it with an UNKNOWN fallback).
 * No code here reads its other values, so every value the backend sends is read as UNKNOWN.
 */
public enum ResponseStatus {
    UNKNOWN
}
