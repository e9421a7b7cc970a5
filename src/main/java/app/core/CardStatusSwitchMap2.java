/*
 * Builds a table from each CardCheckResult.Status ordinal to a case number, so INVALID, EXPIRED,
 * NOT_ARRIVED and BLOCKED get 1 to 4.
 */
package app.core;

/**
 * Maps {@link CardCheckResult.Status} ordinals to switch case numbers.
 */
public final class CardStatusSwitchMap2 {
    public static final int[] $SwitchMap$app$core$CardCheckResult$Status;

    static {
        // The table is sized from values().length, so any status ordinal indexes it, and a status
        // not assigned below keeps the default 0.
        int[] ordinals = new int[CardCheckResult.Status.values().length];
        $SwitchMap$app$core$CardCheckResult$Status = ordinals;
        ordinals[CardCheckResult.Status.INVALID.ordinal()] = 1;
        ordinals[CardCheckResult.Status.EXPIRED.ordinal()] = 2;
        ordinals[CardCheckResult.Status.NOT_ARRIVED.ordinal()] = 3;
        ordinals[CardCheckResult.Status.BLOCKED.ordinal()] = 4;
    }
}
