/*
 * Builds, once at class load, a table that turns each listed CardState's ordinal into a fixed case
 * number from 1 to 6.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class CardStateSwitchMap5 {
    // Maps each CardState ordinal to its case index for switch statements.
    public static final int[] $SwitchMap$app$core$CardState;

    static {
        // Sized by the enum's value count, so any CardState not assigned below keeps the array
        // default of 0.
        int[] mapping = new int[CardState.values().length];
        $SwitchMap$app$core$CardState = mapping;
        // Case numbers follow this listing order, not the ordinals: UNINITIALIZED gets 1 and
        // SUSPENDED gets 6.
        mapping[CardState.UNINITIALIZED.ordinal()] = 1;
        mapping[CardState.PAYMENT_CARD_DIGITIZED.ordinal()] = 2;
        mapping[CardState.ACTIVE.ordinal()] = 3;
        mapping[CardState.INITIALIZED.ordinal()] = 4;
        mapping[CardState.PENDING_PIN.ordinal()] = 5;
        mapping[CardState.SUSPENDED.ordinal()] = 6;
    }
}
