/*
 * Maps each ProtocolVersion ordinal to a case number for switch statements: V1_1 to 1, V2_0 to 2,
 * V3_0 to 3, and any other constant to the default 0.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
public final class VersionSwitchMap {
    public static final int[] $SwitchMap$o$aDd;

    static {
        int[] mapping = new int[ProtocolVersion.values().length];
        $SwitchMap$o$aDd = mapping;
        mapping[ProtocolVersion.V1_1.ordinal()] = 1;
        mapping[ProtocolVersion.V2_0.ordinal()] = 2;
        mapping[ProtocolVersion.V3_0.ordinal()] = 3;
    }
}
