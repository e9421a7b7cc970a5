/*
 * Holds a single mutable flag, enabled until a caller clears it.
 */
package app.core;

public class OptionFlags {
    public boolean enabled = true;
}
