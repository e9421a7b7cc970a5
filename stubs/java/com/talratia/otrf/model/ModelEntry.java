// Stand-in for the Talratia OTRF SDK's resource model (com.talratia.otrf.model), not in the tree
// and not served by any registry: one resource (id, type and name) with its values, one model per
// configuration it is defined for.
package com.talratia.otrf.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModelEntry {
    private final int id;
    private final String name;
    private final ModelType type;
    private final List<AppModel> models = new ArrayList<>();

    public ModelEntry(int id, String name, ModelType type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ModelType getType() {
        return type;
    }

    public List<AppModel> getModels() {
        return Collections.unmodifiableList(models);
    }

    public void addModel(AppModel model) {
        models.add(model);
    }

    /** "type/name", as references to it are shown. */
    public String getFullName() {
        return type.getName() + "/" + name;
    }
}
