/*
 * Maps each ColorStyle constant's ordinal to a case number from 1 to 6, filled once when the class
 * loads, so a switch over ColorStyle can branch on plain ints.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class ColorStyleSwitch {
    public static final int[] $SwitchMap$app$core$ColorStyle;

    static {
        // The array is sized by values().length, so any constant not assigned below keeps 0.
        int[] values = new int[ColorStyle.values().length];
        $SwitchMap$app$core$ColorStyle = values;
        values[ColorStyle.COLORED.ordinal()] = 1;
        values[ColorStyle.COLORED_POSITIVE_ONLY.ordinal()] = 2;
        values[ColorStyle.COLORED_NEGATIVE_ONLY.ordinal()] = 3;
        values[ColorStyle.NEUTRAL.ordinal()] = 4;
        values[ColorStyle.OUTLINE.ordinal()] = 5;
        values[ColorStyle.NONE.ordinal()] = 6;
    }
}
