/*
 * Stateless marker; the private constructor makes INSTANCE the shared object.
 */
package app.core;

public final class FooterNoMoreTransactions {
    public static final FooterNoMoreTransactions INSTANCE = new FooterNoMoreTransactions();

    private FooterNoMoreTransactions() {
    }
}
