package app.core;

/** The basket state kept between basket list screens; cleared when the list is loaded anew. */
public final class BasketState {
    private static Object current;

    public static void clear() {
        current = null;
    }
}
