/*
 * Stateless PlaceholderSignal implementation with an empty injectable constructor and no fields.
 */
package app.core;

import javax.inject.Inject;

public final class DefaultDisabilityProvider implements PlaceholderSignal {

    @Inject
    public DefaultDisabilityProvider() {
    }
}
