/*
 * A static initializer creates the sole instance; outside code cannot construct another.
 */
package app.core;

public final class PortfolioInlineError {
    public final static PortfolioInlineError instance;

    static {
        instance = new PortfolioInlineError();
    }

    private PortfolioInlineError() {}
}
