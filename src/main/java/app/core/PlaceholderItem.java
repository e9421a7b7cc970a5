package app.core;

/** Row shown instead of the categories when a period has none. */
public final class PlaceholderItem {
    public PlaceholderItem() {
    }

    /** Kotlin default-arguments constructor form used by the decompiled caller. */
    public PlaceholderItem(byte marker) {
        this();
    }
}
