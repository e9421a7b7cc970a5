/*
 * Immutable pairing of a string label with an int value.
 */
package app.core;

public class LabeledValue {
    public final int value;
    public final String label;

    public LabeledValue(String label, int value) {
        this.value = value;
        this.label = label;
    }
}
