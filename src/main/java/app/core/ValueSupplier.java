package app.core;

/**
 * A value read anew on each get(), such as whether the network may be used right now.
 */
public interface ValueSupplier<T> {
    T get();
}
