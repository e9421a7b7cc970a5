/*
 * Lists the two shape modes, CROSS and NONE, passed to mode listeners.
 */
package app.core;

public enum ShapeMode {
    CROSS,
    NONE
}
