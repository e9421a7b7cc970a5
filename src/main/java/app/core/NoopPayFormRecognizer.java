/*
 * Empty PayFormRecognizer with an injectable no-argument constructor, needing no dependencies.
 */
package app.core;

import javax.inject.Inject;

public final class NoopPayFormRecognizer implements PayFormRecognizer {
    @Inject
    public NoopPayFormRecognizer() {
    }
}
