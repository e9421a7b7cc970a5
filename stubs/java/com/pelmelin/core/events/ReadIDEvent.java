// Stand-in for the ReadID SDK (com.pelmelin.core), which no registry serves: the base of the
// tree's ReadID events, each known by its name (e.g. "nfc_tag_found") with its attributes (e.g.
// "result"), passed to the ReadIDTracker.
package com.pelmelin.core.events;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ReadIDEvent {
    private final String name;
    private final Map<String, String> attributes = new LinkedHashMap<>();

    protected ReadIDEvent(String name) {
        this.name = name;
    }

    protected void addAttribute(String key, String value) {
        attributes.put(key, value);
    }

    protected String getAttribute(String key) {
        return attributes.get(key);
    }

    public String getName() {
        return name;
    }

    public Map<String, String> getAttributes() {
        return Collections.unmodifiableMap(attributes);
    }
}
