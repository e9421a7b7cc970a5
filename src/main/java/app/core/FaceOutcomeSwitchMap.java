/*
 * Lookup tables that turn a FailureReason into a small case number, indexed by the reason's
 * ordinal. The first table numbers three reasons 1 to 3. The second table numbers the same three
 * the same way and adds five more as 4 to 8. Java fills a new int array with zeros, so every
 * reason left unlisted reads as 0. For example, MOTION_TOO_MUCH_MOUTH_MOVEMENT gives 3 in both
 * tables and NETWORK_PROBLEM gives 8 in the second.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class FaceOutcomeSwitchMap {

    public static final int[] $EnumSwitchMapping$0;

    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each table is sized to the full enum, so any ordinal is a valid index.
        int[] array = new int[FailureReason.values()
                .length];
        $EnumSwitchMapping$0 = array;
        FailureReason ambiguousOutcome = FailureReason.AMBIGUOUS_OUTCOME;
        array[ambiguousOutcome.ordinal()] = 1;
        FailureReason tooMuchMovement = FailureReason.MOTION_TOO_MUCH_MOVEMENT;
        array[tooMuchMovement.ordinal()] = 2;
        FailureReason tooMuchMouthMovement = FailureReason.MOTION_TOO_MUCH_MOUTH_MOVEMENT;
        array[tooMuchMouthMovement.ordinal()] = 3;
        int[] second = new int[FailureReason.values()
                .length];
        $EnumSwitchMapping$1 = second;
        second[ambiguousOutcome.ordinal()] = 1;
        second[tooMuchMovement.ordinal()] = 2;
        second[tooMuchMouthMovement.ordinal()] = 3;
        second[FailureReason.LIGHTING_BACKLIT.ordinal()] = 4;
        second[FailureReason.LIGHTING_FACE_TOO_BRIGHT.ordinal()] = 5;
        second[FailureReason.LIGHTING_FLASH_REFLECTION_TOO_LOW.ordinal()] = 6;
        second[FailureReason.LIGHTING_TOO_DARK.ordinal()] = 7;
        second[FailureReason.NETWORK_PROBLEM.ordinal()] = 8;
    }
}
