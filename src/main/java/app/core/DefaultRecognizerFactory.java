/*
 * Stateless PlaceholderMarker implementation with an empty injectable constructor and no fields.
 */
package app.core;

import javax.inject.Inject;

public final class DefaultRecognizerFactory implements PlaceholderMarker {

    @Inject
    public DefaultRecognizerFactory() {
    }
}
