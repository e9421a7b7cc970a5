/*
 * Stateless marker; the private constructor makes INSTANCE the shared object.
 */
package app.core;

public final class FooterTransactionError {
    public static final FooterTransactionError INSTANCE = new FooterTransactionError();

    private FooterTransactionError() {
    }
}
