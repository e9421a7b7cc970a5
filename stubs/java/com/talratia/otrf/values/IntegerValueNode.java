// Stand-in for the Talratia OTRF SDK's resource values (com.talratia.otrf.values), not in the tree
// and not served by any registry: a decimal integer.
package com.talratia.otrf.values;

public class IntegerValueNode extends ValueNode {
    private final int value;

    public IntegerValueNode(int value) {
        this.value = value;
    }

    public int getIntValue() {
        return value;
    }

    @Override
    public String toString() {
        return Integer.toString(value);
    }
}
