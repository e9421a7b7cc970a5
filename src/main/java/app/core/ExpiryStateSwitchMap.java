/*
 * Maps each ExpiryState ordinal to a switch case number in two identical static tables: NOT_GIVEN
 * gives 1, EXPIRED gives 2, and any other constant keeps the default 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d1 = {}, d2 = {})
public final class ExpiryStateSwitchMap {
    public static final int[] $SwitchMap$app$core$ExpiryState;
    public static final int[] $SwitchMap$app$core$ExpiryState$;

    // Ordinal-to-case tables for switches over ExpiryState
    static {
        // Sized from values() so that every constant's ordinal is a valid index into the table.
        int[] mapping = new int[ExpiryState.values().length];
        $SwitchMap$app$core$ExpiryState$ = mapping;
        ExpiryState notGiven = ExpiryState.NOT_GIVEN;
        mapping[notGiven.ordinal()] = 1;
        ExpiryState expired = ExpiryState.EXPIRED;
        mapping[expired.ordinal()] = 2;
        int[] otherMapping = new int[ExpiryState.values().length];
        $SwitchMap$app$core$ExpiryState = otherMapping;
        otherMapping[notGiven.ordinal()] = 1;
        otherMapping[expired.ordinal()] = 2;
    }
}
