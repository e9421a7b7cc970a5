/*
 * Maps each SeverityLevel ordinal to a case number for switch statements: DEBUG 1, INFO 2, WARNING
 * 3, ERROR 4, FATAL 5, and 0 for any other constant.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class SeverityLevelMap {
    public static final int[] $SwitchMap$app$core$SeverityLevel;

    static {
        int[] ordinals = new int[SeverityLevel.values().length];
        $SwitchMap$app$core$SeverityLevel = ordinals;
        ordinals[SeverityLevel.DEBUG.ordinal()] = 1;
        ordinals[SeverityLevel.INFO.ordinal()] = 2;
        ordinals[SeverityLevel.WARNING.ordinal()] = 3;
        ordinals[SeverityLevel.ERROR.ordinal()] = 4;
        ordinals[SeverityLevel.FATAL.ordinal()] = 5;
    }
}
