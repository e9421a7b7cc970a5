// Stand-in for the Talratia OTRF SDK's resource values (com.talratia.otrf.values), not in the tree
// and not served by any registry: a string that carries style spans (kept without its spans).
package com.talratia.otrf.values;

public class RawStringNode extends ValueNode {
    private final String value;

    public RawStringNode(String value) {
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
