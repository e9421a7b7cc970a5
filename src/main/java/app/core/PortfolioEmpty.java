/*
 * Single shared instance built at class load; no other instances can be created.
 */
package app.core;

public final class PortfolioEmpty {
    public final static PortfolioEmpty instance;

    static {
        instance = new PortfolioEmpty();
    }

    private PortfolioEmpty() {}
}
