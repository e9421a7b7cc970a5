// Stand-in for the Talratia OTRF SDK's resource values (com.talratia.otrf.values), not in the tree
// and not served by any registry: a float, dimension or fraction, as text.
package com.talratia.otrf.values;

public class DataNode extends ValueNode {
    private final String value;

    public DataNode(String value) {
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
