/*
 * Adapts any Collection of Capability to CapabilityList by iterating it directly, so serialize
 * follows the collection's own order.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionCapabilities extends CapabilityList {
    private final Collection<Capability> capabilities;

    CollectionCapabilities(Collection<Capability> capabilities) {
        this.capabilities = capabilities;
    }

    @Override
    public final Iterator<Capability> iterator() {
        return this.capabilities.iterator();
    }
}
