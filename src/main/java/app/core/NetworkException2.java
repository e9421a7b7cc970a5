package app.core;

/**
 * Mobile payments: the network layer failed. The presenters unwrap it and report the original
 * exception (getWrappedException) to their failure callbacks.
 */
public final class NetworkException2 extends Exception {
    private final Exception wrappedException;

    public NetworkException2(Exception wrappedException) {
        super(wrappedException);
        this.wrappedException = wrappedException;
    }

    public final Exception getWrappedException() {
        return this.wrappedException;
    }
}
