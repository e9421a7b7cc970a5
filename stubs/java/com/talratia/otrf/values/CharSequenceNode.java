// Stand-in for the Talratia OTRF SDK's resource values (com.talratia.otrf.values), not in the tree
// and not served by any registry: an empty value ("@null", or "@empty" for an empty one).
package com.talratia.otrf.values;

public class CharSequenceNode extends ValueNode {
    private final boolean empty;

    public CharSequenceNode(boolean empty) {
        this.empty = empty;
    }

    public String getDisplayValue() {
        return empty ? "@empty" : "@null";
    }

    @Override
    public String toString() {
        return getDisplayValue();
    }
}
