/*
 * Stateless singleton that ApprovalBasketData adds after each account item as a marker row.
 */
package app.core;

public final class Shadow2 {
    public static final Shadow2 INSTANCE = new Shadow2();

    private Shadow2() {
    }
}
