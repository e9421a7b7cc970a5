/*
 * Maps each BccAction ordinal to a case number, with only CHECK set to 1.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class BccModeSwitchMap {
    public static final int[] $SwitchMap$app$core$BccAction;

    static {
        // Sized to the enum, so any ordinal indexes safely, and unset actions read 0.
        int[] ordinals = new int[BccAction.values().length];
        $SwitchMap$app$core$BccAction = ordinals;
        ordinals[BccAction.CHECK.ordinal()] = 1;
    }
}
