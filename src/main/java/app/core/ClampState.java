/*
 * Mutable flag that the settings readers set when they had to adjust a stored value.
 */
package app.core;

public final class ClampState {
    boolean clamped;
}
