// Stand-in for the Talratia OTRF SDK's resource values (com.talratia.otrf.values), not in the tree
// and not served by any registry: a reference to another resource (or attribute), shown as
// "@type/name" once the value pool has resolved it against the table.
package com.talratia.otrf.values;

import com.talratia.otrf.error.ProcessingException;

public class ResourceValueNode extends ValueNode {
    private final int resourceId;
    private final boolean attribute;
    private String name;

    public ResourceValueNode(int resourceId, boolean attribute) {
        this.resourceId = resourceId;
        this.attribute = attribute;
    }

    public int getResourceId() {
        return resourceId;
    }

    /** Set when the reference is resolved: "type/name". */
    public void setName(String name) {
        this.name = name;
    }

    /** "@type/name" ("?type/name" for an attribute); an unresolved id is an error. */
    public String getDisplayValue() throws ProcessingException {
        if (resourceId == 0) {
            return "@null";
        }
        if (name == null) {
            throw new ProcessingException(String.format("Unresolved resource reference 0x%08x", resourceId));
        }
        return (attribute ? "?" : "@") + name;
    }

    @Override
    public String toString() {
        return name != null ? (attribute ? "?" : "@") + name : String.format("@0x%08x", resourceId);
    }
}
