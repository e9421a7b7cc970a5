/*
 * Stateless singleton that ApprovalBasketData adds between transactions as a marker row.
 */
package app.core;

public final class LeftPaddedHairline {
    public static final LeftPaddedHairline INSTANCE = new LeftPaddedHairline();

    private LeftPaddedHairline() {
    }
}
