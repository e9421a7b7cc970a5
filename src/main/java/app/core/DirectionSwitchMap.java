/*
 * Builds two tables, indexed by Direction ordinal, that give switch statements small case numbers:
 * FORWARD maps to 1 and BACKWARD to 2, while any other Direction constant keeps the default 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class DirectionSwitchMap {
    public static final int[] $SwitchMap$o$Direction;
    public static final int[] $SwitchMap$o$Direction$;

    static {
        int[] mapping = new int[Direction.values().length];
        $SwitchMap$o$Direction$ = mapping;
        Direction forward = Direction.FORWARD;
        mapping[forward.ordinal()] = 1;
        Direction backward = Direction.BACKWARD;
        mapping[backward.ordinal()] = 2;
        // The second table holds the same values as the first.
        int[] secondMapping = new int[Direction.values().length];
        $SwitchMap$o$Direction = secondMapping;
        secondMapping[forward.ordinal()] = 1;
        secondMapping[backward.ordinal()] = 2;
    }
}
