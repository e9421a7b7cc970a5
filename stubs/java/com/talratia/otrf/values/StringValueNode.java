// Stand-in for the Talratia OTRF SDK's resource values (com.talratia.otrf.values), not in the tree
// and not served by any registry: a string of the table's string pool.
package com.talratia.otrf.values;

public class StringValueNode extends ValueNode {
    private final String value;

    public StringValueNode(String value) {
        this.value = value;
    }

    public String getStringValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
