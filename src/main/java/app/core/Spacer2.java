/*
 * Stateless marker; the private constructor makes INSTANCE the shared object.
 */
package app.core;

public final class Spacer2 {
    public static final Spacer2 INSTANCE = new Spacer2();

    private Spacer2() {
    }
}
