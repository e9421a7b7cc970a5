/*
 * Maps each Categories.DisplayMode ordinal to a switch case number: LIST to 1, GRID to 2, any
 * other constant to 0.
 */
package app.core;

public final class CategorySwitchMap {
    public static final int[] $SwitchMap$app$core$Categories$DisplayMode;

    static {
        int[] switchMap = new int[Categories.DisplayMode.values().length];
        $SwitchMap$app$core$Categories$DisplayMode = switchMap;
        switchMap[Categories.DisplayMode.LIST.ordinal()] = 1;
        switchMap[Categories.DisplayMode.GRID.ordinal()] = 2;
    }
}
