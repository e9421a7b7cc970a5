/*
 * A static initializer fills two int tables, indexed by Step ordinal, with 1, 2 and 3 for STEP_1,
 * STEP_2 and STEP_3. Any other Step constant stays at 0, the default for a new int array.
 */
package app.core;

import kotlin.Metadata;

// Two lookup tables from each Step ordinal to its branch number.
@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class ComplexStepOrdinalMap {
    public static final int[] $SwitchMap$app$core$Step;
    public static final int[] $SwitchMap$app$core$Step$;

    static {
        int[] stepMap = new int[Step.values().length];
        $SwitchMap$app$core$Step = stepMap;
        Step first = Step.STEP_1;
        stepMap[first.ordinal()] = 1;
        Step second = Step.STEP_2;
        stepMap[second.ordinal()] = 2;
        Step third = Step.STEP_3;
        stepMap[third.ordinal()] = 3;
        // A second, separate array with the same contents, so writing to one table leaves the
        // other unchanged.
        int[] otherStepMap = new int[Step.values().length];
        $SwitchMap$app$core$Step$ = otherStepMap;
        otherStepMap[first.ordinal()] = 1;
        otherStepMap[second.ordinal()] = 2;
        otherStepMap[third.ordinal()] = 3;
    }
}
