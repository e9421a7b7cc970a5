/*
 * Abstract base whose only public constructor takes a byte and delegates to the private
 * no-argument constructor.
 */
package app.core;

public abstract class SchemeConfiguration {
    private SchemeConfiguration() {
    }

    public SchemeConfiguration(byte marker) {
        this();
    }
}
