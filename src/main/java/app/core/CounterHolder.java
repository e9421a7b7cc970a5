/*
 * Mutable box for an int count that starts at zero by Java's field default.
 */
package app.core;

public class CounterHolder {
    public int count;
}
