package app.core;

import kotlin.Metadata;

// Lookup table from each Step ordinal to its branch number.
@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class StepOrdinalMap {
    public static final int[] $SwitchMap$app$core$Step;

    static {
        int[] stepMap = new int[Step.values().length];
        $SwitchMap$app$core$Step = stepMap;
        stepMap[Step.STEP_1.ordinal()] = 1;
        stepMap[Step.STEP_2.ordinal()] = 2;
        stepMap[Step.STEP_3.ordinal()] = 3;
    }
}
