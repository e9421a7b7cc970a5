/*
 * Maps each CheckTrigger ordinal to a fixed case number from 1 to 4 for switch statements. The
 * array is sized from values(), so every constant has a slot; a constant not listed stays 0 and
 * falls to a switch's default.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {}, d1 = {})
public final class CheckTriggerOrdinals {
    public static final int[] $SwitchMap$app$core$CheckTrigger;

    static {
        int[] ordinals = new int[CheckTrigger.values().length];
        $SwitchMap$app$core$CheckTrigger = ordinals;
        ordinals[CheckTrigger.LOGIN.ordinal()] = 1;
        ordinals[CheckTrigger.WEBTOAPP.ordinal()] = 2;
        ordinals[CheckTrigger.PUSH.ordinal()] = 3;
        ordinals[CheckTrigger.REFRESH.ordinal()] = 4;
    }
}
