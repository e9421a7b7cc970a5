package app.core;

/**
 * Whether the sender of an inbox message is known: a known sender shows its avatar, a missing one
 * the default icon.
 */
public abstract class SenderState {
    private SenderState() {
    }

    public static final class Loaded extends SenderState {
    }

    public static final class Missing extends SenderState {
    }
}
