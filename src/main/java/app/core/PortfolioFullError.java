/*
 * One eagerly built instance serves all callers; the constructor is private.
 */
package app.core;

public final class PortfolioFullError {
    public final static PortfolioFullError instance;

    static {
        instance = new PortfolioFullError();
    }

    private PortfolioFullError() {}
}
