// Stand-in for the Talratia OTRF SDK's resource model (com.talratia.otrf.model), not in the tree
// and not served by any registry: the value of one resource in one configuration.
package com.talratia.otrf.model;

import com.talratia.otrf.values.ValueNode;

public final class AppModel {
    private final ModelEntry typeSpec;
    private final String config;
    private final ValueNode value;

    public AppModel(ModelEntry typeSpec, String config, ValueNode value) {
        this.typeSpec = typeSpec;
        this.config = config;
        this.value = value;
    }

    /** The resource this is a value of. */
    public ModelEntry getTypeSpec() {
        return typeSpec;
    }

    public String getName() {
        return typeSpec.getName();
    }

    /** The configuration qualifiers ("" for the default configuration). */
    public String getConfig() {
        return config;
    }

    public ValueNode getValue() {
        return value;
    }
}
