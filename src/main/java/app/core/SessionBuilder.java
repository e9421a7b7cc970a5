/*
 * Pairs a session provider with a factory that builds a store.
 */
package app.core;

public interface SessionBuilder {
    CalculatorFactory createStore();

    SessionProvider getProvider();
}
