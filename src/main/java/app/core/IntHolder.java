/*
 * Mutable box for one int value, set at construction and changeable afterwards.
 */
package app.core;

public class IntHolder {
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
