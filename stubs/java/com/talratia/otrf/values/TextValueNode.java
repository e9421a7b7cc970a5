// Stand-in for the Talratia OTRF SDK's resource values (com.talratia.otrf.values), not in the tree
// and not served by any registry: a value that names a file of the package (e.g. res/layout/x.xml).
package com.talratia.otrf.values;

public class TextValueNode extends ValueNode {
    private final String path;

    public TextValueNode(String path) {
        this.path = path;
    }

    public String getText() {
        return path;
    }

    @Override
    public String toString() {
        return path;
    }
}
