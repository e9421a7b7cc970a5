/*
 * Stateless singleton that ApprovalBasketData adds to row lists as a marker row.
 */
package app.core;

public final class FullWidthHairline {
    public static final FullWidthHairline INSTANCE = new FullWidthHairline();

    private FullWidthHairline() {
    }
}
