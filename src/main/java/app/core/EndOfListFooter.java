package app.core;

/** List footer after the last transaction (no next page). */
public final class EndOfListFooter {
    public static final EndOfListFooter INSTANCE = new EndOfListFooter();

    private EndOfListFooter() {
    }
}
