package app.core;

/** List footer shown when loading the transactions failed. */
public final class ErrorFooter {
    public static final ErrorFooter INSTANCE = new ErrorFooter();

    private ErrorFooter() {
    }
}
