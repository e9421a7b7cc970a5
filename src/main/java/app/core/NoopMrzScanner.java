/*
 * Empty MrzScanner with an injectable no-argument constructor, so Dagger needs no dependencies.
 */
package app.core;

import javax.inject.Inject;

public final class NoopMrzScanner implements MrzScanner {
    @Inject
    public NoopMrzScanner() {
    }
}
