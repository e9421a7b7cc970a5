/*
 * Builds, at class load, a table from each CardLifecycleState ordinal to a case number, letting a
 * switch over card states branch on an int.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class CardStateSwitchMap5 {
    // Maps each CardState ordinal to its case index for switch statements.
    public static final int[] $SwitchMap$app$core$CardState;

    static {
        // States not assigned below keep 0, which matches no case label.
        int[] mapping = new int[CardLifecycleState.values().length];
        $SwitchMap$app$core$CardState = mapping;
        // Case numbers run 1 to 6 in this listing order, whatever the ordinals are; SUSPENDED gets
        // 6.
        mapping[CardLifecycleState.UNINITIALIZED.ordinal()] = 1;
        mapping[CardLifecycleState.PAYMENT_CARD_DIGITIZED.ordinal()] = 2;
        mapping[CardLifecycleState.ACTIVE.ordinal()] = 3;
        mapping[CardLifecycleState.INITIALIZED.ordinal()] = 4;
        mapping[CardLifecycleState.PENDING_PIN.ordinal()] = 5;
        mapping[CardLifecycleState.SUSPENDED.ordinal()] = 6;
    }
}
