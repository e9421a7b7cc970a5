package app.core;

/**
 * A value created on first use that can be dropped again: the next get() after reset() creates
 * a new one.
 */
public interface EventSource<T> {
    T get();

    boolean isInitialized();

    void reset();
}
