/*
 * Provides a single shared instance through a static field and hides the constructor.
 */
package app.core;

public final class PortfolioHeader {
    public final static PortfolioHeader instance;

    static {
        instance = new PortfolioHeader();
    }

    private PortfolioHeader() {}
}
