package app.core;

/**
 * The last row of the basket approval list: room below the content for the approval buttons.
 */
public final class BottomSpace {
    public BottomSpace() {
    }
}
