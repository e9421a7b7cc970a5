package app.core;

/** Outcome of an order type check; Cleared means no result applies (the form changed). */
public abstract class OrderTypeResult {
    private OrderTypeResult() {
    }

    public static final class Cleared extends OrderTypeResult {
        public static final Cleared INSTANCE = new Cleared();

        private Cleared() {
        }
    }
}
