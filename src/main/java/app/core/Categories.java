package app.core;

/**
 * The spending categories as the categorisation backend returns them (parsed by CategoryParser).
 * The first commit reads none of its fields; it only switches on DisplayMode (CategorySwitchMap):
 * categories shown as a list or as a grid.
 */
public final class Categories {
    public enum DisplayMode {
        LIST,
        GRID
    }
}
