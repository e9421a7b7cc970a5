/*
 * Maps each PinAttempt constant's ordinal to a case number, INITIAL to 1 and CONFIRM to 2, so
 * PinCompletionHandler can branch on the attempt; any other constant keeps the array default 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class PinAttemptSwitchMap {
    public static final int[] $SwitchMap$o$PinAttempt;
    public static final int[] $SwitchMap$o$PinAttempt$;

    static {
        // Sized by the enum's constant count, so every ordinal is a valid index.
        int[] attempts = new int[PinAttempt.values().length];
        $SwitchMap$o$PinAttempt = attempts;
        PinAttempt initial = PinAttempt.INITIAL;
        attempts[initial.ordinal()] = 1;
        PinAttempt confirm = PinAttempt.CONFIRM;
        attempts[confirm.ordinal()] = 2;
        // The second table holds the same mapping as the first.
        int[] attemptsCopy = new int[PinAttempt.values().length];
        $SwitchMap$o$PinAttempt$ = attemptsCopy;
        attemptsCopy[initial.ordinal()] = 1;
        attemptsCopy[confirm.ordinal()] = 2;
    }
}
