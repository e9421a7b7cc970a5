/*
 * Holds fixed integer resource ids for one layout and one style, grouped in nested classes.
 */
package app.core;

public final class ResourceIds {
    public static final class LayoutIds {
        public static final int layoutId = 2131558908;
    }

    public static final class StyleIds {
        public static final int styleId = 2131889540;
    }
}
