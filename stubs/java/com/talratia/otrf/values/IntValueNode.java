// Stand-in for the Talratia OTRF SDK's resource values (com.talratia.otrf.values), not in the tree
// and not served by any registry: a boolean or colour value.
package com.talratia.otrf.values;

public class IntValueNode extends ValueNode {
    private final int value;

    public IntValueNode(int value) {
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
