// Stand-in for the Talratia OTRF SDK's resource model (com.talratia.otrf.model), not in the tree
// and not served by any registry: a resource type of a package (string, layout, ...).
package com.talratia.otrf.model;

public final class ModelType {
    private final int id;
    private final String name;

    public ModelType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
